/*
 * Binds a DynamicEarningsInfo item to a row made of a LinearLayout root, an ImageView and two
 * TextViews. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the object lock and reads image, preDesc,
 * earnings, endDesc and timeDesc from the item. It formats the three description parts through the
 * pollen_status_desc string and writes the image, formatted description and time into the views.
 * The item is the only bound state, and no observable fields are watched.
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
import com.evdavo.hive.module.honeybee.data.DynamicEarningsInfo;
import dradalin.app.bee.BR;

public class ItemMoreHoneyRecordBindingImpl extends ItemMoreHoneyRecordBinding {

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
    private final ImageView imageView;
    @NonNull
    private final TextView descView;
    @NonNull
    private final TextView timeView;

    public ItemMoreHoneyRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views in layout order: root, image, description and time. The
        // private constructor casts each one by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMoreHoneyRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.descView = (TextView) bindings[2];
        this.descView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        setRootTag(root);
        // Marking everything dirty here means the first rebind covers all four views, even with no
        // item set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x2, which the 0x3 mask in executeBindings
                // still treats as a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and again after each
            // setItem or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item is the only accepted id; any other id returns false. A value of another type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((DynamicEarningsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DynamicEarningsInfo Item) {
        // A null item is accepted; executeBindings then leaves all five strings null.
        this.mItem = Item;
        synchronized(this) {
            // OR-ing 0x1 keeps a pending 0x2 from invalidateAll, so one pass serves both requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no local observable fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step. A setItem during this pass then sets
            // new bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemPreDesc = null;
        String itemEarnings = null;
        String itemEndDesc = null;
        String descViewAndroidStringPollenStatusDesc = null;
        String itemTimeDesc = null;
        DynamicEarningsInfo item = mItem;
        String itemImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every string null, yet the getString call below still runs,
                // with three null arguments.
                if (item != null) {
                    // read item.preDesc
                    itemPreDesc = item.getPreDesc();
                    // read item.earnings
                    itemEarnings = item.getEarnings();
                    // read item.endDesc
                    itemEndDesc = item.getEndDesc();
                    // read item.timeDesc
                    itemTimeDesc = item.getTimeDesc();
                    // read item.image
                    itemImage = item.getImage();
                }


                // read descView.getResources().getString(R.string.pollen_status_desc, item.preDesc, item.earnings, item.endDesc)
                descViewAndroidStringPollenStatusDesc = descView.getResources().getString(R.string.pollen_status_desc, itemPreDesc, itemEarnings, itemEndDesc);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ImageAdapter.adapt receives the image string. The formatted description goes through
            // adapt_html, while the time is set as plain text.
            ImageAdapter.adapt(this.imageView, itemImage);
            TextViewAdapter.adapt_html(this.descView, descViewAndroidStringPollenStatusDesc);
            TextViewBindingAdapter.setText(this.timeView, itemTimeDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
