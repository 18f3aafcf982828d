/*
 * Declares the public side of the pollen layout binding: nine view references set once by the
 * constructor, five bindable values (a PollenInfo, three strings and a see-more flag) with plain
 * getters and setters left to a subclass, and static factories that inflate or bind the
 * fragment_pollen layout. The getters return the protected fields as they stand, so before
 * anything writes them they give null, or false for mShowSeemore. Overloads without a
 * DataBindingComponent forward to the matching one with DataBindingUtil.getDefaultComponent().
 */
package com.evdavo.hive.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdavo.hive.R;
import com.evdavo.hive.module.pollen.data.PollenInfo;

import ezy.ui.widget.CenteredTitleBar;
import ezy.ui.widget.round.RoundText;

public abstract class FragmentPollenBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCashout;

  @NonNull
  public final RoundText btnCollect;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView msg;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final LinearLayout titleRe1;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextView veluaTxt;

  /**
   * The bindable fields are protected so the subclass that implements the abstract setters can
   * store into them.
   */
  @Bindable
  protected PollenInfo mInfo;

  @Bindable
  protected String mSeeMore;

  @Bindable
  protected boolean mShowSeemore;

  @Bindable
  protected String mRiseHoney;

  @Bindable
  protected String mPollenNum;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the nine views land in final fields and
   * cannot be swapped after construction.
   */
  protected FragmentPollenBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnCashout, RoundText btnCollect, RecyclerView list,
      ImageView msg, SwipeRefreshLayout refreshLayout, NestedScrollView scrollview,
      LinearLayout titleRe1, CenteredTitleBar toolbar, TextView veluaTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCashout = btnCashout;
    this.btnCollect = btnCollect;
    this.list = list;
    this.msg = msg;
    this.refreshLayout = refreshLayout;
    this.scrollview = scrollview;
    this.titleRe1 = titleRe1;
    this.toolbar = toolbar;
    this.veluaTxt = veluaTxt;
  }

  @Nullable
  public PollenInfo getInfo() {
    return mInfo;
  }

  public abstract void setInfo(@Nullable PollenInfo info);

  @Nullable
  public String getSeeMore() {
    return mSeeMore;
  }

  public abstract void setSeeMore(@Nullable String seeMore);

  /**
   * A primitive, so it reads false until set and is never null.
   */
  public boolean getShowSeemore() {
    return mShowSeemore;
  }

  public abstract void setShowSeemore(boolean showSeemore);

  @Nullable
  public String getRiseHoney() {
    return mRiseHoney;
  }

  public abstract void setRiseHoney(@Nullable String riseHoney);

  @Nullable
  public String getPollenNum() {
    return mPollenNum;
  }

  public abstract void setPollenNum(@Nullable String pollenNum);

  @NonNull
  public static FragmentPollenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPollenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Forwards root and attachToRoot unchanged to DataBindingUtil.inflate along with the component
    // and this layout's id.
    return DataBindingUtil.<FragmentPollenBinding>inflate(inflater, R.layout.fragment_pollen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPollenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPollenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and not attached, so the caller must add getRoot() to its own hierarchy.
    return DataBindingUtil.<FragmentPollenBinding>inflate(inflater, R.layout.fragment_pollen, null, false, component);
  }

  public static FragmentPollenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPollenBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from fragment_pollen.
    return (FragmentPollenBinding)bind(bindingComponent, view, R.layout.fragment_pollen);
  }
}
