/*
 * Declares the abstract binding for the user center layout. It exposes the logout and copy text
 * views, the share image, the list, the swipe refresh container, the title bar and the user id
 * text as public final fields, set once in the constructor. A single bindable AccountInfo is read
 * through getInfo and assigned by a subclass's setInfo. The static inflate and bind overloads all
 * target activity_user_center and cast the framework result to this type, using the default
 * component when none is given.
 */
package com.evdavo.hive.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdavo.hive.R;
import com.evdavo.hive.module.user.data.AccountInfo;

import ezy.ui.widget.CenteredTitleBar;

public abstract class ActivityUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtUserId;

  /**
   * Holds the last value passed to setInfo; it stays null until a subclass setter assigns it.
   */
  @Bindable
  protected AccountInfo mInfo;

  protected ActivityUserCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogout, ImageView btnShare, RecyclerView list, SwipeRefreshLayout refresh,
      CenteredTitleBar toolbar, TextView txtCopy, TextView txtUserId) {
    // Subclasses pass in views already found in the inflated hierarchy; this constructor only
    // stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.btnShare = btnShare;
    this.list = list;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.txtCopy = txtCopy;
    this.txtUserId = txtUserId;
  }

  public abstract void setInfo(@Nullable AccountInfo info);

  @Nullable
  public AccountInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityUserCenterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_user_center, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent, the returned root view is detached and must be added by the caller.
    return (ActivityUserCenterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_user_center, null, false, bindingComponent);
  }

  public static ActivityUserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserCenterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view inflated elsewhere to this layout's binding; the cast expects that view to come
    // from activity_user_center.
    return (ActivityUserCenterBinding)bind(bindingComponent, view, R.layout.activity_user_center);
  }
}
