/*
 * Inflates or attaches the badge layout and exposes its single BadgeButton, which is also the
 * layout's root. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.main_layout_badge, and the default component is used when none is given. The concrete
 * subclass supplies the button through the protected constructor.
 */
package com.evdavo.hive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdavo.hive.R;

import ezy.ui.view.BadgeButton;

/**
 * Base binding for R.layout.main_layout_badge, whose root is the badge button of a main tab.
 */
public abstract class MainLayoutBadgeBinding extends ViewDataBinding {
  @NonNull
  public final BadgeButton btnBadge;

  /**
   * Takes the button already found in the inflated tree; the local field count goes straight to
   * ViewDataBinding.
   */
  protected MainLayoutBadgeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BadgeButton btnBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBadge = btnBadge;
  }

  @NonNull
  public static MainLayoutBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainLayoutBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MainLayoutBadgeBinding>inflate(inflater, R.layout.main_layout_badge, root, attachToRoot, component);
  }

  @NonNull
  public static MainLayoutBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainLayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the button is created detached, so the layout parameters on the XML root are
    // not applied until it is added to a container.
    return DataBindingUtil.<MainLayoutBadgeBinding>inflate(inflater, R.layout.main_layout_badge, null, false, component);
  }

  public static MainLayoutBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MainLayoutBadgeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Resolves the binding for an existing view of this layout by layout id and narrows it to this
    // type.
    return (MainLayoutBadgeBinding)bind(component, view, R.layout.main_layout_badge);
  }
}
