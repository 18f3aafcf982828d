/*
 * Wires the splash layout's six bound slots and applies the OnClickListener to the skip button.
 * setOnClick ORs 0x1 into mDirtyFlags and invalidateAll writes 0x2, and each requests a rebind.
 * executeBindings swaps the flags out under the lock. If either bit was set, it passes the
 * listener, null included, to ViewAdapter.adapt_onClick for btnSkip, which is the only view given
 * a value.
 */
package com.evdavo.hive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdavo.hive.R;
import com.evdavo.hive.common.adapter.ViewAdapter;
import dradalin.app.bee.BR;

/**
 * Dirty bits: 0x1 onClick, 0x2 full rebind.
 */
public class MainActivitySplashBindingImpl extends MainActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids map views to slots 2 to 5: adv is 2, lyt_splash 3, image 4 and logo 5. Slot 0 is
        // the root, and slot 1, btnSkip, is absent here because mapBindings finds it by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adv, 2);
        sViewsWithIds.put(R.id.lyt_splash, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.logo, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public MainActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the indices 0 to 5 read below, and a smaller count would make the
        // bindings[5] read fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the base constructor in its parameter order: 2 to adv, 1 to btnSkip, 4
        // to image, 5 to logo and 3 to lytSplash.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.btnSkip.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the initializer has set mDirtyFlags to -1. This call narrows it to 0x2, so
        // the first pass applies the listener, which is null unless set before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onClick is handled. Any other id returns false and leaves the flags alone.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock lets a setOnClick made during this pass keep its
            // bit for the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Either bit triggers the call. For example, setOnClick(listener) leaves flags at 0x1, 0x1
        // & 0x3 is nonzero, and so adapt_onClick receives that listener.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.adapt_onClick(this.btnSkip, onClick);
        }
    }
}
