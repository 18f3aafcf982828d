/*
 * Writes the pollen count into the collect-pollen dialog and sets a fixed record line, both as
 * HTML text through TextViewAdapter.adapt_html. The constructor maps four views, gives the confirm
 * view to the parent, keeps the root and two text views, then calls invalidateAll so the first
 * pass writes both lines. setPollenNum stores the value, sets a bit under the lock and requests a
 * rebind. executeBindings takes and clears the bits, formats collect_pollen_num with the count
 * when either bit is set, and rewrites the record line only on a full rebind.
 */
package com.evdavo.hive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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
public class DialogCollectPollenBindingImpl extends DialogCollectPollenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the confirm view is found by id, in slot 3. Slots 0 to 2 are the root and two text
        // views found by tag, which makes the 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Bit 0x1 means pollenNum changed and 0x2 means a full rebind. The constructor's invalidateAll
     * replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogCollectPollenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogCollectPollenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops a pending 0x1 bit, which is harmless because the count mask 0x3 also
            // covers 0x2.
            mDirtyFlags = 0x2L;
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
        // Only pollenNum is accepted, the same id the buy-warehouse binding uses. Other ids return
        // false, and a non-String value fails the cast.
        if (BR.pollenNum == variableId) {
            setPollenNum((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPollenNum(@Nullable String PollenNum) {
        this.mPollenNum = PollenNum;
        synchronized (this) {
            // ORs in the bit so a full rebind still pending is kept. Example: 0x2 becomes 0x3,
            // which refreshes both lines.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pollenNum);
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
            // Taking and clearing the flags under the lock means a setter racing with this pass
            // adds a new bit and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String PollenNum = mPollenNum;
        java.lang.String mboundView1AndroidStringCollectPollenNumPollenNum = null;
        java.lang.String mboundView2AndroidStringCollectPollenRecord = null;

        // Example: after only setPollenNum, flags are 0x1, and 0x1 & 0x3 is nonzero, so the count
        // line is rebuilt. A null count is formatted as the text null.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView1AndroidStringCollectPollenNumPollenNum = mboundView1.getResources().getString(R.string.collect_pollen_num, PollenNum);
        }
        // The record line uses no variable, so 0x1 alone (0x1 & 0x2 = 0) leaves it untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            mboundView2AndroidStringCollectPollenRecord = mboundView2.getResources().getString(R.string.collect_pollen_record);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewAdapter.adapt_html(this.mboundView1, mboundView1AndroidStringCollectPollenNumPollenNum);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewAdapter.adapt_html(this.mboundView2, mboundView2AndroidStringCollectPollenRecord);
        }
    }
}
