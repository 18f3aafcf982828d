/*
 * Implements ItemIncubateListBinding, turning one IncubateListInfo into an image, a coloured mall
 * badge, an indented description and a progress percentage. setItem stores the item, sets bit 0x1
 * and asks for a rebind, while invalidateAll sets 0x2. executeBindings copies and clears these
 * bits under a lock, then adds branch bits for the mallType comparisons to its local copy. Later
 * blocks test those bits, so the description and the mallType 1 check are computed only on the
 * branch that needs them.
 */
package com.evdavo.hive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdavo.hive.R;
import com.evdavo.hive.module.honeybee.data.IncubateListInfo;
import dradalin.app.bee.BR;

public class ItemIncubateListBindingImpl extends ItemIncubateListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.image_progress to slot 5. It is the one view found by id rather than by a
        // binding tag, which is why its tag is not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_progress, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemIncubateListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root RelativeLayout, 1 img, 2 mallType, 3 txtGoodsDesc, 4 the
        // progress percentage text and 5 imageProgress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemIncubateListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evdavo.hive.common.widget.ImageProgress) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.img.setTag(null);
        this.mallType.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtGoodsDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so a full refresh runs every item-driven step even if
                // setItem was never called.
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
        // Only item is accepted, and any other id returns false.
        if (BR.item == variableId) {
            setItem((IncubateListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable IncubateListInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // For example, one setItem call leaves 0x1 pending. The next pass sees 0x1 & 0x3 != 0
            // and rewrites all four bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so only setItem triggers
        // updates.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together means a setItem racing with this pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        com.evdavo.hive.module.honeybee.data.IncubateListInfo item = mItem;
        java.lang.String itemGoodsDesc = null;
        java.lang.String shortIndentGoodsDesc = null;
        java.lang.String longIndentGoodsDesc = null;
        java.lang.String goodsDescText = null;
        java.lang.String stringValueOfItemProgress = null;
        java.lang.String itemGoodsImage = null;
        java.lang.String itemMallName = null;
        int itemProgress = 0;
        int itemMallType = 0;
        boolean itemMallTypeInt3 = false;
        boolean itemMallTypeInt2 = false;
        boolean itemMallTypeInt1 = false;
        android.graphics.drawable.Drawable mallTypeInt1Background = null;
        android.graphics.drawable.Drawable mallTypeBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, progress stays 0 and shows as "0%", mallType stays 0, and
                // goodsImage and mallName stay null.
                if (item != null) {
                    // read item.progress
                    itemProgress = item.getProgress();
                    // read item.goodsImage
                    itemGoodsImage = item.getGoodsImage();
                    // read item.mallName
                    itemMallName = item.getMallName();
                    // read item.mallType
                    itemMallType = item.getMallType();
                }


                // read (item.progress) + ("%")
                stringValueOfItemProgress = (itemProgress) + ("%");
                // read (item.mallType) == (3)
                itemMallTypeInt3 = (itemMallType) == (3);
                // read (item.mallType) == (2)
                itemMallTypeInt2 = (itemMallType) == (2);
            // Exactly one of 0x10 and 0x20 is set here, so the description block below always runs
            // after this one; 0x20 means mallType 3.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMallTypeInt3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0x8 means mallType 2, and 0x4 means any other value; 0x4 is what lets the mallType 1
            // check below run.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMallTypeInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x30L) != 0) {

                if (item != null) {
                    // read item.goodsDesc
                    itemGoodsDesc = item.getGoodsDesc();
                }

            // Only one indent string is built: the shorter run of spaces when mallType is not 3,
            // the longer one when it is.
            if ((dirtyFlags & 0x10L) != 0) {
                // read (("           ") + (item.goodsDesc))
                shortIndentGoodsDesc = (("           ") + (itemGoodsDesc));
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // read (("                  ") + (item.goodsDesc))
                longIndentGoodsDesc = (("                  ") + (itemGoodsDesc));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {

                // read (item.mallType) == (1)
                itemMallTypeInt1 = (itemMallType) == (1);
            // Reached only when mallType is not 2. mallType 1 picks bg_gradient_taobao and any
            // other value picks bg_gradient_blue. This block must stay ahead of the final choice,
            // which reads mallTypeInt1Background.
            if((dirtyFlags & 0x4L) != 0) {
                if(itemMallTypeInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (item.mallType == 1) ? (R.drawable.bg_gradient_taobao) : (R.drawable.bg_gradient_blue)
                mallTypeInt1Background = ((itemMallTypeInt1) ? (getDrawableFromResource(this.mallType, com.evdavo.hive.R.drawable.bg_gradient_taobao)) : (getDrawableFromResource(this.mallType, com.evdavo.hive.R.drawable.bg_gradient_blue)));
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

                // read (item.mallType == 2) ? (R.drawable.bg_gradient_tianmao) : (mallTypeInt1Background)
                mallTypeBackground = ((itemMallTypeInt2) ? (getDrawableFromResource(this.mallType, com.evdavo.hive.R.drawable.bg_gradient_tianmao)) : (mallTypeInt1Background));
                // read (item.mallType == 3) ? (longIndentGoodsDesc) : (shortIndentGoodsDesc)
                goodsDescText = ((itemMallTypeInt3) ? (longIndentGoodsDesc) : (shortIndentGoodsDesc));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, mallType 3 sets 0x20 and 0x4, so the badge is bg_gradient_blue and the
            // description has the longer indent. mallType 2 gives bg_gradient_tianmao with the
            // shorter indent, and mallTypeInt1Background stays null but is not chosen.
            com.evdavo.hive.common.adapter.ImageAdapter.adapt_roundImage(this.img, itemGoodsImage);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mallType, mallTypeBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mallType, itemMallName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfItemProgress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtGoodsDesc, goodsDescText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.mallType == 2 false
        flag 3 (0x8L): item.mallType == 2 true
        flag 4 (0x10L): item.mallType == 3 false
        flag 5 (0x20L): item.mallType == 3 true
        flag 6 (0x40L): item.mallType == 1 false
        flag 7 (0x80L): item.mallType == 1 true
    flag mapping end*/
}
