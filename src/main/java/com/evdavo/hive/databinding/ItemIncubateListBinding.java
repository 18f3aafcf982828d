/*
 * Declares the typed binding for item_incubate_list, with one bindable IncubateListInfo plus
 * public handles to an ImageProgress, an image and two text views. setItem is abstract, and
 * ItemIncubateListBindingImpl stores the item and rebinds the views, while getItem returns the
 * stored field. The static inflate overloads create the layout through DataBindingUtil, and bind
 * wraps a view already inflated from it. Each uses the default binding component when none is
 * passed.
 */
package com.evdavo.hive.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdavo.hive.common.widget.ImageProgress;
import com.evdavo.hive.module.honeybee.data.IncubateListInfo;

public abstract class ItemIncubateListBinding extends android.databinding.ViewDataBinding  {

    /**
     * Written by the subclass setter before it requests a rebind, so getItem can return an item
     * whose views are not yet updated.
     */
    @Bindable
    protected IncubateListInfo mItem;
    @NonNull
    public final ImageProgress imageProgress;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView mallType;
    @NonNull
    public final TextView txtGoodsDesc;
    /**
     * The four views come from the subclass, which picks them out of the mapped bindings array by
     * index.
     */
    protected ItemIncubateListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageProgress imageProgress, ImageView img, TextView mallType, TextView txtGoodsDesc) {
        super(bindingComponent, root, localFieldCount);
        this.imageProgress = imageProgress;
        this.img = img;
        this.mallType = mallType;
        this.txtGoodsDesc = txtGoodsDesc;
    }
    public abstract void setItem(@Nullable IncubateListInfo item);
    @Nullable
    public IncubateListInfo getItem() {
        return mItem;
    }
    @NonNull
    public static ItemIncubateListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIncubateListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the root detached, and the caller adds it
        // to a container.
        return android.databinding.DataBindingUtil.<ItemIncubateListBinding>inflate(inflater, com.evdavo.hive.R.layout.item_incubate_list, null, false, bindingComponent);
    }
    @NonNull
    public static ItemIncubateListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIncubateListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemIncubateListBinding>inflate(inflater, com.evdavo.hive.R.layout.item_incubate_list, root, attachToRoot, bindingComponent);
    }
    public static ItemIncubateListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemIncubateListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks the binding up through the inherited bind with this layout's id and casts it.
        return (ItemIncubateListBinding)bind(bindingComponent, view, com.evdavo.hive.R.layout.item_incubate_list);
    }
}
