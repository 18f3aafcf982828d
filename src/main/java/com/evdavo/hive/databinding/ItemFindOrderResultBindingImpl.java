/*
 * Fills one row from a FindOrderResultInfo: a rounded goods image, a mall name on a background
 * chosen by mall type, and a description placed after a run of leading spaces. setItem and
 * setVariable store the item, set bit 0x1 in mDirtyFlags under the lock and request a rebind;
 * invalidateAll sets 0x2 instead. executeBindings swaps the flags to zero under the lock, derives
 * every value from the current item, and applies all of them whenever either bit is set. The
 * constructor calls invalidateAll last so the first pass runs even with no item.
 */
package com.evdavo.hive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdavo.hive.R;
import com.evdavo.hive.common.adapter.ImageAdapter;
import com.evdavo.hive.module.order.data.FindOrderResultInfo;
import dradalin.app.bee.BR;

public class ItemFindOrderResultBindingImpl extends ItemFindOrderResultBinding  {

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
    private final ImageView mboundView1;

    public ItemFindOrderResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views in the layout's binding order: 0 is goodsRe, 1 the image, 2
        // mallType and 3 txtGoodsDesc, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFindOrderResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class keeps the three id-bearing views. Only the image at index 1 is held here,
        // as mboundView1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clearing the tags frees each view's tag once mapBindings has located it.
        this.goodsRe.setTag(null);
        this.mallType.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtGoodsDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any earlier flags, including the all-ones starting value, so the
                // next executeBindings treats every value as changed.
                mDirtyFlags = 0x2L;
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
        // Only item is accepted, and other ids return false.
        if (BR.item == variableId) {
            setItem((FindOrderResultInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FindOrderResultInfo Item) {
        // Storing the item before raising 0x1 lets a pass that sees the bit also see the new item.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FindOrderResultInfo item = mItem;
        String itemMallName = null;
        // This starts at 0, so a null item falls to the branch for mall types other than 2.
        int itemMallType = 0;
        String itemDesc = null;
        String spacesItemDesc = null;
        String itemGoodsImage = null;
        boolean itemMallTypeEq2 = false;
        Drawable mallTypeBackground = null;

        // 0x3 joins item (0x1) and full invalidation (0x2). With neither bit set, nothing is read
        // or applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and itemMallType stays 0. Java string
                // joining then turns the null desc into the text "null" after the leading spaces.
                if (item != null) {
                    // read item.desc
                    itemDesc = item.getDesc();
                    // read item.goodsImage
                    itemGoodsImage = item.getGoodsImage();
                    // read item.mallName
                    itemMallName = item.getMallName();
                    // read item.mallType
                    itemMallType = item.getMallType();
                }


                // read ("           ") + item.desc
                spacesItemDesc = "           " + itemDesc;
                // read (item.mallType) == (2)
                itemMallTypeEq2 = (itemMallType) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMallTypeEq2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read (item.mallType) == (2) ? @drawable/bg_gradient_tianmao : @drawable/bg_gradient_taobao
        mallTypeBackground = (itemMallTypeEq2) ? getDrawableFromResource(mallType, R.drawable.bg_gradient_tianmao) : getDrawableFromResource(mallType, R.drawable.bg_gradient_taobao);
        }
        // Only mall type 2 picks the tianmao background; types 1 and 0, and a null item, pick
        // taobao. Either drawable is loaded through mallType's resources.
        if ((dirtyFlags & 0x3L) != 0) {

            // The background and the mall name both go to the mallType view, while the goods image
            // goes through ImageAdapter.adapt_roundImage.
            ViewBindingAdapter.setBackground(this.mallType, mallTypeBackground);
            TextViewBindingAdapter.setText(this.mallType, itemMallName);
            ImageAdapter.adapt_roundImage(this.mboundView1, itemGoodsImage);
            TextViewBindingAdapter.setText(this.txtGoodsDesc, spacesItemDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): (item.mallType) == (2) ? @drawable/bg_gradient_tianmao : @drawable/bg_gradient_taobao
        flag 3 (0x8L): (item.mallType) == (2) ? @drawable/bg_gradient_tianmao : @drawable/bg_gradient_taobao
    flag mapping end*/
}
