/*
 * Binds the add-time layout to a click listener, an hour, a minute count and a URL, and exposes
 * its add-time button and title bar. The setters are abstract for a subclass to store the value
 * and refresh, and the getters read the protected fields as stored. The static inflate and bind
 * methods call DataBindingUtil with this layout's resource id, use the default binding component
 * when none is given, and cast the result to this type.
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

import ezy.ui.widget.CenteredTitleBar;
import ezy.ui.widget.round.RoundText;

public abstract class ActivityAddTimeBinding extends ViewDataBinding {
  @NonNull
  public final RoundText btnAddTime;

  @NonNull
  public final CenteredTitleBar toolbar;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * mHour and mMinut are primitive longs, so they read 0 until set, and nothing here limits them
   * to clock ranges.
   */
  @Bindable
  protected long mHour;

  @Bindable
  protected long mMinut;

  @Bindable
  protected String mUrl;

  protected ActivityAddTimeBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RoundText btnAddTime, CenteredTitleBar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.btnAddTime = btnAddTime;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store into mOnClick, since getOnClick returns only that field.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setHour(long hour);

  public long getHour() {
    return mHour;
  }

  public abstract void setMinut(long minut);

  public long getMinut() {
    return mMinut;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ActivityAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddTimeBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_time, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, leaving the view detached for the caller to
    // place.
    return (ActivityAddTimeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_time, null, false, bindingComponent);
  }

  public static ActivityAddTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddTimeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for a view already inflated from activity_add_time rather than
    // inflating a new one.
    return (ActivityAddTimeBinding)bind(bindingComponent, view, R.layout.activity_add_time);
  }
}
