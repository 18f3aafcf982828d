/*
 * Declares the typed view fields and the three bindable variables of the fragment_honeybee layout:
 * countDown, info and showSeemore. A subclass constructor passes in the eighteen views, which are
 * set once and never reassigned. The setters are left to a subclass. The static inflate overloads
 * inflate the layout through DataBindingUtil and cast the result. The bind overloads attach to a
 * view that is already inflated. Overloads without a component use DataBindingUtil's default
 * component.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.evdavo.hive.R;
import com.evdavo.hive.module.honeybee.data.HoneybeeInfo;
import com.evdavo.hive.module.honeybee.view.FlowerAndSeedView;
import com.evdavo.hive.module.honeybee.view.MapContainer;
import com.evdavo.hive.module.honeybee.view.MapHoneybeeView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

import ezy.ui.widget.round.RoundText;

public abstract class FragmentHoneybeeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddFlower;

  @NonNull
  public final LinearLayout btnAddHoneybee;

  @NonNull
  public final LinearLayout btnAddTime;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final RoundText btnPickPollen;

  @NonNull
  public final MapContainer containerMap;

  @NonNull
  public final MapView hongbaoMap;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LottieAnimationView makehoney;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final LottieAnimationView slide;

  @NonNull
  public final FrameLayout title;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View titleView;

  @NonNull
  public final RoundText txtDispatchBee;

  @NonNull
  public final MapHoneybeeView viewHoneybee;

  @NonNull
  public final FlowerAndSeedView viewSeed;

  @Bindable
  protected String mCountDown;

  @Bindable
  protected HoneybeeInfo mInfo;

  /**
   * A primitive boolean: it reads false until it is set, and unlike the other two variables it can
   * never be null.
   */
  @Bindable
  protected boolean mShowSeemore;

  /**
   * The views are assigned in parameter order. btnAddHoneybee and btnAddTime are both
   * LinearLayouts, btnBack and btnLocation both ImageViews, btnPickPollen and txtDispatchBee both
   * RoundTexts, and makehoney and slide share one animation view type. Swapping either view of a
   * pair would compile but bind the wrong view.
   */
  protected FragmentHoneybeeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddFlower, LinearLayout btnAddHoneybee, LinearLayout btnAddTime,
      ImageView btnBack, ImageView btnLocation, RoundText btnPickPollen, MapContainer containerMap,
      MapView hongbaoMap, RecyclerView list, LottieAnimationView makehoney, SwipeRefreshLayout refresh,
      NestedScrollView scrollview, LottieAnimationView slide, FrameLayout title, View titleView,
      RoundText txtDispatchBee, MapHoneybeeView viewHoneybee, FlowerAndSeedView viewSeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFlower = btnAddFlower;
    this.btnAddHoneybee = btnAddHoneybee;
    this.btnAddTime = btnAddTime;
    this.btnBack = btnBack;
    this.btnLocation = btnLocation;
    this.btnPickPollen = btnPickPollen;
    this.containerMap = containerMap;
    this.hongbaoMap = hongbaoMap;
    this.list = list;
    this.makehoney = makehoney;
    this.refresh = refresh;
    this.scrollview = scrollview;
    this.slide = slide;
    this.title = title;
    this.titleView = titleView;
    this.txtDispatchBee = txtDispatchBee;
    this.viewHoneybee = viewHoneybee;
    this.viewSeed = viewSeed;
  }

  @Nullable
  public HoneybeeInfo getInfo() {
    return mInfo;
  }

  public abstract void setInfo(@Nullable HoneybeeInfo info);

  @Nullable
  public String getCountDown() {
    return mCountDown;
  }

  public abstract void setCountDown(@Nullable String countDown);

  public boolean getShowSeemore() {
    return mShowSeemore;
  }

  public abstract void setShowSeemore(boolean showSeemore);

  @NonNull
  public static FragmentHoneybeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHoneybeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout params, and the inflated view is not
    // added to root.
    return (FragmentHoneybeeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_honeybee, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHoneybeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHoneybeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return (FragmentHoneybeeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_honeybee, null, false, component);
  }

  public static FragmentHoneybeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHoneybeeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Creates the binding for a view that was already inflated from fragment_honeybee, instead of
    // inflating a new one.
    return (FragmentHoneybeeBinding)bind(component, view, R.layout.fragment_honeybee);
  }
}
