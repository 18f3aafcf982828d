/*
 * Inflates or attaches the "no network" layout and holds the click listener for it; it exposes no
 * view fields. The subclass implements setOnClick to store the listener in the bindable mOnClick
 * and schedule it onto the view, and getOnClick reads the field back. Every inflate overload ends
 * in DataBindingUtil.inflate with the no_network layout, using the default component when none is
 * passed.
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

/**
 * Binding for the "no network" panel; onClick goes to its reload button.
 */
public abstract class NoNetworkBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * No views are passed in because the subclass keeps its bound views private.
   */
  protected NoNetworkBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the last listener stored, or null before any is set.
    return mOnClick;
  }

  @NonNull
  public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (NoNetworkBinding)DataBindingUtil.<NoNetworkBinding>inflate(inflater, com.evdavo.hive.R.layout.no_network, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the view is detached, and the layout parameters on the XML root are not
    // applied.
    return (NoNetworkBinding)DataBindingUtil.<NoNetworkBinding>inflate(inflater, com.evdavo.hive.R.layout.no_network, null, false, bindingComponent);
  }

  public static NoNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NoNetworkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Resolves the binding for an existing view of this layout by layout id and narrows it to this
    // type.
    return (NoNetworkBinding)bind(bindingComponent, view, com.evdavo.hive.R.layout.no_network);
  }
}
