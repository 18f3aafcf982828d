/*
 * Declares the binding for the dialog_map_hongbao layout. It holds eight views found by id,
 * including a FrameLayout named adContainer, and four bindable values: goods, info, a countdown
 * and a show flag. The getters return the stored fields, and the setters are abstract so a
 * subclass decides how updates are scheduled. Static inflate and bind factories create the layout
 * or attach to an existing view.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdavo.hive.module.honeybee.data.MapGoodsInfo;
import com.evdavo.hive.module.honeybee.data.MapHongbaoInfo;

public abstract class DialogMapHongbaoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;
  @NonNull
  public final ImageView btnClose;
  @NonNull
  public final LinearLayout btnGoods;
  @NonNull
  public final ImageView btnNoOpenClose;
  @NonNull
  public final ImageView btnOpen;
  @NonNull
  public final TextView mallType;
  @NonNull
  public final TextView originalPrice;
  @NonNull
  public final TextView txtGoodsDesc;
  @Bindable
  protected MapGoodsInfo mGoods;
  @Bindable
  protected MapHongbaoInfo mInfo;
  /**
   * mCountDown is a long and mShow a boolean, so they read as 0 and false until their setters run.
   */
  @Bindable
  protected long mCountDown;
  @Bindable
  protected boolean mShow;

  protected DialogMapHongbaoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, ImageView btnClose, LinearLayout btnGoods,
      ImageView btnNoOpenClose, ImageView btnOpen, TextView mallType, TextView originalPrice,
      TextView txtGoodsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnClose = btnClose;
    this.btnGoods = btnGoods;
    this.btnNoOpenClose = btnNoOpenClose;
    this.btnOpen = btnOpen;
    this.mallType = mallType;
    this.originalPrice = originalPrice;
    this.txtGoodsDesc = txtGoodsDesc;
  }

  public abstract void setGoods(@Nullable MapGoodsInfo Goods);

  @Nullable
  public MapGoodsInfo getGoods() {
    return mGoods;
  }

  public abstract void setInfo(@Nullable MapHongbaoInfo Info);

  @Nullable
  public MapHongbaoInfo getInfo() {
    return mInfo;
  }

  /**
   * Like the other setters this one is abstract, so whether a new countdown value schedules a view
   * update is up to the concrete binding.
   */
  public abstract void setCountDown(long CountDown);

  public long getCountDown() {
    return mCountDown;
  }

  public abstract void setShow(boolean Show);

  public boolean getShow() {
    return mShow;
  }

  @NonNull
  public static DialogMapHongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMapHongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates dialog_map_hongbao through DataBindingUtil. A non-null root with attachToRoot false
    // still supplies layout parameters.
    return (DialogMapHongbaoBinding)DataBindingUtil.<DialogMapHongbaoBinding>inflate(inflater, com.evdavo.hive.R.layout.dialog_map_hongbao, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogMapHongbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMapHongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the view unattached.
    return (DialogMapHongbaoBinding)DataBindingUtil.<DialogMapHongbaoBinding>inflate(inflater, com.evdavo.hive.R.layout.dialog_map_hongbao, null, false, bindingComponent);
  }

  public static DialogMapHongbaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogMapHongbaoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view that is already inflated. The cast assumes it is the root of
    // dialog_map_hongbao.
    return (DialogMapHongbaoBinding)bind(bindingComponent, view, com.evdavo.hive.R.layout.dialog_map_hongbao);
  }
}
