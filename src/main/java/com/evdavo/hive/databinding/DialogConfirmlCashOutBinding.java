/*
 * Holds the confirm RoundText and two bindable strings, money and honey count, for the
 * dialog_confirml_cash_out layout. Each value has an abstract setter for the concrete binding to
 * implement, and a getter that reads the protected field. The inflate overloads end in
 * DataBindingUtil.inflate with that layout id, and the bind overloads cast the base-class lookup
 * on an existing view. Forms without a component pass DataBindingUtil.getDefaultComponent().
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

import com.evdavo.hive.R;

import ezy.ui.widget.round.RoundText;

@SuppressWarnings("unused")
public abstract class DialogConfirmlCashOutBinding extends ViewDataBinding {
    @NonNull
    public final RoundText btnConfirm;
    /**
     * Changed only through setMoney in a subclass. The getter returns whatever was stored last,
     * even before the views are rebound.
     */
    @Bindable
    protected String mMoney;
    /**
     * Kept apart from mMoney, with its own abstract setter, so the two values can be set in either
     * order.
     */
    @Bindable
    protected String mHoneyNum;

    /**
     * Receives the confirm view already located and fixes the final field before any binding work.
     */
    protected DialogConfirmlCashOutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RoundText btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
    }

    /**
     * Abstract because the concrete binding has to mark the change for rebinding, not just store
     * it.
     */
    public abstract void setMoney(@Nullable String Money);

    @Nullable
    public String getMoney() {
        return mMoney;
    }

    public abstract void setHoneyNum(@Nullable String HoneyNum);

    @Nullable
    public String getHoneyNum() {
        return mHoneyNum;
    }

    @NonNull
    public static DialogConfirmlCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConfirmlCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogConfirmlCashOutBinding>inflate(inflater, R.layout.dialog_confirml_cash_out, root
                , attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and unattached, so the caller must place the root itself.
     */
    @NonNull
    public static DialogConfirmlCashOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConfirmlCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogConfirmlCashOutBinding>inflate(inflater, R.layout.dialog_confirml_cash_out, null
                , false, bindingComponent);
    }

    public static DialogConfirmlCashOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of dialog_confirml_cash_out, since the lookup uses that layout id
     * before casting.
     */
    public static DialogConfirmlCashOutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogConfirmlCashOutBinding) bind(bindingComponent, view, R.layout.dialog_confirml_cash_out);
    }
}
