/*
 * Gives the honey detail screen typed access to its list and title bar, and holds the HoneyNumInfo
 * shown above the list. The static inflate overloads create the layout, and the bind overloads
 * wrap an existing root. Either way DataBindingUtil returns the concrete subclass for this layout,
 * which stores mInfo through setInfo and writes it into the text views. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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
import com.evdavo.hive.module.honey.data.HoneyNumInfo;

import ezy.ui.widget.CenteredTitleBar;

/**
 * Base binding for R.layout.activity_honey_detail_list: the list and the info shown above it.
 */
public abstract class ActivityHoneyDetailListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CenteredTitleBar toolbar;

  /**
   * Read by the subclass in executeBindings. Assigning it directly skips the dirty bit that
   * setInfo sets, so the views would not refresh.
   */
  @Bindable
  protected HoneyNumInfo mInfo;

  protected ActivityHoneyDetailListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, CenteredTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding, which stores the value, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setInfo(@Nullable HoneyNumInfo info);

  @Nullable
  public HoneyNumInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityHoneyDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHoneyDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return DataBindingUtil.<ActivityHoneyDetailListBinding>inflate(inflater, R.layout.activity_honey_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHoneyDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHoneyDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params
    // until the caller adds it somewhere.
    return DataBindingUtil.<ActivityHoneyDetailListBinding>inflate(inflater, R.layout.activity_honey_detail_list, null, false, component);
  }

  public static ActivityHoneyDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHoneyDetailListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an activity_honey_detail_list layout; the cast holds because
    // the library builds that layout's binding class.
    return (ActivityHoneyDetailListBinding)bind(component, view, R.layout.activity_honey_detail_list);
  }
}
