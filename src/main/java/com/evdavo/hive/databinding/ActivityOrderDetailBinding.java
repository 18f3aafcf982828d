/*
 * Base binding for the activity_order_detail layout. It exposes twelve views as public final
 * fields, plus two bindable variables, onClick and info, with getters. Subclasses implement
 * setOnClick and setInfo, and the getters return the protected fields mOnClick and mInfo, which
 * are null until set. Factory overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The inflater-only forms inflate with no parent and
 * attachToRoot false, and bind wraps a view that is already inflated.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdavo.hive.R;
import com.evdavo.hive.module.order.data.OrderDetailInfo;

import ezy.ui.widget.CenteredTitleBar;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnGoTaobao;
    @NonNull
    public final RelativeLayout detailsRe;
    @NonNull
    public final ImageView img;
    /**
     * This view is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView mallType;
    @NonNull
    public final TextView orderIdTxt;
    @NonNull
    public final LinearLayout succeedLin;
    @NonNull
    public final RelativeLayout toRe;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final TextView txtCopy;
    @NonNull
    public final TextView txtGoodsPrice;
    @NonNull
    public final TextView txtGoodsname;
    @Bindable
    protected View.OnClickListener mOnClick;
    /**
     * getInfo returns null until a subclass stores an OrderDetailInfo here.
     */
    @Bindable
    protected OrderDetailInfo mInfo;

    /**
     * The view parameters must arrive in this exact order, because each one is assigned to the
     * field with the same name.
     */
    protected ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView btnGoTaobao, RelativeLayout detailsRe, ImageView img, View lineView, TextView mallType,
            TextView orderIdTxt, LinearLayout succeedLin, RelativeLayout toRe, CenteredTitleBar toolbar,
            TextView txtCopy, TextView txtGoodsPrice, TextView txtGoodsname
    ) {
        // The superclass constructor must run first, before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.btnGoTaobao = btnGoTaobao;
        this.detailsRe = detailsRe;
        this.img = img;
        this.lineView = lineView;
        this.mallType = mallType;
        this.orderIdTxt = orderIdTxt;
        this.succeedLin = succeedLin;
        this.toRe = toRe;
        this.toolbar = toolbar;
        this.txtCopy = txtCopy;
        this.txtGoodsPrice = txtGoodsPrice;
        this.txtGoodsname = txtGoodsname;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * A subclass implementation is expected to store the value into mInfo, which getInfo returns.
     */
    public abstract void setInfo(@Nullable OrderDetailInfo Info);

    @Nullable
    public OrderDetailInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root and attachToRoot are passed through unchanged; when attachToRoot is true, the
        // inflated layout is added to root.
        return DataBindingUtil.<ActivityOrderDetailBinding>inflate(inflater, R.layout.activity_order_detail, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout parameters are not resolved against any container.
        return DataBindingUtil.<ActivityOrderDetailBinding>inflate(inflater, R.layout.activity_order_detail, null,
                false, bindingComponent);
    }

    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the view's layout resolves to this binding type.
        return (ActivityOrderDetailBinding) bind(bindingComponent, view, R.layout.activity_order_detail);
    }
}
