/*
 * Binds the dialog_shopping_share layout. It exposes the cancel text, two share images and the QR
 * image as final view references, and carries three variables: a click listener, a nickname and an
 * avatar string. The getters return the stored fields, and the abstract setters belong to a
 * subclass that pushes the nickname and avatar into the layout's other views. Every inflate and
 * bind overload ends in DataBindingUtil with this layout, and the shorter ones use the default
 * binding component.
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

public abstract class DialogShoppingShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnWxsession;

  @NonNull
  public final ImageView btnWxtimeline;

  /**
   * None of the three variables drives this image.
   */
  @NonNull
  public final ImageView qrImage;

  /**
   * Stored and returned only; none of the four view fields is wired to it in this class.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected String mNickname;

  /**
   * Nullable string handed to the subclass's image step. This class never reads it except through
   * getAvatar.
   */
  @Bindable
  protected String mAvatar;

  protected DialogShoppingShareBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, ImageView btnWxsession, ImageView btnWxtimeline,
      ImageView qrImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnWxsession = btnWxsession;
    this.btnWxtimeline = btnWxtimeline;
    this.qrImage = qrImage;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  public abstract void setNickname(@Nullable String nickname);

  public abstract void setAvatar(@Nullable String avatar);

  @NonNull
  public static DialogShoppingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for callers that have no custom DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShoppingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogShoppingShareBinding)DataBindingUtil.<DialogShoppingShareBinding>inflate(inflater, R.layout.dialog_shopping_share, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogShoppingShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShoppingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation: nothing attaches the root, so the caller adds binding.getRoot() to its
    // dialog.
    return (DialogShoppingShareBinding)DataBindingUtil.<DialogShoppingShareBinding>inflate(inflater, R.layout.dialog_shopping_share, null, false, bindingComponent);
  }

  public static DialogShoppingShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an inflated dialog_shopping_share layout, because the result is cast
   * to this type.
   */
  public static DialogShoppingShareBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogShoppingShareBinding)bind(bindingComponent, view, R.layout.dialog_shopping_share);
  }
}
