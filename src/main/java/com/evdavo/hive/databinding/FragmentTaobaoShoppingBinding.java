/*
 * Declares the typed view handle for the fragment_taobao_shopping layout. Six id-bearing views
 * become public final fields, and an isShowSearch flag is exposed as a @Bindable boolean. The
 * static inflate and bind methods build or attach an instance through DataBindingUtil, using the
 * default component when none is passed. A concrete class supplies setIsShowSearch.
 */
package com.evdavo.hive.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentTaobaoShoppingBinding extends android.databinding.ViewDataBinding {

    /**
     * Stays false until setIsShowSearch stores a value, and getIsShowSearch returns it directly.
     */
    @Bindable
    protected boolean mIsShowSearch;
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final SwipeRefreshLayout refresh;
    /**
     * Typed as a MagicIndicator, whereas the order layout's tabs field is a TabLayout.
     */
    @NonNull
    public final MagicIndicator tabs;
    @NonNull
    public final FrameLayout title;
    @NonNull
    public final CollapsingToolbarLayout toolbarCollapsing;
    @NonNull
    public final ViewPager viewPager;
    protected FragmentTaobaoShoppingBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , AppBarLayout appbarLayout
        , SwipeRefreshLayout refresh
        , MagicIndicator tabs
        , FrameLayout title
        , CollapsingToolbarLayout toolbarCollapsing
        , ViewPager viewPager
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.appbarLayout = appbarLayout;
        this.refresh = refresh;
        this.tabs = tabs;
        this.title = title;
        this.toolbarCollapsing = toolbarCollapsing;
        this.viewPager = viewPager;
    }
    /**
     * Abstract, so each concrete binding decides how the flag reaches its views.
     */
    public abstract void setIsShowSearch(boolean IsShowSearch);

    public boolean getIsShowSearch() {
        return mIsShowSearch;
    }
    @NonNull
    public static FragmentTaobaoShoppingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. With attachToRoot true the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static FragmentTaobaoShoppingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentTaobaoShoppingBinding>inflate(inflater, com.evdavo.hive.R.layout.fragment_taobao_shopping, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTaobaoShoppingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static FragmentTaobaoShoppingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return android.databinding.DataBindingUtil.<FragmentTaobaoShoppingBinding>inflate(inflater, com.evdavo.hive.R.layout.fragment_taobao_shopping, null, false, bindingComponent);
    }
    public static FragmentTaobaoShoppingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTaobaoShoppingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for a view already inflated from
        // fragment_taobao_shopping, and casts the result to this type.
        return (FragmentTaobaoShoppingBinding) bind(bindingComponent, view, com.evdavo.hive.R.layout.fragment_taobao_shopping);
    }
}
