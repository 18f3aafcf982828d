/*
 * Declares the binding type for the item_order_page layout. It holds a bindable OrderListInfo item
 * and five public view fields: goodsRe, img, mallType, numberLin and txtGoodsDesc. The constructor
 * receives those views from the implementing subclass and stores them unchanged. The static
 * factories inflate the layout or bind an inflated view. Overloads without a DataBindingComponent
 * pass DataBindingUtil.getDefaultComponent() to their fuller forms.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdavo.hive.R;
import com.evdavo.hive.module.order.data.OrderListInfo;

public abstract class ItemOrderPageBinding extends ViewDataBinding {

    // bindable
    @Bindable
    protected OrderListInfo mItem;

    /**
     * The five view fields are final and public, so callers can reach these views directly. Each
     * holds whatever view the subclass passed to the constructor.
     */
    @NonNull
    public final android.widget.RelativeLayout goodsRe;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.TextView mallType;
    @NonNull
    public final android.widget.FrameLayout numberLin;
    @NonNull
    public final android.widget.TextView txtGoodsDesc;
    /**
     * The view arguments are assigned after super, in the same order as the fields are declared.
     */
    protected ItemOrderPageBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, RelativeLayout goodsRe, ImageView img, TextView mallType, FrameLayout numberLin, TextView txtGoodsDesc) {
        super(bindingComponent, root_, localFieldCount);
        this.goodsRe = goodsRe;
        this.img = img;
        this.mallType = mallType;
        this.numberLin = numberLin;
        this.txtGoodsDesc = txtGoodsDesc;
    }
    /**
     * This is abstract so the implementation can schedule the rebind; getItem only returns the
     * stored field.
     */
    public abstract void setItem(@Nullable OrderListInfo Item);

    @Nullable
    public OrderListInfo getItem() {
        return mItem;
    }

    @NonNull
    public static ItemOrderPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // With attachToParent true the inflated view is added to root. The cast assumes the layout
        // yields this binding type.
        return (ItemOrderPageBinding)DataBindingUtil.<ItemOrderPageBinding>inflate(inflater, R.layout.item_order_page, root, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemOrderPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates detached, with a null parent and false, so no parent layout parameters
        // apply.
        return (ItemOrderPageBinding)DataBindingUtil.<ItemOrderPageBinding>inflate(inflater, R.layout.item_order_page, null, false, bindingComponent);
    }
    public static ItemOrderPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrderPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view inflated from item_order_page, with the cast relying on
        // that layout.
        return (ItemOrderPageBinding) bind(bindingComponent, view, R.layout.item_order_page);
    }
}
