/*
 * Base binding for the activity_my_message layout. It holds the list, refresh and toolbar views
 * and an onClick variable, and offers static factories to create it. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the full overloads. The inflater-only forms
 * inflate with no parent and attachToRoot false, while bind wraps a view that is already inflated.
 * Subclasses supply setOnClick.
 */
package com.evdavo.hive.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdavo.hive.R;

public abstract class ActivityMyMessageBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refresh;
    @NonNull
    public final ezy.ui.widget.CenteredTitleBar toolbar;
    /**
     * Holds whatever a subclass setter last stored; getOnClick returns it, or null before any set.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * The three views are stored as final fields in the order given. A subclass must pass the
     * matching views found in the layout.
     */
    protected ActivityMyMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView list
        , android.support.v4.widget.SwipeRefreshLayout refresh
        , ezy.ui.widget.CenteredTitleBar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.refresh = refresh;
        this.toolbar = toolbar;
    }
    /**
     * Each subclass decides whether setting the listener also schedules a rebind.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyMessageBinding>inflate(inflater, R.layout.activity_my_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyMessageBinding>inflate(inflater, R.layout.activity_my_message, null, false, bindingComponent);
    }
    public static ActivityMyMessageBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads that take none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyMessageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if the view's layout resolves to this binding type.
        return (ActivityMyMessageBinding)bind(bindingComponent, view, R.layout.activity_my_message);
    }
}
