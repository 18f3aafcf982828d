/*
 * Declares the binding for the item_flower_status layout. The layout exposes no id-bearing views,
 * only its root and two bindable values: the DynamicEarningsInfo item and a click listener. Each
 * value has a getter here and an abstract setter that the implementing class fills in, so that
 * setting either one schedules a view update. The static inflate and bind overloads route to
 * DataBindingUtil with the same layout id and supply the default component when none is given.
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

public abstract class ItemFlowerStatusBinding extends ViewDataBinding {
  @Bindable
  protected DynamicEarningsInfo mItem;

  /**
   * The listener is kept apart from mItem so it can change without touching the item.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * No view fields are passed here, unlike layouts with ids; the local field count goes straight
   * to the base.
   */
  protected ItemFlowerStatusBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DynamicEarningsInfo item);

  @Nullable
  public DynamicEarningsInfo getItem() {
    return mItem;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemFlowerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFlowerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemFlowerStatusBinding)DataBindingUtil.inflate(inflater, R.layout.item_flower_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlowerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFlowerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached root view.
    return (ItemFlowerStatusBinding)DataBindingUtil.inflate(inflater, R.layout.item_flower_status, null, false, component);
  }

  public static ItemFlowerStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFlowerStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Only a view that is the root of item_flower_status can be cast to this type.
    return (ItemFlowerStatusBinding)bind(component, view, R.layout.item_flower_status);
  }
}
