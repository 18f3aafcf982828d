/*
 * Links the item_search_match layout to a String item and a click listener, stored in protected
 * fields and read back by getters. The subclass implements the setters. Every inflate and bind
 * overload resolves through DataBindingUtil with R.layout.item_search_match, and uses the default
 * binding component when none is given.
 */
package com.evdavo.hive.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdavo.hive.R;

/**
 * Binding for R.layout.item_search_match: one suggested keyword.
 */
public abstract class ItemSearchMatchBinding extends ViewDataBinding {
  /**
   * The keyword text itself; it is null until set.
   */
  @Bindable
  protected java.lang.String mItem;

  /**
   * Listener the subclass attaches to the row.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Takes no view arguments, since the subclass holds the single view.
   */
  protected ItemSearchMatchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemSearchMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; the view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemSearchMatchBinding)DataBindingUtil.<ItemSearchMatchBinding>inflate(inflater, R.layout.item_search_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned view is not attached.
    return (ItemSearchMatchBinding)DataBindingUtil.<ItemSearchMatchBinding>inflate(inflater, R.layout.item_search_match, null, false, component);
  }

  public static ItemSearchMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchMatchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view of this layout.
    return (ItemSearchMatchBinding)bind(component, view, R.layout.item_search_match);
  }
}
