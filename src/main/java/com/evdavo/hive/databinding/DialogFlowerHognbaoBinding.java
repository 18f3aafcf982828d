/*
 * Declares the binding for the dialog_flower_hognbao layout. It holds the views the layout gives
 * ids to, ten bindable values, and static factories that inflate the layout or attach to a view
 * already built from it. Each value has a concrete getter here and an abstract setter, so a
 * subclass decides whether setting a value schedules view updates. Callers get an instance through
 * inflate or bind, then push data through the setters.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdavo.hive.module.honeybee.data.FlowerHongbaoInfo;
import com.evdavo.hive.module.honeybee.data.MapGoodsInfo;

import ezy.ui.widget.round.RoundText;

public abstract class DialogFlowerHognbaoBinding extends ViewDataBinding {
  /**
   * These view fields are set once in the constructor and are final, so they stay tied to the same
   * inflated views for the binding's whole life.
   */
  @NonNull
  public final android.widget.ImageView btnClose;
  @NonNull
  public final android.widget.LinearLayout btnGoTaobao;
  @NonNull
  public final ezy.ui.widget.round.RoundText btnLook;
  @NonNull
  public final TextView mallType;
  @NonNull
  public final TextView originalPrice;
  @NonNull
  public final TextView txtGoodsDesc;
  /**
   * The bindable fields are protected so subclass setters can write them directly. Each getter
   * returns whatever was last set, which is null until a setter runs.
   */
  @Bindable
  protected MapGoodsInfo mGoods;
  @Bindable
  protected FlowerHongbaoInfo mInfo;
  /**
   * mFlowerType is a primitive int and stays 0 until it is set.
   */
  @Bindable
  protected int mFlowerType;
  /**
   * The seven avatar strings are separate fields rather than a list, and each has its own setter
   * and getter.
   */
  @Bindable
  protected String mCircleAvatarOne;
  @Bindable
  protected String mCircleAvatarTwo;
  @Bindable
  protected String mCircleAvatarThree;
  @Bindable
  protected String mCircleAvatarFour;
  @Bindable
  protected String mCircleAvatarFive;
  @Bindable
  protected String mCircleAvatarSix;
  @Bindable
  protected String mCircleAvatarSeven;

  protected DialogFlowerHognbaoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, LinearLayout btnGoTaobao, RoundText btnLook,
      TextView mallType, TextView originalPrice, TextView txtGoodsDesc) {
    // The superclass takes the component, the root and the count of observed fields; the views are
    // stored after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnGoTaobao = btnGoTaobao;
    this.btnLook = btnLook;
    this.mallType = mallType;
    this.originalPrice = originalPrice;
    this.txtGoodsDesc = txtGoodsDesc;
  }

  /**
   * This setter is abstract, so the concrete binding decides whether storing the value also
   * schedules a view update.
   */
  public abstract void setGoods(@Nullable MapGoodsInfo Goods);

  @Nullable
  public MapGoodsInfo getGoods() {
    return mGoods;
  }

  public abstract void setInfo(@Nullable FlowerHongbaoInfo Info);

  @Nullable
  public FlowerHongbaoInfo getInfo() {
    return mInfo;
  }

  public abstract void setFlowerType(int FlowerType);

  public int getFlowerType() {
    return mFlowerType;
  }

  public abstract void setCircleAvatarOne(@Nullable String CircleAvatarOne);

  @Nullable
  public String getCircleAvatarOne() {
    return mCircleAvatarOne;
  }

  public abstract void setCircleAvatarTwo(@Nullable String CircleAvatarTwo);

  @Nullable
  public String getCircleAvatarTwo() {
    return mCircleAvatarTwo;
  }

  public abstract void setCircleAvatarThree(@Nullable String CircleAvatarThree);

  @Nullable
  public String getCircleAvatarThree() {
    return mCircleAvatarThree;
  }

  public abstract void setCircleAvatarFour(@Nullable String CircleAvatarFour);

  @Nullable
  public String getCircleAvatarFour() {
    return mCircleAvatarFour;
  }

  public abstract void setCircleAvatarFive(@Nullable String CircleAvatarFive);

  @Nullable
  public String getCircleAvatarFive() {
    return mCircleAvatarFive;
  }

  public abstract void setCircleAvatarSix(@Nullable String CircleAvatarSix);

  @Nullable
  public String getCircleAvatarSix() {
    return mCircleAvatarSix;
  }

  public abstract void setCircleAvatarSeven(@Nullable String CircleAvatarSeven);

  @Nullable
  public String getCircleAvatarSeven() {
    return mCircleAvatarSeven;
  }

  @NonNull
  public static DialogFlowerHognbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component and forward to the
    // full form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFlowerHognbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates dialog_flower_hognbao through DataBindingUtil. With attachToRoot false, the root
    // only supplies layout parameters and the view is not added to it.
    return (DialogFlowerHognbaoBinding)DataBindingUtil.<DialogFlowerHognbaoBinding>inflate(inflater, com.evdavo.hive.R.layout.dialog_flower_hognbao, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogFlowerHognbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFlowerHognbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the view unattached and without parent layout
    // parameters.
    return (DialogFlowerHognbaoBinding)DataBindingUtil.<DialogFlowerHognbaoBinding>inflate(inflater, com.evdavo.hive.R.layout.dialog_flower_hognbao, null, false, bindingComponent);
  }

  public static DialogFlowerHognbaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFlowerHognbaoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view already inflated from this layout instead of inflating a new one. The
    // cast assumes the view's layout is dialog_flower_hognbao.
    return (DialogFlowerHognbaoBinding)bind(bindingComponent, view, com.evdavo.hive.R.layout.dialog_flower_hognbao);
  }
}
