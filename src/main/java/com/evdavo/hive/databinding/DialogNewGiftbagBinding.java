/*
 * Declares the binding type for the dialog_new_giftbag layout. It exposes the close button and the
 * list as public final fields, and offers static inflate and bind entry points. The overloads that
 * take no component fall back to DataBindingUtil's default one; the others pass the caller's
 * component to DataBindingUtil along with the layout id and cast the result to this type.
 */
package com.evdavo.hive.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class DialogNewGiftbagBinding extends ViewDataBinding {
    @NonNull
    public final ezy.ui.widget.round.RoundText btnClose;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    /**
     * A subclass supplies the already located views, and they are assigned once and never
     * replaced.
     */
    protected DialogNewGiftbagBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ezy.ui.widget.round.RoundText btnClose
        , android.support.v7.widget.RecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.list = list;
    }

    @NonNull
    public static DialogNewGiftbagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogNewGiftbagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot only has an effect when root is non-null; the cast relies on the layout id
        // resolving to a subclass of this type.
        return (DialogNewGiftbagBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.evdavo.hive.R.layout.dialog_new_giftbag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogNewGiftbagBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogNewGiftbagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and left unattached, so the caller decides where to
        // add it.
        return (DialogNewGiftbagBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.evdavo.hive.R.layout.dialog_new_giftbag, null, false, bindingComponent);
    }
    public static DialogNewGiftbagBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogNewGiftbagBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated; the cast assumes the view came from
        // dialog_new_giftbag.
        return (DialogNewGiftbagBinding)bind(bindingComponent, view, com.evdavo.hive.R.layout.dialog_new_giftbag);
    }
}
