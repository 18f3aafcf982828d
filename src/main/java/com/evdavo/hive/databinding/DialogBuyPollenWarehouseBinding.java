/*
 * Holds the views and the bindable pollen count for the dialog_buy_pollen_warehouse layout, so a
 * dialog can reach its close image and confirm RoundText and supply the number to show. The
 * inflate overloads end in DataBindingUtil.inflate with that layout id, and the bind overloads
 * cast the base-class lookup on an existing view. Forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The setter is abstract so the subclass can mark the value
 * dirty and ask for a rebind, while the getter only reads the protected field.
 */
package com.evdavo.hive.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evdavo.hive.R;

import ezy.ui.widget.round.RoundText;

@SuppressWarnings("unused")
public abstract class DialogBuyPollenWarehouseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final RoundText btnConfirm;
    /**
     * Changed only through setPollenNum in the subclass, which stores it before marking the
     * binding dirty, so getPollenNum returns the last value set even before the view is redrawn.
     */
    @Bindable
    protected String mPollenNum;

    /**
     * Takes views the subclass has already located, so both final fields are set before any
     * binding pass can touch them.
     */
    protected DialogBuyPollenWarehouseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView btnClose, RoundText btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
    }

    public abstract void setPollenNum(@Nullable String PollenNum);

    @Nullable
    public String getPollenNum() {
        return mPollenNum;
    }

    @NonNull
    public static DialogBuyPollenWarehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBuyPollenWarehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogBuyPollenWarehouseBinding>inflate(inflater, R.layout.dialog_buy_pollen_warehouse, root
                , attachToRoot, bindingComponent);
    }

    /**
     * With no parent the layout root is inflated unattached, so it gets no layout params from a
     * container until the caller adds it somewhere.
     */
    @NonNull
    public static DialogBuyPollenWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBuyPollenWarehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogBuyPollenWarehouseBinding>inflate(inflater, R.layout.dialog_buy_pollen_warehouse, null
                , false, bindingComponent);
    }

    public static DialogBuyPollenWarehouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of dialog_buy_pollen_warehouse, because the lookup is keyed by
     * that layout id and the result is cast to this type.
     */
    public static DialogBuyPollenWarehouseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogBuyPollenWarehouseBinding) bind(bindingComponent, view, R.layout.dialog_buy_pollen_warehouse);
    }
}
