/*
 * Binds a DynamicEarningsInfo and a click listener to a row made of an image, a formatted status
 * text, a time text, and a root that takes the click. setItem raises bit 0x1, setOnClick bit 0x2
 * and invalidateAll bit 0x4, each under the object lock and each followed by a rebind request.
 * executeBindings takes and clears the flags in one locked step. It then uses mask 0x5 to decide
 * whether to refresh the item views and mask 0x6 to decide whether to reattach the listener, so
 * changing only the listener leaves the image and texts alone. The constructor ends with
 * invalidateAll so the first pass covers both groups.
 */
package com.evdavo.hive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdavo.hive.R;
import com.evdavo.hive.common.adapter.ImageAdapter;
import com.evdavo.hive.common.adapter.TextViewAdapter;
import com.evdavo.hive.common.adapter.ViewAdapter;
import com.evdavo.hive.module.honeybee.data.DynamicEarningsInfo;
import dradalin.app.bee.BR;

public class ItemFlowerStatusBindingImpl extends ItemFlowerStatusBinding  {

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
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemFlowerStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected by binding index: 0 is the LinearLayout root, 1 the image, and
        // 2 and 3 the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFlowerStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable fields, so onFieldChange below has nothing to track.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is part of both masks used by executeBindings. It
                // replaces the all-ones starting value rather than adding to it.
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
        // item selects the item and onClick the click listener. Other ids return false.
        if (BR.item == variableId) {
            setItem((DynamicEarningsInfo) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DynamicEarningsInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // The listener is stored before 0x2 is raised, so the next pass reads it.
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
            mDirtyFlags = 0;
        }
        DynamicEarningsInfo item = mItem;
        // Both fields are read after the flags are cleared. A setter running from this point
        // raises a new bit, so its value is applied in a later pass if not in this one.
        View.OnClickListener onClick = mOnClick;
        String itemTimeDesc = null;
        String androidTextMboundView2Item = null;
        String itemImage = null;
        String itemEarnings = null;
        String itemPreDesc = null;
        String itemEndDesc = null;

        // 0x5 is item (0x1) or full rebind (0x4); the onClick bit alone does not reach this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every string stays null, and so do the three format arguments
                // passed to R.string.pollen_status_desc, in the order preDesc, earnings, endDesc.
                if (item != null) {
                    // read item.timeDesc
                    itemTimeDesc = item.getTimeDesc();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.earnings
                    itemEarnings = item.getEarnings();
                    // read item.preDesc
                    itemPreDesc = item.getPreDesc();
                    // read item.endDesc
                    itemEndDesc = item.getEndDesc();
                }


                // read mboundView2.getResources().getString(R.string.pollen_status_desc,item.preDesc,item.earnings,item.endDesc)
            androidTextMboundView2Item = mboundView2.getResources().getString(R.string.pollen_status_desc,itemPreDesc,itemEarnings,itemEndDesc);
        }
        // 0x6 is onClick (0x2) or full rebind (0x4), so a new item alone does not reattach the
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener goes on the root LinearLayout through ViewAdapter.adapt_onClick, making
            // the whole row the click target. A null listener is passed on as it is.
            ViewAdapter.adapt_onClick(this.mboundView0, onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageAdapter.adapt(this.mboundView1, itemImage);
            // The formatted text goes through TextViewAdapter.adapt_html, while the time text uses
            // the standard text adapter.
            TextViewAdapter.adapt_html(this.mboundView2, androidTextMboundView2Item);
            TextViewBindingAdapter.setText(this.mboundView3, itemTimeDesc);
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
