/*
 * Declares the binding for the dialog_jump layout. It exposes the Lottie animation view found by
 * id and one bindable click listener, and offers static factories that inflate the layout or
 * attach to an existing view. The setter is abstract, so a subclass decides what storing the
 * listener does.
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

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogJumpBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottie1;
  /**
   * The listener is null until setOnClick runs; getOnClick returns the stored reference unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected DialogJumpBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottie1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottie1 = lottie1;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; the four-argument form does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DialogJumpBinding)DataBindingUtil.<DialogJumpBinding>inflate(inflater, com.evdavo.hive.R.layout.dialog_jump, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the view unattached.
    return (DialogJumpBinding)DataBindingUtil.<DialogJumpBinding>inflate(inflater, com.evdavo.hive.R.layout.dialog_jump, null, false, bindingComponent);
  }

  public static DialogJumpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogJumpBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view already built from dialog_jump without inflating anything.
    return (DialogJumpBinding)bind(bindingComponent, view, com.evdavo.hive.R.layout.dialog_jump);
  }
}
