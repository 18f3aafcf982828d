/*
 * Writes the pollen count into the buy-pollen-warehouse dialog. The constructor locates four views
 * through mapBindings, passes the close and confirm views to the parent, keeps the root and the
 * text view, then calls invalidateAll so the first pass writes everything. setPollenNum and
 * invalidateAll only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits. If either bit is set, it formats
 * buy_pollen_warehouse_num with the count and passes the result to TextViewAdapter.adapt_html.
 */
package com.evdavo.hive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdavo.hive.R;
import com.evdavo.hive.common.adapter.TextViewAdapter;
import dradalin.app.bee.BR;

import ezy.ui.widget.round.RoundText;

@SuppressWarnings("unused")
public class DialogBuyPollenWarehouseBindingImpl extends DialogBuyPollenWarehouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 and 3 are the views found by id, and slots 0 and 1 are the root and the text
        // view found by tag, which gives the count of 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    /**
     * Bit 0x1 means pollenNum changed and bit 0x2 means a full rebind. The all-ones start value is
     * overwritten with 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DialogBuyPollenWarehouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogBuyPollenWarehouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2], (RoundText) bindings[3]);
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to find the view once it is stored, so the layout's lookup marker
        // does not stay on the widget.
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops a pending 0x1 bit. That is harmless because
            // the 0x3 mask already rewrites the same text for a full rebind.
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
        // Only pollenNum is accepted. Any other id returns false so the caller knows it
        // was not handled, and a non-String value fails the cast.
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
            // Example: a new binding that has not run yet goes from 0x2 to 0x3, and either value
            // passes the 0x3 mask in executeBindings.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String PollenNum = mPollenNum;
        java.lang.String mboundView1AndroidStringBuyPollenWarehouseNumPollenNum = null;

        // A null count is still formatted, and String formatting renders it as the text null.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView1AndroidStringBuyPollenWarehouseNumPollenNum = mboundView1.getResources().getString(R.string.buy_pollen_warehouse_num, PollenNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewAdapter.adapt_html(this.mboundView1, mboundView1AndroidStringBuyPollenWarehouseNumPollenNum);
        }
    }
}
