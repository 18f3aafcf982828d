/*
 * Declares the typed binding for the item_hot_shopping layout. It holds three bindable inputs, a
 * click listener, a MallGoodsListInfo item and an isSingular flag, plus direct handles to the
 * honey and titelTxt text views. The setters are abstract, so a subclass such as
 * ItemHotShoppingBindingImpl stores each value and schedules the view update, while the getters
 * here just read the protected fields. The static inflate and bind methods build or attach an
 * instance through DataBindingUtil, and fall back to the default binding component when none is
 * given.
 */
package com.evdavo.hive.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.evdavo.hive.module.shopping.data.MallGoodsListInfo;

public abstract class ItemHotShoppingBinding extends android.databinding.ViewDataBinding  {

    /**
     * Written by the subclass setter and returned unchanged by getOnClick, so the getter gives the
     * last value set, which may not be on screen yet.
     */
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected MallGoodsListInfo mItem;
    @Bindable
    protected boolean mIsSingular;
    @NonNull
    public final TextView honey;
    @NonNull
    public final TextView titelTxt;
    /**
     * honey and titelTxt are taken from the caller rather than looked up here, so the subclass
     * must pass the views that mapBindings found for this layout.
     */
    protected ItemHotShoppingBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView honey, TextView titelTxt) {
        super(bindingComponent, root, localFieldCount);
        this.honey = honey;
        this.titelTxt = titelTxt;
    }
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public abstract void setItem(@Nullable MallGoodsListInfo item);
    @Nullable
    public MallGoodsListInfo getItem() {
        return mItem;
    }
    public abstract void setIsSingular(boolean isSingular);
    public boolean getIsSingular() {
        return mIsSingular;
    }
    @NonNull
    public static ItemHotShoppingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotShoppingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the layout is inflated detached, and the
        // caller attaches the returned root itself.
        return android.databinding.DataBindingUtil.<ItemHotShoppingBinding>inflate(inflater, com.evdavo.hive.R.layout.item_hot_shopping, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHotShoppingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotShoppingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemHotShoppingBinding>inflate(inflater, com.evdavo.hive.R.layout.item_hot_shopping, root, attachToRoot, bindingComponent);
    }
    public static ItemHotShoppingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHotShoppingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks the binding up through the inherited bind with this layout's id and casts the
        // result to this type.
        return (ItemHotShoppingBinding)bind(bindingComponent, view, com.evdavo.hive.R.layout.item_hot_shopping);
    }
}
