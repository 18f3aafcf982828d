/*
 * Declares the splash screen binding. It exposes five views as public final fields and one
 * bindable OnClickListener, whose setter MainActivitySplashBindingImpl provides. The subclass
 * locates the views through mapBindings and passes them to the constructor. Inflate overloads go
 * through DataBindingUtil.inflate and bind overloads through ViewDataBinding.bind with
 * R.layout.main_activity_splash, filling in the default component where none is given.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdavo.hive.R;

/**
 * Base binding for R.layout.main_activity_splash: the ad container, the launch image and logo, and the
 * skip button that onClick drives.
 */
public abstract class MainActivitySplashBinding extends ViewDataBinding {
  /**
   * adv, image, logo and lytSplash are only exposed, because the subclass binds no values to them;
   * callers set them up directly.
   */
  @NonNull
  public final FrameLayout adv;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout lytSplash;

  /**
   * Last listener passed to setOnClick, null until then. The subclass applies it to btnSkip on the
   * next pass.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * Views are positional. image and logo are both ImageView, so swapping those two arguments
   * compiles and wires the wrong view.
   */
  protected MainActivitySplashBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adv, TextView btnSkip, ImageView image, ImageView logo, LinearLayout lytSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adv = adv;
    this.btnSkip = btnSkip;
    this.image = image;
    this.logo = logo;
    this.lytSplash = lytSplash;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MainActivitySplashBinding>inflate(inflater, R.layout.main_activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // There is no parent, so the splash root gets no container layout params.
    return DataBindingUtil.<MainActivitySplashBinding>inflate(inflater, R.layout.main_activity_splash, null, false, component);
  }

  public static MainActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to main_activity_splash, and the cast expects the binding found for
   * view to be of this class.
   */
  public static MainActivitySplashBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MainActivitySplashBinding)bind(component, view, R.layout.main_activity_splash);
  }
}
