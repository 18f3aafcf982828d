/*
 * Declares the typed view handle for the fragment_taobao_order layout. The constructor stores
 * eight id-bearing views as public final fields, and setInfo is left to a subclass. The static
 * inflate and bind methods create or attach an instance through DataBindingUtil. The overloads
 * without a component fall back to the default one, and only two of them name the layout directly.
 */
package com.evdavo.hive.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdavo.hive.module.order.data.OrderHarvestInfo;

import ezy.ui.widget.CenteredTitleBar;

public abstract class FragmentTaobaoOrderBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected OrderHarvestInfo mInfo;
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final RelativeLayout flyFindOrder;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView noteTxt;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarCollapsing;
    protected FragmentTaobaoOrderBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , AppBarLayout appbarLayout
        , RelativeLayout flyFindOrder
        , RecyclerView list
        , TextView noteTxt
        , SwipeRefreshLayout refresh
        , TabLayout tabs
        , CenteredTitleBar toolbar
        , CollapsingToolbarLayout toolbarCollapsing
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.appbarLayout = appbarLayout;
        this.flyFindOrder = flyFindOrder;
        this.list = list;
        this.noteTxt = noteTxt;
        this.refresh = refresh;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.toolbarCollapsing = toolbarCollapsing;
    }
    /**
     * The implementing class stores Info, marks it dirty and requests a rebind so that the bound
     * views follow it.
     */
    public abstract void setInfo(@Nullable OrderHarvestInfo Info);

    @Nullable
    public OrderHarvestInfo getInfo() {
        return mInfo;
    }
    @NonNull
    public static FragmentTaobaoOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static FragmentTaobaoOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
        // layout params.
        return android.databinding.DataBindingUtil.<FragmentTaobaoOrderBinding>inflate(inflater, com.evdavo.hive.R.layout.fragment_taobao_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTaobaoOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static FragmentTaobaoOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the view unattached, and the root
        // element's layout params are not applied.
        return android.databinding.DataBindingUtil.<FragmentTaobaoOrderBinding>inflate(inflater, com.evdavo.hive.R.layout.fragment_taobao_order, null, false, bindingComponent);
    }
    public static FragmentTaobaoOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTaobaoOrderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for a view already inflated from fragment_taobao_order.
        // The view is expected to come from that layout.
        return (FragmentTaobaoOrderBinding) bind(bindingComponent, view, com.evdavo.hive.R.layout.fragment_taobao_order);
    }
}
