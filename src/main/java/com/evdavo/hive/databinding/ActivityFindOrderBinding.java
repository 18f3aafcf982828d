/*
 * Declares the find-order screen's binding type for R.layout.activity_find_order. Seven views are
 * exposed as final fields, among them two buttons, an order-number field, a list and a web view,
 * and two variables live in protected fields: an order-number string and an int type. The setters
 * are abstract and left to the concrete binding; the getters return the stored values. The static
 * inflate and bind overloads resolve to DataBindingUtil with that layout id, using the default
 * component when none is passed.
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
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.evdavo.hive.R;

import ezy.ui.widget.CenteredTitleBar;
import ezy.ui.widget.round.RoundText;

public abstract class ActivityFindOrderBinding extends ViewDataBinding {
  @NonNull
  public final RoundText btnAffirm;

  @NonNull
  public final RoundText btnFind;

  @NonNull
  public final ImageView btnhaha;

  @NonNull
  public final EditText editOrderNum;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final WebView web;

  /**
   * Null until the concrete binding's setNum first stores a value.
   */
  @Bindable
  protected String mNum;

  /**
   * An int field, so getType returns 0 until setType is called.
   */
  @Bindable
  protected int mType;

  /**
   * Stores the views the concrete binding found; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityFindOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundText btnAffirm, RoundText btnFind, ImageView btnhaha,
      EditText editOrderNum, RecyclerView list, CenteredTitleBar toolbar, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAffirm = btnAffirm;
    this.btnFind = btnFind;
    this.btnhaha = btnhaha;
    this.editOrderNum = editOrderNum;
    this.list = list;
    this.toolbar = toolbar;
    this.web = web;
  }

  public abstract void setNum(@Nullable String Num);

  @Nullable
  public String getNum() {
    return mNum;
  }

  public abstract void setType(int Type);

  public int getType() {
    return mType;
  }

  @NonNull
  public static ActivityFindOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and a false attach flag give a detached root view.
    return (ActivityFindOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_find_order, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the layout id selecting this binding type.
    return (ActivityFindOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_find_order, root, attachToRoot, bindingComponent);
  }

  public static ActivityFindOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view of this layout that is already inflated, instead of creating a new one.
   */
  public static ActivityFindOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityFindOrderBinding)bind(bindingComponent, view, R.layout.activity_find_order);
  }
}
