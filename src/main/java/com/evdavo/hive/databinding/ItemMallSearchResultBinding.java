/*
 * Carries the views of a mall search result row as public final fields, along with the bindable
 * SearchResultInfo item and click listener for the item_mall_search_result layout. A subclass
 * locates the views and hands them to the constructor, which sets each field once. Static
 * factories either inflate the layout or attach to a view already inflated from it; those without
 * a component argument use DataBindingUtil's default component and forward to the full overload.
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
import android.widget.TextView;

import com.evdavo.hive.R;
import com.evdavo.hive.module.shopping.data.SearchResultInfo;

public abstract class ItemMallSearchResultBinding extends ViewDataBinding {
  /**
   * Public and final so callers can reach the view directly instead of searching the hierarchy.
   */
  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView honey;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView oldprice;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView price;

  /**
   * Read by getItem; assigned only by a subclass's setItem.
   */
  @Bindable
  protected SearchResultInfo mItem;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The view parameters are taken in this fixed order, so a subclass's super call must pass them
   * in the same order, whatever order its lookup produced them in.
   */
  protected ItemMallSearchResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView coupon, TextView desc, TextView honey, TextView label, TextView oldprice,
      ImageView pic, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coupon = coupon;
    this.desc = desc;
    this.honey = honey;
    this.label = label;
    this.oldprice = oldprice;
    this.pic = pic;
    this.price = price;
  }

  /**
   * Implementations decide whether storing the item also schedules a view refresh.
   */
  public abstract void setItem(@Nullable SearchResultInfo item);

  @Nullable
  public SearchResultInfo getItem() {
    return mItem;
  }

  /**
   * As with setItem, any refresh is up to the implementation.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Same as the four-argument form with the default binding component.
   */
  @NonNull
  public static ItemMallSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMallSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the row is returned
    // unattached.
    return (ItemMallSearchResultBinding)DataBindingUtil.<ItemMallSearchResultBinding>
        inflate(inflater, R.layout.item_mall_search_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMallSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMallSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the row has no parent layout params until a caller adds it to a
    // container.
    return (ItemMallSearchResultBinding)DataBindingUtil.<ItemMallSearchResultBinding>
        inflate(inflater, R.layout.item_mall_search_result, null, false, bindingComponent);
  }

  /**
   * Attaches to an existing view of this layout instead of inflating a new one.
   */
  public static ItemMallSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMallSearchResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for view by this layout id; the cast narrows the result.
    return (ItemMallSearchResultBinding)bind(bindingComponent, view, R.layout.item_mall_search_result);
  }
}
