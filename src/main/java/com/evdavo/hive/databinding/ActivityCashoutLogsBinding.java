/*
 * Declares the binding type for the cash-out log screen, R.layout.activity_cashout_logs. It
 * exposes the list, the swipe-refresh container and the toolbar as final fields and has no
 * bindable variables. Every static inflate and bind overload goes through DataBindingUtil with
 * that layout id, supplying the default component when none is given.
 */
package com.evdavo.hive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdavo.hive.R;

import ezy.ui.widget.CenteredTitleBar;

public abstract class ActivityCashoutLogsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final CenteredTitleBar toolbar;

  /**
   * The concrete binding finds the views and passes them in; this constructor only stores them.
   */
  protected ActivityCashoutLogsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SwipeRefreshLayout refresh,
      CenteredTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCashoutLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCashoutLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot set to false, so the root view stays detached.
    return (ActivityCashoutLogsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_cashout_logs, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCashoutLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCashoutLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil choosing the binding class from the layout id.
    return (ActivityCashoutLogsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_cashout_logs, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view of this layout that already exists, instead of inflating one.
   */
  public static ActivityCashoutLogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCashoutLogsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCashoutLogsBinding)bind(bindingComponent, view, R.layout.activity_cashout_logs);
  }
}
