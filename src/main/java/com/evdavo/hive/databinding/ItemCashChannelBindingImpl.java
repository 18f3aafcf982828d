/*
 * Shows one PayConfig as a selectable row and routes clicks on the row root. setItem marks bit 0x1
 * and setOnClick bit 0x2 of mDirtyFlags under the object lock, and each then notifies observers
 * and requests a rebind; invalidateAll marks 0x4. executeBindings copies and clears the flags. It
 * reads the item's logo, name, description, status and selection only when the item or full-rebind
 * bit is set, then updates the views tied to the bits that changed.
 */
package com.evdavo.hive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdavo.hive.R;
import dradalin.app.bee.BR;

public class ItemCashChannelBindingImpl extends ItemCashChannelBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is reached through binding tags, so mapBindings fills 5 slots. Slot 0 is the
        // root LinearLayout, 1 the logo, 2 and 3 the name and description, and 4 the radio button.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RadioButton mboundView4;

    public ItemCashChannelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCashChannelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.lytMethod.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which both the 0x5 and 0x6 masks match, so the
                // next pass rebinds everything.
                mDirtyFlags = 0x4L;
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
        // Only BR.item and BR.onClick are accepted, and other ids return false. A value of the
        // wrong type makes the cast throw.
        if (BR.item == variableId) {
            setItem((com.evdavo.hive.module.honeybee.data.PayConfig) variable);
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
    public void setItem(@Nullable com.evdavo.hive.module.honeybee.data.PayConfig Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Zeroing the flags under the same lock as the read lets a setter called during the
            // pass mark its bit for the next one.
            mDirtyFlags = 0;
        }
        com.evdavo.hive.module.honeybee.data.PayConfig item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;
        // These defaults are what a null item binds: null logo and texts, the row disabled and the
        // radio button unchecked.
        java.lang.String itemLogo = null;
        java.lang.String itemName = null;
        java.lang.String itemDesc = null;
        boolean itemStatus = false;
        boolean itemIsSelected = false;

        // Mask 0x5 is item (0x1) plus full rebind (0x4). The fields are read only when one of them
        // is set, so a listener-only change skips the getters.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.getLogo()
                    itemLogo = item.getLogo();
                    // read item.getName()
                    itemName = item.getName();
                    // read item.getDesc()
                    itemDesc = item.getDesc();
                    // read item.getStatus()
                    itemStatus = item.getStatus();
                    // read item.isSelected()
                    itemIsSelected = item.isSelected();
                }
        }
        // Mask 0x6 is onClick (0x2) plus full rebind (0x4). After only setOnClick the flags are
        // 0x2: the listener is applied, and since 0x2 & 0x5 is 0, the item views keep their
        // values.
        if ((dirtyFlags & 0x6L) != 0) {

            com.evdavo.hive.common.adapter.ViewAdapter.adapt_onClick(this.lytMethod, onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A row whose status is false is disabled. setChecked follows isSelected on its own,
            // so a disabled row can still show as selected.
            this.lytMethod.setEnabled(itemStatus);
            com.evdavo.hive.common.adapter.ImageAdapter.adapt(this.mboundView1, itemLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDesc);
            this.mboundView4.setChecked(itemIsSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
