/*
 * Declares the bindable item and onClick variables for the item_list_empty_message layout and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory without a component argument fills in DataBindingUtil's default component
 * and forwards to the overload that takes one. Storing the variables and refreshing views is left
 * to the concrete subclass's setters.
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

public abstract class ItemListEmptyMessageBinding extends ViewDataBinding {
    /**
     * Returned by getItem; only a subclass's setItem assigns it.
     */
    @Bindable
    protected com.evdavo.hive.common.model.ListEmptyData mItem;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    protected ItemListEmptyMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Whether storing the item also refreshes the views is up to the implementation.
     */
    public abstract void setItem(@Nullable com.evdavo.hive.common.model.ListEmptyData item);
    @Nullable
    public com.evdavo.hive.common.model.ListEmptyData getItem() {
        return mItem;
    }
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Same as the four-argument form with the default binding component.
     */
    @NonNull
    public static ItemListEmptyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListEmptyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout params and the inflated view is
        // returned unattached.
        return (ItemListEmptyMessageBinding)DataBindingUtil.<ItemListEmptyMessageBinding>inflate(inflater, R.layout.item_list_empty_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListEmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListEmptyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent until the caller adds it somewhere.
        return (ItemListEmptyMessageBinding)DataBindingUtil.<ItemListEmptyMessageBinding>inflate(inflater, R.layout.item_list_empty_message, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ItemListEmptyMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemListEmptyMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for view by this layout id; the cast narrows the generic result to
        // this type.
        return (ItemListEmptyMessageBinding)bind(bindingComponent, view, R.layout.item_list_empty_message);
    }
}
