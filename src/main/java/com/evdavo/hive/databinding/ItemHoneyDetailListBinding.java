/*
 * Declares the bindable HoneyListBean and click listener for the item_honey_detail_list layout,
 * plus factories to inflate or attach it. Inflate calls funnel into DataBindingUtil.inflate with
 * R.layout.item_honey_detail_list, and the overloads without a component supply DataBindingUtil's
 * default. The bind overloads fetch the binding of a view already inflated from that layout. A
 * subclass implements the abstract setters; they store into mItem and mOnClick, which the getters
 * read.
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
 * Binding for R.layout.item_honey_detail_list: one HoneyListBean row, description, time and earnings.
 */
public abstract class ItemHoneyDetailListBinding extends ViewDataBinding {
  /**
   * Current list entry, null until the subclass setter stores one.
   */
  @Bindable
  protected com.evdavo.hive.module.honey.data.HoneyListBean mItem;

  /**
   * Listener for the row, null until set.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * _localFieldCount is the number of observable fields tracked by the subclass.
   */
  protected ItemHoneyDetailListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the entry and request a rebind of its text views.
   */
  public abstract void setItem(@Nullable com.evdavo.hive.module.honey.data.HoneyListBean item);

  @Nullable
  public com.evdavo.hive.module.honey.data.HoneyListBean getItem() {
    return mItem;
  }

  /**
   * Implementations store the listener and request a rebind of the row's click handling.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemHoneyDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHoneyDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates R.layout.item_honey_detail_list with the given parent and component and casts the
    // binding.
    return (ItemHoneyDetailListBinding)DataBindingUtil.<ItemHoneyDetailListBinding>inflate(inflater, R.layout.item_honey_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHoneyDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHoneyDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing null and false yields a detached view that the caller must add itself.
    return (ItemHoneyDetailListBinding)DataBindingUtil.<ItemHoneyDetailListBinding>inflate(inflater, R.layout.item_honey_detail_list, null, false, component);
  }

  public static ItemHoneyDetailListBinding bind(@NonNull View view) {
    // Default-component form of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHoneyDetailListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding of a view inflated from R.layout.item_honey_detail_list, cast to this
    // type.
    return (ItemHoneyDetailListBinding)bind(component, view, R.layout.item_honey_detail_list);
  }
}
