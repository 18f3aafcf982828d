/*
 * Gives the incubate list screen typed access to its title bar and RecyclerView. The layout binds
 * no variables, so the binding only locates these two views. The inflate overloads build the
 * layout and the bind overloads wrap an already inflated root, all through DataBindingUtil, which
 * returns the concrete subclass for R.layout.activity_incubatelist.
 */
package com.evdavo.hive.databinding;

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

import ezy.ui.widget.CenteredTitleBar;

/**
 * Base binding for R.layout.activity_incubatelist: a title bar over one list.
 */
public abstract class ActivityIncubatelistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CenteredTitleBar toolbar;

  /**
   * The subclass looks up the views before calling this constructor, so these fields are assigned
   * once and stay final.
   */
  protected ActivityIncubatelistBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, CenteredTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityIncubatelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so binding adapters resolve the same way as in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIncubatelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityIncubatelistBinding>inflate(inflater, R.layout.activity_incubatelist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncubatelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIncubatelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null root and attachToRoot false, the root view comes back detached and has no parent
    // layout params.
    return DataBindingUtil.<ActivityIncubatelistBinding>inflate(inflater, R.layout.activity_incubatelist, null, false, component);
  }

  public static ActivityIncubatelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIncubatelistBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Only valid on a view inflated from activity_incubatelist; the cast relies on the library
    // choosing that layout's binding class.
    return (ActivityIncubatelistBinding)bind(component, view, R.layout.activity_incubatelist);
  }
}
