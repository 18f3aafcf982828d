/*
 * Declares the bindable Link item and click listener for the item_function layout, with static
 * factories to inflate or attach it. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.item_function; the short forms add the default DataBindingComponent. The bind overloads
 * recover the binding of a view already inflated from that layout. The abstract setters are
 * implemented by a subclass that writes mItem and mOnClick, which the getters return.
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
 * Binding for R.layout.item_function: one Link shown as its image over its title.
 */
public abstract class ItemFunctionBinding extends ViewDataBinding {
  /**
   * Current Link, null until the subclass setter stores one.
   */
  @Bindable
  protected com.evdavo.hive.common.model.Link mItem;

  /**
   * Row listener, null until the subclass setter stores one.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * _localFieldCount gives how many observable fields the subclass registers.
   */
  protected ItemFunctionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations record the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable com.evdavo.hive.common.model.Link item);

  @Nullable
  public com.evdavo.hive.common.model.Link getItem() {
    return mItem;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates R.layout.item_function and casts the resulting binding to this type.
    return (ItemFunctionBinding)DataBindingUtil.<ItemFunctionBinding>inflate(inflater, R.layout.item_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form; the default component is filled in the same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a view the caller still has to attach.
    return (ItemFunctionBinding)DataBindingUtil.<ItemFunctionBinding>inflate(inflater, R.layout.item_function, null, false, component);
  }

  public static ItemFunctionBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFunctionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Recovers the binding of a view already inflated from R.layout.item_function.
    return (ItemFunctionBinding)bind(component, view, R.layout.item_function);
  }
}
