/*
 * Binds the activity_about_bee layout to three bindable strings (an app name, an app version and a
 * URL) and exposes two of its views, a check button and a centered title bar. The setters are
 * abstract so that a subclass can store each value and schedule a view refresh, while the getters
 * read the protected fields directly. The static inflate and bind methods are the way to get an
 * instance: each forwards to DataBindingUtil with this layout's resource id, uses the default
 * binding component unless one is passed, and casts the result to this type.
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

import ezy.ui.veiw.SubTextView;
import ezy.ui.widget.CenteredTitleBar;

public abstract class ActivityAboutBeeBinding extends ViewDataBinding {
  @NonNull
  public final SubTextView btnCheck;

  @NonNull
  public final CenteredTitleBar toolbar;

  @Bindable
  protected String mAppName;

  @Bindable
  protected String mAppVersion;

  @Bindable
  protected String mUrl;

  /**
   * Both view references are assigned once here and are final, so they stay fixed for the life of
   * the binding; localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityAboutBeeBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, SubTextView btnCheck, CenteredTitleBar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.btnCheck = btnCheck;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the value in mAppName, since getAppName reads only that field.
   */
  public abstract void setAppName(@Nullable String appName);

  @Nullable
  public String getAppName() {
    return mAppName;
  }

  public abstract void setAppVersion(@Nullable String appVersion);

  @Nullable
  public String getAppVersion() {
    return mAppVersion;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ActivityAboutBeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAboutBeeBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_about_bee, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAboutBeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and false, so the inflated view is left detached and the caller must add it
    // to a hierarchy.
    return (ActivityAboutBeeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_about_bee, null, false, bindingComponent);
  }

  public static ActivityAboutBeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutBeeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAboutBeeBinding)bind(bindingComponent, view, R.layout.activity_about_bee);
  }
}
