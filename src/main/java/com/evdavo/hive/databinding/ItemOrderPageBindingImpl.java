/*
 * Fills one order row from an OrderListInfo: rounded goods image, mall label with a mall-type
 * background, description, honey and pollen earnings and status text. It also gives the root a
 * link string built from the item's id and mall type. setItem raises bit 0x1 and requests a
 * rebind. executeBindings copies and clears the bits under the lock and, when the item bit or the
 * invalidate-all bit 0x2 is set, recomputes and applies every value in one pass. Two views carry
 * no binding expression and are found by their ids through sViewsWithIds.
 */
package com.evdavo.hive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdavo.hive.R;
import dradalin.app.bee.BR;

/**
 * Binds one OrderListInfo: goods image, mall label, goods text, the honey and pollen it earns and its status; the row opens the order detail.
 */
public class ItemOrderPageBindingImpl extends ItemOrderPageBinding {

    /**
     * No included layouts in this row.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that have an id but no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // goods_re goes in slot 1, which the constructor passes to the superclass as a
        // RelativeLayout.
        sViewsWithIds.put(R.id.goods_re, 1);
        // number_lin goes in slot 5, passed to the superclass as a FrameLayout.
        sViewsWithIds.put(R.id.number_lin, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemOrderPageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8: the tagged bound views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderPageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 go to the superclass; slots 0, 6, 7 and 8 are held in this class's own
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Only the tagged views have their tags cleared; the views taken from slots 1 and 5, found
        // by id, are not cleared here.
        this.img.setTag(null);
        this.mallType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtGoodsDesc.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass sets the link, image, label and texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones starting value and matches the 0x3 mask on
                // its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while either the item bit or the invalidate-all bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.evdavo.hive.module.order.data.OrderListInfo) variable);
        }
        else {
            // item is the only variable; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evdavo.hive.module.order.data.OrderListInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidate-all, turning 0x2 into 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Scheduled rather than bound at once, so repeated setItem calls fold into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; a setItem during the pass sets the bit again for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdavo.hive.module.order.data.OrderListInfo item = mItem;
        int itemMallType = 0;
        java.lang.String itemMallName = null;
        java.lang.String itemGoodsImage = null;
        java.lang.String itemId = null;
        java.lang.String itemDesc = null;
        java.lang.String itemHoneyEarnings = null;
        java.lang.String itemPollenEarnings = null;
        java.lang.String itemStatusDesc = null;
        java.lang.String spacesItemDesc = null;
        android.graphics.drawable.Drawable mallTypeBackground = null;
        java.lang.String orderDetailLink = null;

        // 0x3 covers item 0x1 and invalidate-all 0x2; either one recomputes all values.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the mall type stays 0 and every string stays null.
                if (item != null) {
                    // read item.getMallType()
                    itemMallType = item.getMallType();
                    // read item.getMallName()
                    itemMallName = item.getMallName();
                    // read item.getGoodsImage()
                    itemGoodsImage = item.getGoodsImage();
                    // read item.getId()
                    itemId = item.getId();
                    // read item.getDesc()
                    itemDesc = item.getDesc();
                    // read item.getHoneyEarnings()
                    itemHoneyEarnings = item.getHoneyEarnings();
                    // read item.getPollenEarnings()
                    itemPollenEarnings = item.getPollenEarnings();
                    // read item.getStatusDesc()
                    itemStatusDesc = item.getStatusDesc();
                }
                // Concatenation turns a null description into "null", so a null item shows the
                // leading spaces followed by the word null.
                spacesItemDesc = "           " + itemDesc;
                // Mall type 2 selects bg_gradient_tianmao; every other value, including 0 from a
                // null item, selects bg_gradient_taobao.
                mallTypeBackground = ((itemMallType) == (2)) ? getDrawableFromResource(mallType, R.drawable.bg_gradient_tianmao) : getDrawableFromResource(mallType, R.drawable.bg_gradient_taobao);
                // For example, id "42" and mall type 2 give "order/detail?id=42&type=2", while a
                // null item gives "order/detail?id=null&type=0".
                orderDetailLink = "order/detail?id=" + itemId + "&type=" + itemMallType;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The link string goes to ViewAdapter.adapt_link on the root LinearLayout, so it
            // applies to the whole row.
            com.evdavo.hive.common.adapter.ViewAdapter.adapt_link(this.mboundView0, orderDetailLink);
            // The goods image string goes to ImageAdapter.adapt_roundImage for the img view.
            com.evdavo.hive.common.adapter.ImageAdapter.adapt_roundImage(this.img, itemGoodsImage);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mallType, mallTypeBackground);
            // The label text and its background are both driven by the same item, so they change
            // together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mallType, itemMallName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtGoodsDesc, spacesItemDesc);
            // Slots 6 to 8 take honey earnings, pollen earnings and status text in that order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemHoneyEarnings);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemPollenEarnings);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemStatusDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
