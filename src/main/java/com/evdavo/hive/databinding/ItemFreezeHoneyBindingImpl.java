/*
 * Fills one row of views from a FreezeHoneyInfo item: a rounded goods image, a mall label whose
 * background depends on the mall type, the goods description and the frozen-honey amount. setItem
 * stores the item, raises bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings later
 * copies and clears those bits under the object's lock. If the item bit or the invalidate-all bit
 * 0x2 is set, it reads every getter and pushes all values to the views in one pass. The
 * constructor calls invalidateAll so the first pass binds every view even before any item is set.
 */
package com.evdavo.hive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdavo.hive.R;
import dradalin.app.bee.BR;

/**
 * Binds one FreezeHoneyInfo: goods image, mall label (tmall or taobao colours), goods text and the frozen honey.
 */
public class ItemFreezeHoneyBindingImpl extends ItemFreezeHoneyBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings finds the bound views only by
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the root's view tree into a five-slot array, indexes 0 to 4, which the
     * private constructor then unpacks.
     */
    public ItemFreezeHoneyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFreezeHoneyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tag each bound view carried in the layout once the view has been
        // captured.
        this.goodsRe.setTag(null);
        this.mallType.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtGoodsDesc.setTag(null);
        // Links this binding to its root view so a later bind call on that view can find it.
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass binds every view even while mItem is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR: bit 0x2 alone matches every mask in executeBindings,
        // and it replaces the all-ones starting value of the field.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether item change or invalidate-all, means a bind pass is still owed.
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
        if (BR.item == variableId) {
            setItem((com.evdavo.hive.module.honey.data.FreezeHoneyInfo) variable);
        }
        else {
            // Unknown variable ids leave nothing changed and return false, so the caller can tell
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evdavo.hive.module.honey.data.FreezeHoneyInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits already pending; a pending invalidate-all 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The rebind is scheduled rather than run here, so several setter calls before the next
        // pass fold into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a setter that runs during the pass sets its bit again and
        // causes a new pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdavo.hive.module.honey.data.FreezeHoneyInfo item = mItem;
        int itemMallType = 0;
        java.lang.String itemMallName = null;
        java.lang.String itemGoodsImage = null;
        java.lang.String itemGoodsDesc = null;
        java.lang.String itemFreezeHoneyNum = null;
        java.lang.String spacesItemGoodsDesc = null;
        android.graphics.drawable.Drawable mallTypeBackground = null;

        // Mask 0x3 is the item bit 0x1 plus the invalidate-all bit 0x2; either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every value keeps its default: mall type 0 and null strings.
                if (item != null) {
                    // read item.getMallType()
                    itemMallType = item.getMallType();
                    // read item.getMallName()
                    itemMallName = item.getMallName();
                    // read item.getGoodsImage()
                    itemGoodsImage = item.getGoodsImage();
                    // read item.getGoodsDesc()
                    itemGoodsDesc = item.getGoodsDesc();
                    // read item.getFreezeHoneyNum()
                    itemFreezeHoneyNum = item.getFreezeHoneyNum();
                }
                // Java string concatenation turns null into "null", so a null item or description
                // shows the leading spaces followed by the word null.
                spacesItemGoodsDesc = "           " + itemGoodsDesc;
                // Only mall type 2 picks bg_gradient_tianmao; any other value, including the 0
                // left by a null item, picks bg_gradient_taobao.
                mallTypeBackground = ((itemMallType) == (2)) ? getDrawableFromResource(mallType, R.drawable.bg_gradient_tianmao) : getDrawableFromResource(mallType, R.drawable.bg_gradient_taobao);
        }
        // Same mask as the computing block, so every value computed in this pass is also applied
        // in it.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mallType, mallTypeBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mallType, itemMallName);
            // The goods image string goes to ImageAdapter.adapt_roundImage for the ImageView in
            // slot 1.
            com.evdavo.hive.common.adapter.ImageAdapter.adapt_roundImage(this.mboundView1, itemGoodsImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtGoodsDesc, spacesItemGoodsDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemFreezeHoneyNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
