/*
 * Holds the views and two bindable strings, honey count and honey stock, for the
 * dialog_collect_honeybee layout, and exposes the confirm TextView to the dialog. Each value has
 * an abstract setter that the subclass uses to mark it dirty, and a getter that reads the
 * protected field. The inflate overloads end in DataBindingUtil.inflate with that layout id, and
 * the bind overloads cast the base-class lookup on an existing view. Forms without a component use
 * the default component.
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
import android.widget.TextView;

import com.evdavo.hive.R;

@SuppressWarnings("unused")
public abstract class DialogCollectHoneybeeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConfirm;
    /**
     * Stored by setHoneyNum before the rebind is scheduled, so the getter reflects a new value
     * before the text view does.
     */
    @Bindable
    protected String mHoneyNum;
    /**
     * Independent of mHoneyNum. Each has its own dirty bit in the subclass, so setting one does
     * not rewrite the other's view.
     */
    @Bindable
    protected String mHoneyStock;

    /**
     * The confirm view arrives already located, and the final field is fixed before any binding
     * pass runs.
     */
    protected DialogCollectHoneybeeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
    }

    public abstract void setHoneyNum(@Nullable String HoneyNum);

    @Nullable
    public String getHoneyNum() {
        return mHoneyNum;
    }

    public abstract void setHoneyStock(@Nullable String HoneyStock);

    @Nullable
    public String getHoneyStock() {
        return mHoneyStock;
    }

    @NonNull
    public static DialogCollectHoneybeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCollectHoneybeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogCollectHoneybeeBinding>inflate(inflater, R.layout.dialog_collect_honeybee, root
                , attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and unattached, so the caller must add the root to a container
     * itself.
     */
    @NonNull
    public static DialogCollectHoneybeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCollectHoneybeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogCollectHoneybeeBinding>inflate(inflater, R.layout.dialog_collect_honeybee, null
                , false, bindingComponent);
    }

    public static DialogCollectHoneybeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of dialog_collect_honeybee, since the lookup uses that layout id
     * before casting.
     */
    public static DialogCollectHoneybeeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogCollectHoneybeeBinding) bind(bindingComponent, view, R.layout.dialog_collect_honeybee);
    }
}
