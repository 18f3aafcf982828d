/*
 * Declares the cash-out screen's binding type. It exposes seven views of
 * R.layout.activity_cash_out as final fields and keeps five variables in protected fields: a honey
 * stock value, a transfer config, a pay item, a click listener and a transfer type. The setters
 * are abstract; the concrete binding implements them and decides what each one refreshes, while
 * the getters only return the last stored value. Every static inflate and bind overload ends in
 * DataBindingUtil with this layout id, filling in the default component when none is passed.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdavo.hive.R;
import com.evdavo.hive.module.honey.data.HoneyTransferConfig;
import com.evdavo.hive.module.honeybee.data.PayConfig;

import ezy.ui.widget.CenteredTitleBar;
import ezy.ui.widget.round.RoundText;

public abstract class ActivityCashOutBinding extends ViewDataBinding {
  @NonNull
  public final RoundText btnConfirm;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final ImageView imgHint;

  @NonNull
  public final LinearLayout lytChannel;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtCashOutAll;

  @Bindable
  protected String mHoneyStockValue;

  @Bindable
  protected HoneyTransferConfig mInfo;

  @Bindable
  protected PayConfig mItem;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected Integer mTransferType;

  /**
   * Receives views that the concrete subclass has already found; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityCashOutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundText btnConfirm, EditText editAmount, ImageView imgHint,
      LinearLayout lytChannel, CenteredTitleBar toolbar, TextView txtBalance,
      TextView txtCashOutAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.editAmount = editAmount;
    this.imgHint = imgHint;
    this.lytChannel = lytChannel;
    this.toolbar = toolbar;
    this.txtBalance = txtBalance;
    this.txtCashOutAll = txtCashOutAll;
  }

  /**
   * Implementations store the value and may mark it for the next binding pass; which setters mark
   * anything is decided in the concrete class.
   */
  public abstract void setHoneyStockValue(@Nullable String HoneyStockValue);

  @Nullable
  public String getHoneyStockValue() {
    return mHoneyStockValue;
  }

  public abstract void setInfo(@Nullable HoneyTransferConfig Info);

  @Nullable
  public HoneyTransferConfig getInfo() {
    return mInfo;
  }

  public abstract void setItem(@Nullable PayConfig Item);

  @Nullable
  public PayConfig getItem() {
    return mItem;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setTransferType(@Nullable Integer TransferType);

  @Nullable
  public Integer getTransferType() {
    return mTransferType;
  }

  /**
   * Inflates without a parent, because the two-argument overload passes null and false.
   */
  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil picks the binding class from the layout id.
    return (ActivityCashOutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_cash_out, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCashOutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_cash_out, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ActivityCashOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCashOutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout's id, which selects the binding class.
    return (ActivityCashOutBinding)bind(bindingComponent, view, R.layout.activity_cash_out);
  }
}
