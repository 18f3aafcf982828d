/*
 * Inflates or attaches the GPS hint dialog layout, exposes its close and settings text views, and
 * holds one click listener that both share. The listener lives in the bindable field mOnClick. The
 * subclass implements setOnClick, which stores the listener and schedules the views to receive it,
 * and getOnClick reads the field back. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.main_dialog_open_gps_hint, and the default component fills in when none is passed.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdavo.hive.R;

/**
 * Base binding for R.layout.main_dialog_open_gps_hint: the close and settings buttons that onClick drives.
 */
public abstract class MainDialogOpenGpsHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtSetting;

  @Bindable
  protected OnClickListener mOnClick;

  protected MainDialogOpenGpsHintBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView txtClose, TextView txtSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtClose = txtClose;
    this.txtSetting = txtSetting;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static MainDialogOpenGpsHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainDialogOpenGpsHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MainDialogOpenGpsHintBinding>inflate(inflater, R.layout.main_dialog_open_gps_hint, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogOpenGpsHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainDialogOpenGpsHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the view is detached, and the layout parameters on the XML root are not
    // applied.
    return DataBindingUtil.<MainDialogOpenGpsHintBinding>inflate(inflater, R.layout.main_dialog_open_gps_hint, null, false, component);
  }

  public static MainDialogOpenGpsHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MainDialogOpenGpsHintBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Resolves the binding for an existing view of this layout by layout id and narrows it to this
    // type.
    return (MainDialogOpenGpsHintBinding)bind(component, view, R.layout.main_dialog_open_gps_hint);
  }
}
