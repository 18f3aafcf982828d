/*
 * Binds one CashoutLogsInfo to a row of three views: a LinearLayout root, a SubTextView and a
 * TextView. Callers pass the item in through setItem or setVariable. Each call sets a bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits in one locked step, reads desc, time and money from the item, and pushes them to the
 * views. The constructor must end with invalidateAll so the first pass binds every view even
 * before any item is set.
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

import com.evdavo.hive.common.adapter.CustomAdapter;
import com.evdavo.hive.module.honey.data.CashoutLogsInfo;
import dradalin.app.bee.BR;

import ezy.ui.veiw.SubTextView;

public class ItemCashoutLogsBindingImpl extends ItemCashoutLogsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SubTextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemCashoutLogsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 views of the layout into an array indexed by binding
        // position: index 0 is the root, 1 the SubTextView and 2 the TextView. The count must
        // cover those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCashoutLogsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which is why onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view and leaves the
        // tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SubTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It replaces the flags rather than adding to them, so
                // the all-ones starting value of mDirtyFlags is narrowed to 0x2 by the
                // constructor.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setItem or from invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only item is accepted. Any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((CashoutLogsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CashoutLogsInfo Item) {
        // The field is written before the flag is raised, so a rebind that sees the flag also
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copying and zeroing the flags together means a setItem that lands during this pass
            // raises a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashoutLogsInfo item = mItem;
        String itemDesc = null;
        String itemTime = null;
        String itemMoney = null;

        // 0x3 covers both item (0x1) and full invalidation (0x2), so either one refreshes all
        // three values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three strings stay null, and the views are still handed
                // those nulls rather than skipped.
                if (item != null) {
                    // read item.desc
                    itemDesc = item.getDesc();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.money
                    itemMoney = item.getMoney();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemDesc);
            // The same SubTextView gets the description as its text and the time through
            // CustomAdapter.adapt_item.
            CustomAdapter.adapt_item(this.mboundView1, itemTime);
            TextViewBindingAdapter.setText(this.mboundView2, itemMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
