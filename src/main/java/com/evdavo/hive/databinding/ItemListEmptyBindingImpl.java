/*
 * Shows a ListEmptyData item's desc in a single TextView inside a root FrameLayout, and falls back
 * to a fixed text when desc is null. setItem stores the item and raises a bit in mDirtyFlags
 * before requesting a rebind. executeBindings later takes and clears those bits under the object
 * lock, and it rewrites the text only when the item bit or the invalidate-all bit is present. The
 * constructor ends with invalidateAll, so the text is written once even if no item is ever set.
 */
package com.evdavo.hive.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import dradalin.app.bee.BR;

public class ItemListEmptyBindingImpl extends ItemListEmptyBinding {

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

    public ItemListEmptyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 2 views into an array: index 0 is the root
        // FrameLayout and index 1 is the TextView that receives the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListEmptyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the view carried while it was being located, so the tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to root so it can be looked up again from the view.
        setRootTag(root);
        // Forces a first pass: without it the TextView would keep its layout text until setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, which leaves just the invalidate-all bit 0x4;
                // every check in executeBindings uses mask 0x5, which includes it, so the text is
                // recomputed as though item had changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed; the flags drop back to 0 only when
            // executeBindings copies and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids change neither field and report false; a value of the wrong type fails at
        // the cast with a ClassCastException.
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
            // The bit is raised under the lock before requestRebind, so a pass that runs
            // concurrently either sees it or leaves it set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Only stores the listener: no dirty bit is raised and no rebind is requested.
        this.mOnClick = OnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a setItem that arrives during this pass sets a
            // fresh bit and triggers another pass rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdavo.hive.common.model.ListEmptyData item = mItem;
        java.lang.String itemDesc = null;
        java.lang.String itemDescJavaLangObjectNullItemDesc = null;
        boolean itemDescJavaLangObjectNull = false;

        // Mask 0x5 is item (0x1) or invalidate-all (0x4). After setItem alone the flags are 0x1,
        // and 0x1 & 0x5 = 0x1, so desc is re-read; a null item leaves itemDesc null and the
        // fallback text is chosen.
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
            TextViewBindingAdapter.setText(this.mboundView1, itemDescJavaLangObjectNullItemDesc);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so there is never a field change to react
        // to.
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
