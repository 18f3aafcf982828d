/*
 * Declares the binding type for a cash-out log row, with no typed view fields since the
 * constructor receives no views. getItem returns the last stored value. The static inflate and
 * bind overloads all resolve through DataBindingUtil to R.layout.item_cashout_logs, taking the
 * default DataBindingComponent when none is given.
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
 * Binding for R.layout.item_cashout_logs with a single CashoutLogsInfo variable; the subclass supplies setItem and the view updates.
 */
public abstract class ItemCashoutLogsBinding extends ViewDataBinding {
  @Bindable
  protected com.evdavo.hive.module.honey.data.CashoutLogsInfo mItem;

  protected ItemCashoutLogsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.evdavo.hive.module.honey.data.CashoutLogsInfo item);

  @Nullable
  public com.evdavo.hive.module.honey.data.CashoutLogsInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCashoutLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCashoutLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return (ItemCashoutLogsBinding)DataBindingUtil.<ItemCashoutLogsBinding>inflate(inflater, R.layout.item_cashout_logs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashoutLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCashoutLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent, no layout parameters are taken from a container.
    return (ItemCashoutLogsBinding)DataBindingUtil.<ItemCashoutLogsBinding>inflate(inflater, R.layout.item_cashout_logs, null, false, component);
  }

  public static ItemCashoutLogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCashoutLogsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated item_cashout_logs layout.
    return (ItemCashoutLogsBinding)bind(component, view, R.layout.item_cashout_logs);
  }
}
