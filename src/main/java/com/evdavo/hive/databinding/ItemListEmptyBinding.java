/*
 * Declares the typed binding for item_list_empty, which exposes two bindable inputs, a
 * ListEmptyData item and a click listener, and no direct view handles. Both setters are abstract,
 * so a subclass decides how a new value reaches the layout, and the getters only return the
 * protected fields. The static inflate overloads build the layout through DataBindingUtil, and
 * bind wraps a view already inflated from it. The default binding component is used when none is
 * given.
 */
package com.evdavo.hive.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdavo.hive.common.model.ListEmptyData;

public abstract class ItemListEmptyBinding extends android.databinding.ViewDataBinding  {

    @Bindable
    protected ListEmptyData mItem;
    @Bindable
    protected View.OnClickListener mOnClick;
    /**
     * Passes only the binding component, root and local field count up, since there are no view
     * fields for a subclass to supply.
     */
    protected ItemListEmptyBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setItem(@Nullable ListEmptyData item);
    @Nullable
    public ListEmptyData getItem() {
        return mItem;
    }
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static ItemListEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the new root comes back unattached for the
        // caller to place.
        return android.databinding.DataBindingUtil.<ItemListEmptyBinding>inflate(inflater, com.evdavo.hive.R.layout.item_list_empty, null, false, bindingComponent);
    }
    @NonNull
    public static ItemListEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemListEmptyBinding>inflate(inflater, com.evdavo.hive.R.layout.item_list_empty, root, attachToRoot, bindingComponent);
    }
    public static ItemListEmptyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemListEmptyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses the inherited bind with this layout's id and casts the result to this binding type.
        return (ItemListEmptyBinding)bind(bindingComponent, view, com.evdavo.hive.R.layout.item_list_empty);
    }
}
