/*
 * Declares the abstract binding for the transfer result layout. It holds the complete button and
 * the title bar views, plus two bindable values: a result item and a click listener, whose setters
 * a subclass implements. The static inflate and bind overloads all resolve to the
 * activity_transfer_result layout and cast the framework's result to this type. The overloads
 * without a component argument pass the default component.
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
import com.evdavo.hive.module.honey.data.TransferResultInfo;

import ezy.ui.widget.CenteredTitleBar;
import ezy.ui.widget.round.RoundText;

public abstract class ActivityTransferResultBinding extends ViewDataBinding {
  @NonNull
  public final RoundText btnComplete;

  @NonNull
  public final CenteredTitleBar toolbar;

  /**
   * Read by getItem; only the subclass setter assigns it and triggers a rebind.
   */
  @Bindable
  protected TransferResultInfo mItem;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActivityTransferResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundText btnComplete, CenteredTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.toolbar = toolbar;
  }

  public abstract void setItem(@Nullable TransferResultInfo item);

  @Nullable
  public TransferResultInfo getItem() {
    return mItem;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Passes the root and the attach flag through; with attachToRoot false, the root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityTransferResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTransferResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_transfer_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTransferResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ActivityTransferResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_transfer_result, null, false, bindingComponent);
  }

  public static ActivityTransferResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTransferResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that was already inflated; the cast expects that view to come from
    // activity_transfer_result.
    return (ActivityTransferResultBinding)bind(bindingComponent, view, R.layout.activity_transfer_result);
  }
}
