/*
 * Declares the web screen binding. container, toolbar and web are public final views passed in by
 * MainActivityWebBindingImpl, and showH5Title, a nullable Boolean, is the one bindable variable.
 * Inflate overloads reach DataBindingUtil.inflate and bind overloads reach ViewDataBinding.bind
 * with com.evdavo.hive.R.layout.main_activity_web, using the default component when none is
 * passed.
 */
package com.evdavo.hive.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Binding for the web page: the toolbar (shown while showH5Title is true), the container and its
 * WebView.
 */
public abstract class MainActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView web;

  /**
   * Null until setShowH5Title is called, and getShowH5Title returns it as last set.
   */
  @Bindable
  protected Boolean mShowH5Title;

  /**
   * Views are positional, but the three types differ (FrameLayout, Toolbar, WebView), so a
   * misordered call fails to compile.
   */
  protected MainActivityWebBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, Toolbar toolbar, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
    this.web = web;
  }

  public abstract void setShowH5Title(@Nullable Boolean showH5Title);

  @Nullable
  public Boolean getShowH5Title() {
    return mShowH5Title;
  }

  @NonNull
  public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The library call is typed as ViewDataBinding, so this cast does the narrowing. It throws
    // ClassCastException if the layout's binding is of another class.
    return (MainActivityWebBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.evdavo.hive.R.layout.main_activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // There is no parent, so the web root gets no container layout params.
    return (MainActivityWebBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.evdavo.hive.R.layout.main_activity_web, null, false, component);
  }

  public static MainActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityWebBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id is fixed to main_activity_web, and the cast expects the binding found for view
    // to be of this class.
    return (MainActivityWebBinding)bind(component, view, com.evdavo.hive.R.layout.main_activity_web);
  }
}
