/*
 * Gives the more-honeybee screen typed access to nine views and holds four bindable values: two
 * strings, a MoreHoneybeeInfo and a boolean. Each value has an abstract setter for the concrete
 * subclass and a plain getter that returns the stored field. The static inflate and bind overloads
 * go through DataBindingUtil for R.layout.activity_more_honeybee and fall back to the default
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
import android.widget.EditText;
import android.widget.ImageView;

import com.evdavo.hive.R;
import com.evdavo.hive.common.widget.ImageProgress;
import com.evdavo.hive.module.honeybee.data.MoreHoneybeeInfo;

import ezy.ui.widget.CenteredTitleBar;
import ezy.ui.widget.round.RoundText;

/**
 * Base binding for R.layout.activity_more_honeybee: the views with ids and the four variables that
 * ActivityMoreHoneybeeBindingImpl binds.
 */
public abstract class ActivityMoreHoneybeeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final RoundText btnPay;

  @NonNull
  public final ImageProgress imageProgress;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EditText numberTxt;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RoundText share;

  @NonNull
  public final CenteredTitleBar toolbar;

  /**
   * Null until setMoney is called; getMoney returns whatever was last stored.
   */
  @Bindable
  protected String mMoney;

  @Bindable
  protected MoreHoneybeeInfo mInfo;

  /**
   * A primitive, so it starts false rather than null.
   */
  @Bindable
  protected boolean mShowSeemore;

  /**
   * Held as text rather than as a number; null until setHoneybeeNum is called.
   */
  @Bindable
  protected String mHoneybeeNum;

  /**
   * Takes the nine views in alphabetical order of their field names. btnAdd and btnMinus share a
   * type, as do btnPay and share, so passing them out of order would still compile but bind the
   * wrong views.
   */
  protected ActivityMoreHoneybeeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnAdd, ImageView btnMinus, RoundText btnPay, ImageProgress imageProgress, RecyclerView list, EditText numberTxt, SwipeRefreshLayout refresh, RoundText share, CenteredTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnMinus = btnMinus;
    this.btnPay = btnPay;
    this.imageProgress = imageProgress;
    this.list = list;
    this.numberTxt = numberTxt;
    this.refresh = refresh;
    this.share = share;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding can store the value and schedule its own rebind; the getter
   * below only reads the field.
   */
  public abstract void setMoney(@Nullable String money);

  @Nullable
  public String getMoney() {
    return mMoney;
  }

  /**
   * Same pattern as setMoney: the concrete class stores mInfo, and getInfo returns it unchanged.
   */
  public abstract void setInfo(@Nullable MoreHoneybeeInfo info);

  @Nullable
  public MoreHoneybeeInfo getInfo() {
    return mInfo;
  }

  public abstract void setShowSeemore(boolean showSeemore);

  public boolean getShowSeemore() {
    return mShowSeemore;
  }

  public abstract void setHoneybeeNum(@Nullable String honeybeeNum);

  @Nullable
  public String getHoneybeeNum() {
    return mHoneybeeNum;
  }

  @NonNull
  public static ActivityMoreHoneybeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreHoneybeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params.
    return DataBindingUtil.<ActivityMoreHoneybeeBinding>inflate(inflater, R.layout.activity_more_honeybee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreHoneybeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreHoneybeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached root that the caller must add to a parent or window.
    return DataBindingUtil.<ActivityMoreHoneybeeBinding>inflate(inflater, R.layout.activity_more_honeybee, null, false, component);
  }

  public static ActivityMoreHoneybeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMoreHoneybeeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of this layout for the cast to hold.
    return (ActivityMoreHoneybeeBinding)bind(component, view, R.layout.activity_more_honeybee);
  }
}
