/*
 * Base binding for the item_mine_message layout. It declares one bindable MyMessageInfo item and
 * no view fields, and provides static inflate and bind factories for that layout. Overloads
 * without a component argument pass DataBindingUtil's default component and forward to the full
 * form. Storing the item and updating views is left to a subclass's setItem.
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

public abstract class ItemMineMessageBinding extends ViewDataBinding {
    /**
     * Exposed through getItem; only a subclass's setItem assigns it.
     */
    @Bindable
    protected com.evdavo.hive.module.honeybee.data.MyMessageInfo mItem;

    /**
     * _localFieldCount is passed through unchanged to ViewDataBinding as the number of observable
     * fields the subclass tracks.
     */
    protected ItemMineMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Whether this also refreshes the views depends on the implementation.
     */
    public abstract void setItem(@Nullable com.evdavo.hive.module.honeybee.data.MyMessageInfo item);
    @Nullable
    public com.evdavo.hive.module.honeybee.data.MyMessageInfo getItem() {
        return mItem;
    }
    /**
     * Same as the four-argument form with the default binding component.
     */
    @NonNull
    public static ItemMineMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only contributes layout params and the view is returned
        // unattached.
        return (ItemMineMessageBinding)DataBindingUtil.<ItemMineMessageBinding>inflate(inflater, R.layout.item_mine_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMineMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view has no parent layout params until it is added
        // to a container.
        return (ItemMineMessageBinding)DataBindingUtil.<ItemMineMessageBinding>inflate(inflater, R.layout.item_mine_message, null, false, bindingComponent);
    }
    public static ItemMineMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding for view by this layout id, then narrows the result with a cast.
     */
    public static ItemMineMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMineMessageBinding)bind(bindingComponent, view, R.layout.item_mine_message);
    }
}
