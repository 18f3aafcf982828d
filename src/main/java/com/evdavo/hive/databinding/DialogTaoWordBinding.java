/*
 * Binds the dialog_tao_word layout. It exposes six of its views as final references: a cancel
 * text, a check text, the goodsRe container, an image, a mall type text and a goods description.
 * It also carries one TaoWordBean variable named info. getInfo returns the stored bean, and
 * setInfo is left abstract for a subclass. Every inflate and bind overload resolves to
 * DataBindingUtil with this layout, and the shorter ones pass the default binding component.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdavo.hive.R;
import com.evdavo.hive.module.shopping.data.TaoWordBean;

public abstract class DialogTaoWordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView checkTxt;

  @NonNull
  public final RelativeLayout goodsRe;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView mallType;

  @NonNull
  public final TextView txtGoodsDesc;

  /**
   * setInfo is abstract here, so how a new bean reaches the views depends entirely on the
   * subclass.
   */
  @Bindable
  protected TaoWordBean mInfo;

  /**
   * The six views arrive in alphabetical parameter order and are kept as final fields;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogTaoWordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView checkTxt, RelativeLayout goodsRe,
      ImageView img, TextView mallType, TextView txtGoodsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.checkTxt = checkTxt;
    this.goodsRe = goodsRe;
    this.img = img;
    this.mallType = mallType;
    this.txtGoodsDesc = txtGoodsDesc;
  }

  @Nullable
  public TaoWordBean getInfo() {
    return mInfo;
  }

  public abstract void setInfo(@Nullable TaoWordBean info);

  @NonNull
  public static DialogTaoWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for callers without a custom DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTaoWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogTaoWordBinding)DataBindingUtil.<DialogTaoWordBinding>inflate(inflater, R.layout.dialog_tao_word, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogTaoWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTaoWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation: the caller must add binding.getRoot() to its dialog itself.
    return (DialogTaoWordBinding)DataBindingUtil.<DialogTaoWordBinding>inflate(inflater, R.layout.dialog_tao_word, null, false, bindingComponent);
  }

  public static DialogTaoWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an inflated dialog_tao_word layout, because the result is cast to
   * this type.
   */
  public static DialogTaoWordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogTaoWordBinding)bind(bindingComponent, view, R.layout.dialog_tao_word);
  }
}
