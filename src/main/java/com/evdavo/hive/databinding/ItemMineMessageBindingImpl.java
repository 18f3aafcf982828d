/*
 * Binds a MyMessageInfo item to a row made of a LinearLayout root, a SubTextView and a TextView.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, reads title, time and content from the item,
 * and writes them into the two text views. The item is the only bound state, and no observable
 * fields are watched, so a change inside an item shows only after setItem or invalidateAll is
 * called again.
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
import com.evdavo.hive.common.adapter.TextViewAdapter;
import com.evdavo.hive.module.honeybee.data.MyMessageInfo;
import dradalin.app.bee.BR;

import ezy.ui.veiw.SubTextView;

public class ItemMineMessageBindingImpl extends ItemMineMessageBinding {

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
    private final LinearLayout rootLayout;
    @NonNull
    private final SubTextView titleView;
    @NonNull
    private final TextView contentView;

    public ItemMineMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views in layout order: root at 0, title at 1 and content at 2.
        // Both static tables are null, so no included layouts or id-only views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMineMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The casts rely on that index order; a layout whose views differ in type at these
        // positions throws ClassCastException here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (SubTextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (TextView) bindings[2];
        this.contentView.setTag(null);
        setRootTag(root);
        // Called last so the first rebind fills every view, even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 overwrites pending bits, but the 0x3 mask in executeBindings still
                // rebinds all views for it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether 0x1 from setItem or 0x2 from invalidateAll, so this is
            // true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item is the only accepted id; any other id returns false and changes nothing. A value of
        // another type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((MyMessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MyMessageInfo Item) {
        // The field is written before the bit is set, so the rebind sees the new item. A null item
        // makes executeBindings pass null to all three view setters.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with 0 local fields, so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setItem made during this pass
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTime = null;
        String itemTitle = null;
        MyMessageInfo item = mItem;
        String itemContent = null;

        // Either bit passes this test. For example, 0x1 & 0x3 = 1 after setItem and 0x2 & 0x3 = 2
        // after invalidateAll, and both rebind every view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title goes in as plain text first, then CustomAdapter.adapt_item receives the
            // time for the same view. The content goes through TextViewAdapter.adapt_html.
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
                CustomAdapter.adapt_item(this.titleView, itemTime);
                TextViewAdapter.adapt_html(this.contentView, itemContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
