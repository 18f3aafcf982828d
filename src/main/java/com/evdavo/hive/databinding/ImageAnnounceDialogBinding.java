/*
 * Declares the announcement image view, the url variable and the static factories for
 * R.layout.image_announce_dialog. setUrl is abstract so the concrete subclass can mark its dirty
 * flag and rebind, and getUrl returns the last value stored. Every inflate and bind overload ends
 * in DataBindingUtil with this layout, using the default DataBindingComponent when none is passed.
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
 * Binding for R.layout.image_announce_dialog: one announcement image, loaded from url, that is also the button.
 */
public abstract class ImageAnnounceDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnGotourl;

  @Bindable
  protected java.lang.String mUrl;

  /**
   * The subclass passes 0 for _localFieldCount because url is a plain string with no observable
   * fields to watch.
   */
  protected ImageAnnounceDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnGotourl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotourl = btnGotourl;
  }

  public abstract void setUrl(@Nullable java.lang.String url);

  @Nullable
  public java.lang.String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ImageAnnounceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageAnnounceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return (ImageAnnounceDialogBinding)DataBindingUtil.<ImageAnnounceDialogBinding>inflate(inflater, R.layout.image_announce_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ImageAnnounceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageAnnounceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ImageAnnounceDialogBinding)DataBindingUtil.<ImageAnnounceDialogBinding>inflate(inflater, R.layout.image_announce_dialog, null, false, component);
  }

  public static ImageAnnounceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ImageAnnounceDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated image_announce_dialog layout.
    return (ImageAnnounceDialogBinding)bind(component, view, R.layout.image_announce_dialog);
  }
}
