/*
 * Writes a ListEmptyData item's desc into the TextView of a FrameLayout root, and uses a fixed
 * fallback text whenever desc is null or no item is set. Changes reach the screen in two steps:
 * setItem marks bit 0x1 under the object lock and requests a rebind, and executeBindings later
 * reads and resets the flags and writes the text if bit 0x1 or 0x4 was set. invalidateAll, run
 * from the constructor, sets 0x4 so the first pass always writes the text. onClick is accepted and
 * stored, but no flag or view work is tied to it here.
 */
package com.evdavo.hive.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import dradalin.app.bee.BR;

public class ItemListEmptyMessageBindingImpl extends ItemListEmptyMessageBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemListEmptyMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 passed to mapBindings is the number of bound views: the FrameLayout root at index
        // 0 and the TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListEmptyMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared once the view has been found, since it is not needed after lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding on root so code holding only the view can reach the binding.
        setRootTag(root);
        // Queues a full pass so the fallback or desc text appears even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with bit 0x4 alone; that bit is inside mask 0x5, so
                // the next pass recomputes the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until a pass has cleared the flags, and becomes true
            // again after each setItem or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item goes to setItem and onClick to setOnClick. For any other id this returns false and
        // stores nothing.
        if (BR.item == variableId) {
            setItem((com.evdavo.hive.common.model.ListEmptyData) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evdavo.hive.common.model.ListEmptyData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0x1 before requestRebind so the scheduled pass finds it; holding the lock
            // keeps the OR from racing with the clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Stores the listener and nothing else: no dirty bit, no property notification and no
        // rebind.
        this.mOnClick = OnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so a setItem during the pass is kept
            // for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdavo.hive.common.model.ListEmptyData item = mItem;
        java.lang.String itemDesc = null;
        java.lang.String itemDescJavaLangObjectNullItemDesc = null;
        boolean itemDescJavaLangObjectNull = false;

        // Recomputes only when the item bit 0x1 or the invalidate-all bit 0x4 is present. For
        // example, flags 0x4 after construction give 0x4 & 0x5 = 0x4; with no item set, itemDesc
        // stays null and the fallback text is used.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.desc
                itemDesc = item.desc;
            }
            // read item.desc == null
            itemDescJavaLangObjectNull = (itemDesc) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDescJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // default text when the item has no description
            itemDescJavaLangObjectNullItemDesc = ((itemDescJavaLangObjectNull) ? ("\u6682\u65e0\u6570\u636e") : (itemDesc));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs under the same mask as the computation above, so the text is written only on a
            // pass that has just computed it.
            TextViewBindingAdapter.setText(this.mboundView1, itemDescJavaLangObjectNullItemDesc);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable local fields there is nothing to observe, so this reports no change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
