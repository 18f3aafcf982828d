/*
 * Keeps the three text views of the honey detail screen in step with its HoneyNumInfo. setInfo
 * stores the value, sets dirty bit 0x1 under the object lock and asks for a rebind; invalidateAll
 * does the same with 0x2. executeBindings later snapshots and clears the flags under that same
 * lock, then writes stock, freeze stock and description from the current info. hasPendingBindings
 * reports whether any bit is still set.
 */
package com.evdavo.hive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdavo.hive.R;
import dradalin.app.bee.BR;

/**
 * Dirty bits: 0x1 info, 0x2 full rebind.
 */
public class ActivityHoneyDetailListBindingImpl extends ActivityHoneyDetailListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar and list ids to slots 4 and 5 of the array that mapBindings fills; slots 0
     * to 3 hold the root and the three text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityHoneyDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of that array, one slot for each index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHoneyDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (ezy.ui.widget.CenteredTitleBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views in slots 0 to 3 are found through their layout tags, and each tag is cleared once
        // the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass write the views even if setInfo is never
        // called, which leaves them with null text.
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
            // True from any setInfo or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing. A value of the wrong type fails the cast
        // with ClassCastException, while null passes and clears the info.
        if (BR.info == variableId) {
            setInfo((com.evdavo.hive.module.honey.data.HoneyNumInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.evdavo.hive.module.honey.data.HoneyNumInfo Info) {
        this.mInfo = Info;
        // Because the bit is set under the lock, a concurrent executeBindings either sees it
        // before clearing or leaves it set for the rebind requested below.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that the info property changed.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setInfo that arrives during the
        // pass is kept for the next one rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdavo.hive.module.honey.data.HoneyNumInfo info = mInfo;
        String infoStock = null;
        String infoFreezeStock = null;
        String infoDesc = null;

        // 0x3 covers both the info bit and the full-rebind bit, so either one rewrites all three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no info the three locals stay null, and the views are cleared instead of
            // keeping earlier values.
            if (info != null) {
                infoStock = info.getStock();
                // If getFreezeStock returns null, concatenation shows the label followed by the
                // word null. A freeze stock of 12 shows as the label, a space and 12.
                infoFreezeStock = "冻结 " + info.getFreezeStock();
                infoDesc = info.getDesc();
            }
            TextViewBindingAdapter.setText(this.mboundView1, infoStock);
            TextViewBindingAdapter.setText(this.mboundView2, infoFreezeStock);
            TextViewBindingAdapter.setText(this.mboundView3, infoDesc);
        }
    }
}
