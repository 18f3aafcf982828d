/*
 * Declares the row layout for one payment channel: a LinearLayout field, a PayConfig item and a
 * click listener. It also provides static factories that resolve through DataBindingUtil to
 * R.layout.item_cash_channel. The setters are abstract so the concrete subclass can mark its dirty
 * flags and rebind, and the getters return the last values stored. Overloads without a component
 * use DataBindingUtil's default one.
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
 * Binding for R.layout.item_cash_channel: one PayConfig row, enabled by its status and checked when selected.
 */
public abstract class ItemCashChannelBinding extends ViewDataBinding {
  /**
   * The concrete subclass fills this from slot 0, the layout root, so the row's enabled state and
   * click listener apply to the whole row.
   */
  @NonNull
  public final android.widget.LinearLayout lytMethod;

  @Bindable
  protected com.evdavo.hive.module.honeybee.data.PayConfig mItem;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected ItemCashChannelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout lytMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytMethod = lytMethod;
  }

  public abstract void setItem(@Nullable com.evdavo.hive.module.honeybee.data.PayConfig item);

  @Nullable
  public com.evdavo.hive.module.honeybee.data.PayConfig getItem() {
    return mItem;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemCashChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCashChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return (ItemCashChannelBinding)DataBindingUtil.<ItemCashChannelBinding>inflate(inflater, R.layout.item_cash_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCashChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemCashChannelBinding)DataBindingUtil.<ItemCashChannelBinding>inflate(inflater, R.layout.item_cash_channel, null, false, component);
  }

  public static ItemCashChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCashChannelBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated item_cash_channel layout.
    return (ItemCashChannelBinding)bind(component, view, R.layout.item_cash_channel);
  }
}
