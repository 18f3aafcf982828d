/*
 * Declares the typed view fields and the three bindable variables of the fragment_honey layout:
 * info, stock price and stock value. A subclass constructor passes in the ten views, and the
 * subclass implements the setters. The static inflate overloads inflate the layout through
 * DataBindingUtil and cast the result. The bind overloads attach to a view that is already
 * inflated. Overloads without a component use DataBindingUtil's default component.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.evdavo.hive.R;
import com.evdavo.hive.common.chart.core.LineChart;
import com.evdavo.hive.module.honey.data.HoneyInfo;

import ezy.ui.widget.CenteredTitleBar;

public abstract class FragmentHoneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCashout;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LottieAnimationView makehoney;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final LinearLayout titleRe1;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextView veluaTxt;

  /**
   * Each getter returns the last value given to its setter, and null before any setter has run.
   */
  @Bindable
  protected HoneyInfo mInfo;

  @Bindable
  protected String mStockPrice;

  @Bindable
  protected String mStockValue;

  /**
   * The views are assigned in parameter order. btnCashout, textValue and veluaTxt are all
   * TextViews, so passing two of them swapped would compile but point the fields at the wrong
   * views. FragmentHoneyBindingImpl passes 0 for _localFieldCount.
   */
  protected FragmentHoneyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView btnCashout, LineChart chart, FrameLayout container,
      LottieAnimationView makehoney, SwipeRefreshLayout refreshLayout, NestedScrollView scrollview,
      TextView textValue, LinearLayout titleRe1, CenteredTitleBar toolbar, TextView veluaTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCashout = btnCashout;
    this.chart = chart;
    this.container = container;
    this.makehoney = makehoney;
    this.refreshLayout = refreshLayout;
    this.scrollview = scrollview;
    this.textValue = textValue;
    this.titleRe1 = titleRe1;
    this.toolbar = toolbar;
    this.veluaTxt = veluaTxt;
  }

  @Nullable
  public HoneyInfo getInfo() {
    return mInfo;
  }

  /**
   * In FragmentHoneyBindingImpl, each setter stores its value, sets its own dirty bit and requests
   * a rebind. Writing the field alone would not update the views.
   */
  public abstract void setInfo(@Nullable HoneyInfo info);

  @Nullable
  public String getStockPrice() {
    return mStockPrice;
  }

  public abstract void setStockPrice(@Nullable String stockPrice);

  @Nullable
  public String getStockValue() {
    return mStockValue;
  }

  public abstract void setStockValue(@Nullable String stockValue);

  @NonNull
  public static FragmentHoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // As with LayoutInflater, when attachToRoot is false the root only supplies layout params. The
    // inflated view is then not added to root.
    return (FragmentHoneyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_honey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return (FragmentHoneyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_honey, null, false, component);
  }

  public static FragmentHoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHoneyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Creates the binding for a view that was already inflated from fragment_honey, instead of
    // inflating a new one.
    return (FragmentHoneyBinding)bind(component, view, R.layout.fragment_honey);
  }
}
