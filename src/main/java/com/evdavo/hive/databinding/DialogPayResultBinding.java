/*
 * Binds the dialog_pay_result layout. It exposes the close image and the repay RoundText as final
 * view references and holds one int variable, type, that sets how the dialog looks. Every static
 * inflate and bind overload ends in DataBindingUtil with this layout, and the shorter overloads
 * fill in the default binding component. A concrete subclass implements setType and refreshes the
 * layout's views from mType.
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
import android.widget.ImageView;

import com.evdavo.hive.R;

import ezy.ui.widget.round.RoundText;

public abstract class DialogPayResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RoundText btnRepay;

  /**
   * Change this through setType, which also marks the views for refresh. A direct assignment shows
   * nothing new on screen until some later rebind.
   */
  @Bindable
  protected int mType;

  protected DialogPayResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, RoundText btnRepay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRepay = btnRepay;
  }

  public int getType() {
    return mType;
  }

  public abstract void setType(int type);

  @NonNull
  public static DialogPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers that don't use a custom DataBindingComponent can
    // skip that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogPayResultBinding)DataBindingUtil.<DialogPayResultBinding>inflate(inflater, R.layout.dialog_pay_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated view stays detached, so the caller must add binding.getRoot() to
    // its dialog or window.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogPayResultBinding)DataBindingUtil.<DialogPayResultBinding>inflate(inflater, R.layout.dialog_pay_result, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated dialog_pay_result layout, because the result is cast
   * to this type.
   */
  public static DialogPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPayResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogPayResultBinding)bind(bindingComponent, view, R.layout.dialog_pay_result);
  }
}
