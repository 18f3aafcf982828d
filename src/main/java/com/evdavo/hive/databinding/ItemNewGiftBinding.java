/*
 * Declares the binding type for the item_new_gift layout, holding one bindable NewGiftBagInfo
 * item. Its static factories either inflate that layout or bind a view already inflated from it.
 * Each overload without a DataBindingComponent forwards DataBindingUtil.getDefaultComponent() to
 * its fuller form. Subclasses supply setItem, and getItem returns the stored field.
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
import com.evdavo.hive.module.user.data.NewGiftBagInfo;

public abstract class ItemNewGiftBinding extends ViewDataBinding {

    // bindable
    @Bindable
    protected NewGiftBagInfo mItem;

    protected ItemNewGiftBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
    /**
     * This is abstract so the implementation can set its dirty bit and request a rebind; assigning
     * mItem directly would leave the views stale.
     */
    public abstract void setItem(@Nullable NewGiftBagInfo Item);

    @Nullable
    public NewGiftBagInfo getItem() {
        return mItem;
    }

    @NonNull
    public static ItemNewGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // With attachToParent true the inflated view is added to root. The cast assumes the layout
        // yields this binding type.
        return (ItemNewGiftBinding)DataBindingUtil.<ItemNewGiftBinding>inflate(inflater, R.layout.item_new_gift, root, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemNewGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates detached, with a null parent and false, so no parent layout parameters are
        // applied.
        return (ItemNewGiftBinding)DataBindingUtil.<ItemNewGiftBinding>inflate(inflater, R.layout.item_new_gift, null, false, bindingComponent);
    }
    public static ItemNewGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view inflated from item_new_gift, with the cast relying on
        // that layout.
        return (ItemNewGiftBinding) bind(bindingComponent, view, R.layout.item_new_gift);
    }
}
