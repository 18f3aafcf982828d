/*
 * Holds the views and the bindable pollen count for the dialog_collect_pollen layout, and exposes
 * the confirm TextView. The setter is abstract so the subclass can flag the change and schedule a
 * rebind, while the getter reads the stored field. The inflate overloads end in
 * DataBindingUtil.inflate with that layout id, and the bind overloads cast the base-class lookup
 * on an existing view. Forms without a component use the default component.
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
import android.widget.TextView;

import com.evdavo.hive.R;

@SuppressWarnings("unused")
public abstract class DialogCollectPollenBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConfirm;
    /**
     * Set by the subclass setter before a rebind is requested, so the getter can run ahead of the
     * displayed text.
     */
    @Bindable
    protected String mPollenNum;

    /**
     * The confirm view comes in already located, so the final field is set before any binding
     * pass.
     */
    protected DialogCollectPollenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
    }

    public abstract void setPollenNum(@Nullable String PollenNum);

    @Nullable
    public String getPollenNum() {
        return mPollenNum;
    }

    @NonNull
    public static DialogCollectPollenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCollectPollenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogCollectPollenBinding>inflate(inflater, R.layout.dialog_collect_pollen, root
                , attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and unattached, so the caller decides where the root goes.
     */
    @NonNull
    public static DialogCollectPollenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCollectPollenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogCollectPollenBinding>inflate(inflater, R.layout.dialog_collect_pollen, null
                , false, bindingComponent);
    }

    public static DialogCollectPollenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of dialog_collect_pollen, since the lookup uses that layout id
     * before casting.
     */
    public static DialogCollectPollenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogCollectPollenBinding) bind(bindingComponent, view, R.layout.dialog_collect_pollen);
    }
}
