/*
 * Binds the dialog_paying layout. It exposes the close image and the help and submit texts as
 * final view references and carries two variables, an amount string and a click listener. The
 * getters return the stored fields, and the abstract setters are left to a subclass that refreshes
 * the views. Every inflate and bind overload goes through DataBindingUtil with this layout, and
 * the shorter ones supply the default binding component.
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
import android.widget.TextView;

import com.evdavo.hive.R;

public abstract class DialogPayingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Nullable. How the amount appears on screen is decided by the subclass's binding step, not
   * here.
   */
  @Bindable
  protected String mAmount;

  /**
   * Only stored and returned by getOnClick; no view field in this class receives it.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected DialogPayingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, TextView btnHelp, TextView btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnSubmit = btnSubmit;
  }

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setAmount(@Nullable String amount);

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @NonNull
  public static DialogPayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers without a custom DataBindingComponent can use the
    // short form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogPayingBinding)DataBindingUtil.<DialogPayingBinding>inflate(inflater, R.layout.dialog_paying, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogPayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation: the root is not added to any parent, so the caller must place
    // binding.getRoot() itself.
    return (DialogPayingBinding)DataBindingUtil.<DialogPayingBinding>inflate(inflater, R.layout.dialog_paying, null, false, bindingComponent);
  }

  public static DialogPayingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an inflated dialog_paying layout, because the result is cast to this
   * type.
   */
  public static DialogPayingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogPayingBinding)bind(bindingComponent, view, R.layout.dialog_paying);
  }
}
