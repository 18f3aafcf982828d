/*
 * Inflates or attaches the login screen layout, exposing the banner, the login image button and
 * the agreement text view, and holds a click listener in the bindable mOnClick. The subclass
 * implements setOnClick to store the listener, and getOnClick reads it back. Each inflate overload
 * ends in DataBindingUtil.inflate with R.layout.user_activity_login, using the default component
 * when none is given, and bind resolves the binding for a view that already holds this layout.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.evdavo.hive.R;

import ezy.ui.view.BannerView;

/**
 * Base binding for R.layout.user_activity_login: the banner, the WeChat login button and the agreement link.
 */
public abstract class UserActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final BannerView banner;

  @NonNull
  public final ImageView btnLogin;

  @NonNull
  public final TextView txtAgreement;

  @Bindable
  protected OnClickListener mOnClick;

  /**
   * Takes the three views the subclass has located; the local field count goes straight to
   * ViewDataBinding.
   */
  protected UserActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BannerView banner, ImageView btnLogin, TextView txtAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnLogin = btnLogin;
    this.txtAgreement = txtAgreement;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    // Returns whatever setOnClick last stored, or null before any call.
    return mOnClick;
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<UserActivityLoginBinding>inflate(inflater, R.layout.user_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the view is detached, and the layout parameters on the XML root are not
    // applied.
    return DataBindingUtil.<UserActivityLoginBinding>inflate(inflater, R.layout.user_activity_login, null, false, component);
  }

  public static UserActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Resolves the binding for an existing view of this layout by layout id and narrows it to this
    // type.
    return (UserActivityLoginBinding)bind(component, view, R.layout.user_activity_login);
  }
}
