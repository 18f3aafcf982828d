/*
 * Binds the add-pollen-warehouse layout to four values (a PollenWarehouseInfo, a container number,
 * a money string and a show-see-more flag) and exposes eight of its views. These are the add and
 * minus image buttons, the number entry field, the go-shopping and pay buttons, the list, its
 * swipe-refresh wrapper and the title bar. The setters are abstract so that a subclass can store
 * the value and schedule a refresh, and the getters return the protected fields as stored.
 * Instances come from the static inflate or bind methods, which call DataBindingUtil with this
 * layout's resource id and cast the result.
 */
package com.evdavo.hive.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.evdavo.hive.R;
import com.evdavo.hive.module.honeybee.data.PollenWarehouseInfo;

import ezy.ui.widget.CenteredTitleBar;
import ezy.ui.widget.round.RoundText;

public abstract class ActivityAddPollenWarehouseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final RoundText btnGoShopping;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final RoundText btnPay;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EditText numberTxt;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final CenteredTitleBar toolbar;

  @Bindable
  protected PollenWarehouseInfo mInfo;

  @Bindable
  protected String mContainerNum;

  @Bindable
  protected String mMoney;

  /**
   * A primitive, so it reads false until setShowSeemore is called, and getShowSeemore never
   * returns null.
   */
  @Bindable
  protected boolean mShowSeemore;

  /**
   * Views are taken by position. btnAdd and btnMinus share a type, as do btnGoShopping and btnPay,
   * so swapping arguments in a subclass call would compile but wire the wrong views.
   */
  protected ActivityAddPollenWarehouseBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView btnAdd, RoundText btnGoShopping, ImageView btnMinus,
      RoundText btnPay, RecyclerView list, EditText numberTxt, SwipeRefreshLayout refresh,
      CenteredTitleBar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.btnAdd = btnAdd;
    this.btnGoShopping = btnGoShopping;
    this.btnMinus = btnMinus;
    this.btnPay = btnPay;
    this.list = list;
    this.numberTxt = numberTxt;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must write mInfo, since getInfo reads only that field.
   */
  public abstract void setInfo(@Nullable PollenWarehouseInfo info);

  @Nullable
  public PollenWarehouseInfo getInfo() {
    return mInfo;
  }

  public abstract void setContainerNum(@Nullable String containerNum);

  @Nullable
  public String getContainerNum() {
    return mContainerNum;
  }

  public abstract void setMoney(@Nullable String money);

  @Nullable
  public String getMoney() {
    return mMoney;
  }

  public abstract void setShowSeemore(boolean showSeemore);

  public boolean getShowSeemore() {
    return mShowSeemore;
  }

  @NonNull
  public static ActivityAddPollenWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddPollenWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; either way, root, if given,
    // supplies its layout parameters.
    return (ActivityAddPollenWarehouseBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_pollen_warehouse, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddPollenWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddPollenWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddPollenWarehouseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_pollen_warehouse, null, false, bindingComponent);
  }

  public static ActivityAddPollenWarehouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddPollenWarehouseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reuses a view already inflated from this layout instead of inflating a new one.
    return (ActivityAddPollenWarehouseBinding)bind(bindingComponent, view, R.layout.activity_add_pollen_warehouse);
  }
}
