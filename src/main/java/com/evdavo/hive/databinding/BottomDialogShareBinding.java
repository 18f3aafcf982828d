/*
 * Gives the share dialog typed access to its poster view and two text targets, and holds one click
 * listener. setOnClick is left to the concrete binding for this layout, which DataBindingUtil
 * creates through the inflate and bind overloads below. getOnClick returns the stored listener.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.bottom_dialog_share: the poster to share and the two share targets, which call onClick.
 */
public abstract class BottomDialogShareBinding extends ViewDataBinding {
  @NonNull
  public final com.evdavo.hive.common.widget.PosterView ivShare;

  @NonNull
  public final android.widget.TextView txtCircle;

  @NonNull
  public final android.widget.TextView txtFriend;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * txtCircle and txtFriend share a type, so swapping them here would compile but bind the wrong
   * views.
   */
  protected BottomDialogShareBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.evdavo.hive.common.widget.PosterView ivShare,
      android.widget.TextView txtCircle,
      android.widget.TextView txtFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.txtCircle = txtCircle;
    this.txtFriend = txtFriend;
  }

  /**
   * Implemented by the concrete binding, which decides which views receive the listener.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static BottomDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the dialog content to root; false uses root only for layout params.
    return (BottomDialogShareBinding)DataBindingUtil.<BottomDialogShareBinding>inflate(inflater, R.layout.bottom_dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached root with no parent layout params.
    return (BottomDialogShareBinding)DataBindingUtil.<BottomDialogShareBinding>inflate(inflater, R.layout.bottom_dialog_share, null, false, component);
  }

  public static BottomDialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomDialogShareBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a bottom_dialog_share layout for the cast to hold.
    return (BottomDialogShareBinding)bind(component, view, R.layout.bottom_dialog_share);
  }
}
