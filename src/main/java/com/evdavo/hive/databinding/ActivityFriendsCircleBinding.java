/*
 * Gives code the invite button, friend list and title bar of R.layout.activity_friends_circle, and
 * keeps the info variable those views are bound to. setInfo is left to
 * ActivityFriendsCircleBindingImpl, which stores the value and schedules a rebind. getInfo returns
 * whatever was set last, and null before any set. The inflate and bind overloads obtain a binding
 * through DataBindingUtil, using its default component when none is given.
 */
package com.evdavo.hive.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdavo.hive.R;
import com.evdavo.hive.module.honeybee.data.FriendsCircleInfo;

import ezy.ui.widget.CenteredTitleBar;
import ezy.ui.widget.round.RoundText;

/**
 * Base binding for R.layout.activity_friends_circle: the friend list, the invite button and the page info.
 */
public abstract class ActivityFriendsCircleBinding extends ViewDataBinding {
  @NonNull
  public final RoundText btnInvite;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CenteredTitleBar toolbar;

  @Bindable
  protected FriendsCircleInfo mInfo;

  protected ActivityFriendsCircleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundText btnInvite, RecyclerView list, CenteredTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.list = list;
    this.toolbar = toolbar;
  }

  /**
   * Callers set info here rather than in mInfo, since the setter also schedules the rebind that
   * refreshes the views.
   */
  public abstract void setInfo(@Nullable FriendsCircleInfo info);

  @Nullable
  public FriendsCircleInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityFriendsCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Each overload without a component passes DataBindingUtil's default component, so all four
    // inflate paths end in DataBindingUtil.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFriendsCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityFriendsCircleBinding>inflate(inflater, R.layout.activity_friends_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendsCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFriendsCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityFriendsCircleBinding>inflate(inflater, R.layout.activity_friends_circle, null, false, component);
  }

  public static ActivityFriendsCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFriendsCircleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Attaches to a view already inflated from this layout instead of inflating anew.
    return (ActivityFriendsCircleBinding)bind(component, view, R.layout.activity_friends_circle);
  }
}
