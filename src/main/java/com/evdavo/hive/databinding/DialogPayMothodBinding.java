/*
 * Declares the binding type for the dialog_pay_mothod layout. It has public fields for the pay
 * button and the list, plus four @Bindable values (pay money, buy count, buy price and an int
 * type). The setters are abstract so that the concrete subclass can both store a value and
 * schedule a rebind, while the getters here just return the stored field. Static inflate and bind
 * overloads wrap DataBindingUtil for this layout and use the default component when none is given.
 */
package com.evdavo.hive.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class DialogPayMothodBinding extends ViewDataBinding {
    @NonNull
    public final ezy.ui.widget.round.RoundText btnPay;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @Bindable
    protected String mPayMoney;
    @Bindable
    protected String mBuyNum;
    @Bindable
    protected String mBuyPrice;
    /**
     * A primitive int, so the type reads as 0 until setType is called.
     */
    @Bindable
    protected int mType;
    protected DialogPayMothodBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ezy.ui.widget.round.RoundText btnPay
        , android.support.v7.widget.RecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.list = list;
    }
    /**
     * Implementations store the value and mark it dirty; the view updates only at the next binding
     * pass.
     */
    public abstract void setPayMoney(@Nullable String payMoney);
    @Nullable
    public String getPayMoney() {
        return mPayMoney;
    }
    public abstract void setBuyNum(@Nullable String buyNum);
    @Nullable
    public String getBuyNum() {
        return mBuyNum;
    }
    public abstract void setBuyPrice(@Nullable String buyPrice);
    @Nullable
    public String getBuyPrice() {
        return mBuyPrice;
    }
    public abstract void setType(int type);
    public int getType() {
        return mType;
    }

    @NonNull
    public static DialogPayMothodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPayMothodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot only has an effect when root is non-null; the cast relies on the layout id
        // resolving to a subclass of this type.
        return (DialogPayMothodBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.evdavo.hive.R.layout.dialog_pay_mothod, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPayMothodBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPayMothodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and left unattached, so the caller places the view.
        return (DialogPayMothodBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.evdavo.hive.R.layout.dialog_pay_mothod, null, false, bindingComponent);
    }
    public static DialogPayMothodBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogPayMothodBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Assumes the view was inflated from dialog_pay_mothod; otherwise the cast fails.
        return (DialogPayMothodBinding)bind(bindingComponent, view, com.evdavo.hive.R.layout.dialog_pay_mothod);
    }
}
