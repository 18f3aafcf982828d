/*
 * Declares the binding for the item_freeze_honey layout. It has the same view shape as
 * ItemFindOrderResultBinding: goodsRe, mallType and txtGoodsDesc as final fields set once, plus a
 * bindable FreezeHoneyInfo item. getItem reads the stored item, and setItem is abstract, left to
 * the implementing class to store the item and schedule binding. The inflate and bind overloads
 * all call DataBindingUtil with R.layout.item_freeze_honey and fill in the default component when
 * none is passed.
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
import com.evdavo.hive.module.honey.data.FreezeHoneyInfo;

public abstract class ItemFreezeHoneyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout goodsRe;

  @NonNull
  public final TextView mallType;

  @NonNull
  public final TextView txtGoodsDesc;

  /**
   * This field is protected so the implementing class's setItem can write it and its binding pass
   * can read it.
   */
  @Bindable
  protected FreezeHoneyInfo mItem;

  /**
   * The views arrive already found and cast by the implementing class; the base class only keeps
   * them.
   */
  protected ItemFreezeHoneyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout goodsRe, TextView mallType, TextView txtGoodsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsRe = goodsRe;
    this.mallType = mallType;
    this.txtGoodsDesc = txtGoodsDesc;
  }

  public abstract void setItem(@Nullable FreezeHoneyInfo item);

  @Nullable
  public FreezeHoneyInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFreezeHoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFreezeHoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated row to root, while false only uses root for layout
    // parameters.
    return (ItemFreezeHoneyBinding)DataBindingUtil.inflate(inflater, R.layout.item_freeze_honey, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreezeHoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFreezeHoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent, the view comes back detached and without layout parameters derived from a
    // parent.
    return (ItemFreezeHoneyBinding)DataBindingUtil.inflate(inflater, R.layout.item_freeze_honey, null, false, component);
  }

  public static ItemFreezeHoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFreezeHoneyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of item_freeze_honey for the cast to succeed.
    return (ItemFreezeHoneyBinding)bind(component, view, R.layout.item_freeze_honey);
  }
}
