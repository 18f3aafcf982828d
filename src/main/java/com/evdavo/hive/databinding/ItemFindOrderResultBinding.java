/*
 * Declares the binding for the item_find_order_result layout and exposes its three id-bearing
 * views, goodsRe, mallType and txtGoodsDesc, as final fields set once in the constructor. The
 * bindable mItem holds the FindOrderResultInfo shown in the row and is read through getItem.
 * setItem is left abstract for the implementing class, which must also schedule the view update.
 * The static inflate and bind overloads all reach DataBindingUtil with the same layout id.
 * Overloads without a component pass the default one, and overloads without a parent inflate a
 * detached view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdavo.hive.R;
import com.evdavo.hive.module.order.data.FindOrderResultInfo;

public abstract class ItemFindOrderResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout goodsRe;

  @NonNull
  public final TextView mallType;

  @NonNull
  public final TextView txtGoodsDesc;

  /**
   * This field is protected so the implementing class can store the value in setItem and read it
   * when binding.
   */
  @Bindable
  protected FindOrderResultInfo mItem;

  protected ItemFindOrderResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout goodsRe, TextView mallType, TextView txtGoodsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsRe = goodsRe;
    this.mallType = mallType;
    this.txtGoodsDesc = txtGoodsDesc;
  }

  public abstract void setItem(@Nullable FindOrderResultInfo item);

  @Nullable
  public FindOrderResultInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFindOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning a binding for this layout id. Passing
    // attachToRoot as true adds the inflated view to root.
    return (ItemFindOrderResultBinding)DataBindingUtil.inflate(inflater, R.layout.item_find_order_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false gives a view with no parent, which the caller must add
    // somewhere.
    return (ItemFindOrderResultBinding)DataBindingUtil.inflate(inflater, R.layout.item_find_order_result, null, false, component);
  }

  public static ItemFindOrderResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFindOrderResultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view passed in must be the root of item_find_order_result for the cast to hold.
    return (ItemFindOrderResultBinding)bind(component, view, R.layout.item_find_order_result);
  }
}
