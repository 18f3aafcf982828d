/*
 * Writes the honey count and honey stock into two text views of the collect-honeybee dialog, and
 * sets a fixed record line as HTML text. The constructor maps five views, gives the confirm view
 * to the parent, keeps the root and three text views, then calls invalidateAll. Both setters only
 * store the value, set their bit in mDirtyFlags under the lock and request a rebind.
 * executeBindings clears the bits and updates only the views whose mask matches, so changing one
 * value leaves the other view alone.
 */
package com.evdavo.hive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdavo.hive.R;
import com.evdavo.hive.common.adapter.TextViewAdapter;
import dradalin.app.bee.BR;

@SuppressWarnings("unused")
public class DialogCollectHoneybeeBindingImpl extends DialogCollectHoneybeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the confirm view is found by id, in slot 4. Slots 0 to 3 are the root and three
        // text views found by tag, which gives the total of 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * Bit 0x1 is honeyNum, 0x2 is honeyStock and 0x4 is a full rebind. invalidateAll in the
     * constructor replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialogCollectHoneybeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogCollectHoneybeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops pending per-value bits, but every mask in executeBindings
            // includes 0x4, so nothing is skipped.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only honeyNum and honeyStock are accepted, and other ids return false.
        // Values must be Strings or the cast throws.
        if (BR.honeyNum == variableId) {
            setHoneyNum((String) variable);
        } else if (BR.honeyStock == variableId) {
            setHoneyStock((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHoneyNum(@Nullable String HoneyNum) {
        this.mHoneyNum = HoneyNum;
        synchronized (this) {
            // ORs in its own bit, so a pending honeyStock change made before the next pass is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.honeyNum);
        super.requestRebind();
    }

    @Override
    public void setHoneyStock(@Nullable String HoneyStock) {
        this.mHoneyStock = HoneyStock;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.honeyStock);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock keeps setters on other threads from losing a bit
            // between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String HoneyNum = mHoneyNum;
        String HoneyStock = mHoneyStock;
        java.lang.String mboundView3AndroidStringCollectHoneybeeRecord = null;

        // Mask 0x5 is honeyNum plus full rebind. Example: after only setHoneyStock, flags are 0x2,
        // and 0x2 & 0x5 is 0, so only the stock view under 0x6 is written.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, HoneyNum);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, HoneyStock);
        }
        // The record text depends on no variable, so it is loaded and applied only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            mboundView3AndroidStringCollectHoneybeeRecord = mboundView3.getResources().getString(R.string.collect_honeybee_record);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewAdapter.adapt_html(this.mboundView3, mboundView3AndroidStringCollectHoneybeeRecord);
        }
    }
}
