/*
 * Declares the typed view fields and bindable variables for the share dialog layout, and the
 * static entry points that create a binding for it. The four id'd views are fixed at construction.
 * nickname and avatar live in protected fields whose setters the concrete subclass must supply, so
 * it can mark its dirty flags and rebind. Every inflate and bind overload resolves to
 * DataBindingUtil with R.layout.dialog_add_honeybee_share, using the default DataBindingComponent
 * when none is given.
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
 * Binding for R.layout.dialog_add_honeybee_share: the sharer's avatar and nickname, the QR code image and the share and cancel buttons.
 */
public abstract class DialogAddHoneybeeShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.ImageView btnWxsession;

  @NonNull
  public final android.widget.ImageView btnWxtimeline;

  @NonNull
  public final android.widget.ImageView qrImage;

  @Bindable
  protected java.lang.String mNickname;

  @Bindable
  protected java.lang.String mAvatar;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0, as
   * both variables are plain strings.
   */
  protected DialogAddHoneybeeShareBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCancel,
      android.widget.ImageView btnWxsession,
      android.widget.ImageView btnWxtimeline,
      android.widget.ImageView qrImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnWxsession = btnWxsession;
    this.btnWxtimeline = btnWxtimeline;
    this.qrImage = qrImage;
  }

  public abstract void setNickname(@Nullable java.lang.String nickname);

  @Nullable
  public java.lang.String getNickname() {
    return mNickname;
  }

  public abstract void setAvatar(@Nullable java.lang.String avatar);

  @Nullable
  public java.lang.String getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static DialogAddHoneybeeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddHoneybeeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return (DialogAddHoneybeeShareBinding)DataBindingUtil.<DialogAddHoneybeeShareBinding>inflate(inflater, R.layout.dialog_add_honeybee_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddHoneybeeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddHoneybeeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the dialog root takes no layout parameters from a container.
    return (DialogAddHoneybeeShareBinding)DataBindingUtil.<DialogAddHoneybeeShareBinding>inflate(inflater, R.layout.dialog_add_honeybee_share, null, false, component);
  }

  public static DialogAddHoneybeeShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAddHoneybeeShareBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated dialog_add_honeybee_share layout.
    return (DialogAddHoneybeeShareBinding)bind(component, view, R.layout.dialog_add_honeybee_share);
  }
}
