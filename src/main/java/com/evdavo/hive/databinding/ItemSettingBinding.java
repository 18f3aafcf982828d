/*
 * Declares the row binding with one bindable variable, the SettingLink item, and leaves its setter
 * to ItemSettingBindingImpl. The inflate overloads all end in DataBindingUtil.inflate with
 * R.layout.item_setting, and the bind overloads end in ViewDataBinding.bind with the same layout.
 * The variants without a component fill in DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for R.layout.item_setting: one SettingLink row, its title, icon and sub text, routing its url when tapped.
 */
public abstract class ItemSettingBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setItem. It is null until the first call, and getItem returns
   * it as is.
   */
  @Bindable
  protected com.evdavo.hive.module.user.data.SettingLink mItem;

  /**
   * ItemSettingBindingImpl passes 0 for _localFieldCount, since it observes no fields.
   */
  protected ItemSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.evdavo.hive.module.user.data.SettingLink item);

  @Nullable
  public com.evdavo.hive.module.user.data.SettingLink getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If root is given with attachToRoot false, the LayoutInflater uses root only for layout params
   * and does not add the row to it.
   */
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemSettingBinding)DataBindingUtil.<ItemSettingBinding>inflate(inflater, R.layout.item_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemSettingBinding)DataBindingUtil.<ItemSettingBinding>inflate(inflater, R.layout.item_setting, null, false, component);
  }

  public static ItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to item_setting, and the cast expects the binding found for view to be
   * an ItemSettingBinding.
   */
  public static ItemSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemSettingBinding)bind(component, view, R.layout.item_setting);
  }
}
