/*
 * Inflates or attaches the announce dialog layout and exposes its title and message text views as
 * final fields. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.main_announce_dialog, and each overload without a component argument passes the default
 * component. bind wraps a view that already holds this layout. The concrete subclass locates the
 * views and hands them in through the protected constructor.
 */
package com.evdavo.hive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdavo.hive.R;

/**
 * Base binding for R.layout.main_announce_dialog: the title and message of the announce dialog.
 */
public abstract class MainAnnounceDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Takes views the subclass has already found in the inflated tree; the local field count goes
   * straight to ViewDataBinding.
   */
  protected MainAnnounceDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static MainAnnounceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainAnnounceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MainAnnounceDialogBinding>inflate(inflater, R.layout.main_announce_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MainAnnounceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainAnnounceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the view is created detached, and, as with LayoutInflater, the layout
    // parameters on the XML root are not applied until it is added somewhere.
    return DataBindingUtil.<MainAnnounceDialogBinding>inflate(inflater, R.layout.main_announce_dialog, null, false, component);
  }

  public static MainAnnounceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MainAnnounceDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Resolves the binding for an existing view of this layout by layout id, then narrows it to
    // this type.
    return (MainAnnounceDialogBinding)bind(component, view, R.layout.main_announce_dialog);
  }
}
