/*
 * Declares the public side of the hot-shopping layout binding: three view references fixed at
 * construction, two bindable values (mShowEmpty, mTab) whose setters are left to a subclass, and
 * static factories that inflate or bind the fragment_hot_shopping layout. Each overload without a
 * DataBindingComponent forwards to the matching one with DataBindingUtil.getDefaultComponent().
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

import ezy.ui.view.BannerView;

public abstract class FragmentHotShoppingBinding extends ViewDataBinding {
  @NonNull
  public final BannerView banner;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView menuList;

  @Bindable
  protected boolean mShowEmpty;

  @Bindable
  protected int mTab;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the three views land in final fields
   * and cannot be swapped afterwards.
   */
  protected FragmentHotShoppingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BannerView banner, RecyclerView list, RecyclerView menuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.list = list;
    this.menuList = menuList;
  }

  public int getTab() {
    return mTab;
  }

  public abstract void setTab(int tab);

  public boolean getShowEmpty() {
    return mShowEmpty;
  }

  public abstract void setShowEmpty(boolean showEmpty);

  @NonNull
  public static FragmentHotShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Forwards root and attachToRoot unchanged to DataBindingUtil.inflate together with the chosen
    // component and this layout's id.
    return DataBindingUtil.<FragmentHotShoppingBinding>inflate(inflater, R.layout.fragment_hot_shopping, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return DataBindingUtil.<FragmentHotShoppingBinding>inflate(inflater, R.layout.fragment_hot_shopping, null, false, component);
  }

  public static FragmentHotShoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHotShoppingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view; the cast assumes that view was inflated from
    // fragment_hot_shopping.
    return (FragmentHotShoppingBinding)bind(bindingComponent, view, R.layout.fragment_hot_shopping);
  }
}
