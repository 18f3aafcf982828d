/*
 * Declares the shop menu entry binding: a bindable ShopItemsBean item whose setter its Impl
 * subclass supplies. The inflate overloads call DataBindingUtil.inflate and the bind overloads
 * call ViewDataBinding.bind, each with this entry's layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_taobao_shopping_menu: one ShopItemsBean menu entry, image and name, routing its url when tapped.
 */
public abstract class ItemTaobaoShoppingMenuBinding extends ViewDataBinding {
  /**
   * Null until setItem runs. getItem returns whatever was last set, null included.
   */
  @Bindable
  protected com.evdavo.hive.module.shopping.data.ShopItemsBean mItem;

  /**
   * The Impl hands in 0 local fields, since it observes none.
   */
  protected ItemTaobaoShoppingMenuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.evdavo.hive.module.shopping.data.ShopItemsBean item);

  @Nullable
  public com.evdavo.hive.module.shopping.data.ShopItemsBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTaobaoShoppingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is false, the entry takes root's layout params but is
   * not added to it. With attachToRoot true, it is added.
   */
  @NonNull
  public static ItemTaobaoShoppingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemTaobaoShoppingMenuBinding)DataBindingUtil.<ItemTaobaoShoppingMenuBinding>inflate(inflater, R.layout.item_taobao_shopping_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaobaoShoppingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaobaoShoppingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // There is no parent here, so no layout params from a container apply.
    return (ItemTaobaoShoppingMenuBinding)DataBindingUtil.<ItemTaobaoShoppingMenuBinding>inflate(inflater, R.layout.item_taobao_shopping_menu, null, false, component);
  }

  public static ItemTaobaoShoppingMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, and the cast expects the binding found for view to be a menu entry
   * binding.
   */
  public static ItemTaobaoShoppingMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemTaobaoShoppingMenuBinding)bind(component, view, R.layout.item_taobao_shopping_menu);
  }
}
