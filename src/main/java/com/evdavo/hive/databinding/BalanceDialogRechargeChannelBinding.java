/*
 * Gives the recharge channel dialog typed access to its one RecyclerView; the layout binds no
 * variables. Every inflate and bind overload ends in DataBindingUtil for
 * R.layout.balance_dialog_recharge_channel, which creates the concrete subclass. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.evdavo.hive.databinding;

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
 * Binding for R.layout.balance_dialog_recharge_channel: the list of cash-out channels.
 */
public abstract class BalanceDialogRechargeChannelBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the subclass looked up.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView list;

  protected BalanceDialogRechargeChannelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static BalanceDialogRechargeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BalanceDialogRechargeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return (BalanceDialogRechargeChannelBinding)DataBindingUtil.<BalanceDialogRechargeChannelBinding>inflate(inflater, R.layout.balance_dialog_recharge_channel, root, attachToRoot, component);
  }

  @NonNull
  public static BalanceDialogRechargeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BalanceDialogRechargeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the returned root is detached.
    return (BalanceDialogRechargeChannelBinding)DataBindingUtil.<BalanceDialogRechargeChannelBinding>inflate(inflater, R.layout.balance_dialog_recharge_channel, null, false, component);
  }

  public static BalanceDialogRechargeChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BalanceDialogRechargeChannelBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Valid only for the root of a balance_dialog_recharge_channel layout.
    return (BalanceDialogRechargeChannelBinding)bind(component, view, R.layout.balance_dialog_recharge_channel);
  }
}
