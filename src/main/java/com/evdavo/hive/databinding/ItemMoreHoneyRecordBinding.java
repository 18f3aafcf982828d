/*
 * Declares the binding type for the item_more_honey_record layout, holding one bindable
 * DynamicEarningsInfo item. Its static factories either inflate that layout or bind a view already
 * inflated from it. Each overload without a DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() to its fuller form, so every path uses the same layout id.
 * Subclasses supply setItem, and getItem returns the stored field.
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
import com.evdavo.hive.module.honeybee.data.DynamicEarningsInfo;

public abstract class ItemMoreHoneyRecordBinding extends ViewDataBinding {

    // bindable
    @Bindable
    protected DynamicEarningsInfo mItem;

    protected ItemMoreHoneyRecordBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
    /**
     * This is abstract so the implementation can mark its dirty bits and request a rebind; writing
     * the field alone would not update the views.
     */
    public abstract void setItem(@Nullable DynamicEarningsInfo Item);

    @Nullable
    public DynamicEarningsInfo getItem() {
        return mItem;
    }

    @NonNull
    public static ItemMoreHoneyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMoreHoneyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // When attachToParent is true, the inflated view is added to root. The cast assumes this
        // layout yields a binding of this type.
        return (ItemMoreHoneyRecordBinding)DataBindingUtil.<ItemMoreHoneyRecordBinding>inflate(inflater, R.layout.item_more_honey_record, root, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemMoreHoneyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMoreHoneyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent and false flag inflate the view detached, so no parent layout parameters
        // are applied.
        return (ItemMoreHoneyRecordBinding)DataBindingUtil.<ItemMoreHoneyRecordBinding>inflate(inflater, R.layout.item_more_honey_record, null, false, bindingComponent);
    }
    public static ItemMoreHoneyRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMoreHoneyRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view inflated from item_more_honey_record, with the cast
        // relying on that layout.
        return (ItemMoreHoneyRecordBinding) bind(bindingComponent, view, R.layout.item_more_honey_record);
    }
}
