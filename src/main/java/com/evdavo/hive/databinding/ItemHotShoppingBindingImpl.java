/*
 * Implements ItemHotShoppingBinding by turning an item, an isSingular flag and a click listener
 * into the content of nine mapped views. Each setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * same lock and redraws only the view groups whose mask they hit. Item bits drive the texts,
 * images, mall badge and coupon line, the isSingular bit drives the visible image and root
 * background, and the onClick bit drives the click handler.
 */
package com.evdavo.hive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdavo.hive.module.shopping.data.MallGoodsListInfo;
import dradalin.app.bee.BR;

public class ItemHotShoppingBindingImpl extends ItemHotShoppingBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings finds all nine views through their binding tags.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemHotShoppingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout of the mapped array: 0 is the root LinearLayout, 1 and 2 the two goods
        // images, 3 the mall name badge, 4 titelTxt, 5 honey, and 6 to 8 the volume, price and
        // coupon texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHotShoppingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings located these views by tag, and each tag is reset to null once the view is
        // held in a field.
        this.honey.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.titelTxt.setTag(null);
        // Stores this binding on the root so a later bind or DataBindingUtil lookup on the same
        // view returns it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-refresh bit, so the
        // first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 falls inside all three masks (0x9, 0xa,
                // 0xc), so any per-variable bits already pending add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a bit set on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // isSingular must arrive as a non-null Boolean, because the cast unboxes it. Unknown ids
        // leave all state untouched and return false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((MallGoodsListInfo) variable);
        }
        else if (BR.isSingular == variableId) {
            setIsSingular((boolean) variable);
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
    public void setItem(@Nullable MallGoodsListInfo Item) {
        // The field is written before the flag is raised, so the pass requested below sees the new
        // item. For example, setItem alone leaves bit 0x1, which hits mask 0x9 but not 0xa or 0xc,
        // so only the item-driven views are rewritten.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsSingular(boolean IsSingular) {
        this.mIsSingular = IsSingular;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSingular);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Only bit 0x4 is set, and only mask 0xc tests it, so changing the listener rebinds the
        // click handler without touching text or images.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no variable is observed field by field; changes arrive only
        // through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits together, so a setter called during this pass raises
        // a new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdavo.hive.module.shopping.data.MallGoodsListInfo item = mItem;
        boolean isSingular = mIsSingular;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String itemCouponInfo = null;
        java.lang.String itemVolume = null;
        java.lang.String itemGoodsDesc = null;
        java.lang.String itemPrice = null;
        java.lang.String itemHoneyStock = null;
        java.lang.String itemGoodsImage = null;
        java.lang.String itemMallName = null;
        int itemMallType = 0;
        java.lang.String javaLangStringItemCouponInfo = null;
        java.lang.String javaLangStringItemPrice = null;
        java.lang.String honeyStockText = null;
        boolean textUtilsIsEmptyItemCouponInfo = false;
        boolean itemMallTypeInt2 = false;
        int couponInfoVisibility = 0;
        android.graphics.drawable.Drawable mallTypeBackground = null;
        int isSingularLeftImageVisibility = 0;
        int isSingularRightImageVisibility = 0;
        android.graphics.drawable.Drawable isSingularBackground = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // Runs when the item changed or on a full refresh. With a null item, every string
                // read stays null and mallType stays 0.
                if (item != null) {
                    // read item.couponInfo
                    itemCouponInfo = item.getCouponInfo();
                    // read item.volume
                    itemVolume = item.getVolume();
                    // read item.goodsDesc
                    itemGoodsDesc = item.getGoodsDesc();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.honeyStock
                    itemHoneyStock = item.getHoneyStock();
                    // read item.goodsImage
                    itemGoodsImage = item.getGoodsImage();
                    // read item.mallName
                    itemMallName = item.getMallName();
                    // read item.mallType
                    itemMallType = item.getMallType();
                }


                // read ("¥") + (item.couponInfo)
                javaLangStringItemCouponInfo = ("¥") + (itemCouponInfo);
                // read TextUtils.isEmpty(item.couponInfo)
                textUtilsIsEmptyItemCouponInfo = android.text.TextUtils.isEmpty(itemCouponInfo);
                // read ("¥") + (item.price)
                javaLangStringItemPrice = ("¥") + (itemPrice);
                // read (("下单得 ") + (item.honeyStock)) + ("元蜂蜜股")
                honeyStockText = (("下单得 ") + (itemHoneyStock)) + ("元蜂蜜股");
                // read item.mallType == 2
                itemMallTypeInt2 = (itemMallType) == (2);
            // The branch bits set here and below mark only the local copy of the flags; nothing is
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                // Only mallType 2 selects bg_gradient_tianmao for the badge; any other value,
                // including 0 from a null item, selects bg_gradient_taobao.
                if(itemMallTypeInt2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // A null or empty couponInfo makes mboundView8 GONE; otherwise the coupon text is
            // shown with the ¥ sign in front, as the price is.
            if((dirtyFlags & 0x9L) != 0) {
                if(!textUtilsIsEmptyItemCouponInfo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (item.mallType == 2) ? (R.drawable.bg_gradient_tianmao) : (R.drawable.bg_gradient_taobao)
                mallTypeBackground = ((itemMallTypeInt2) ? (getDrawableFromResource(this.mboundView3, com.evdavo.hive.R.drawable.bg_gradient_tianmao)) : (getDrawableFromResource(this.mboundView3, com.evdavo.hive.R.drawable.bg_gradient_taobao)));
                // read (!TextUtils.isEmpty(item.couponInfo)) ? (View.VISIBLE) : (View.GONE)
                couponInfoVisibility = ((!textUtilsIsEmptyItemCouponInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when isSingular changed or on a full refresh. With true, image 1 is GONE, image 2
        // is VISIBLE and the root gets bg_round_shape_right_bottom_7dp; with false, the reverse
        // holds and the root gets the left_bottom shape.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(isSingular) {
                        dirtyFlags |= 0x20L | 0x200L | 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x100L | 0x400L;
                }
            }


                // read (isSingular) ? (View.GONE) : (View.VISIBLE)
                isSingularLeftImageVisibility = ((isSingular) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (isSingular) ? (View.VISIBLE) : (View.GONE)
                isSingularRightImageVisibility = ((isSingular) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (isSingular) ? (R.drawable.bg_round_shape_right_bottom_7dp) : (R.drawable.bg_round_shape_left_bottom_7dp)
                isSingularBackground = ((isSingular) ? (getDrawableFromResource(this.mboundView0, com.evdavo.hive.R.drawable.bg_round_shape_right_bottom_7dp)) : (getDrawableFromResource(this.mboundView0, com.evdavo.hive.R.drawable.bg_round_shape_left_bottom_7dp)));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.honey, honeyStockText);
            // Both images receive the same goodsImage through the left and right rounded adapters;
            // the isSingular pass decides which of them is visible.
            com.evdavo.hive.common.adapter.ImageAdapter.leftRoundImage(this.mboundView1, itemGoodsImage);
            com.evdavo.hive.common.adapter.ImageAdapter.rightRoundImage(this.mboundView2, itemGoodsImage);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mallTypeBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMallName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemVolume);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringItemPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, javaLangStringItemCouponInfo);
            this.mboundView8.setVisibility(couponInfoVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titelTxt, itemGoodsDesc);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, isSingularBackground);
            this.mboundView1.setVisibility(isSingularLeftImageVisibility);
            this.mboundView2.setVisibility(isSingularRightImageVisibility);
        }
        // Under mask 0xc, only a new listener or a full refresh hands onClick for the root layout
        // to ViewAdapter.adapt_onClick.
        if ((dirtyFlags & 0xcL) != 0) {

            com.evdavo.hive.common.adapter.ViewAdapter.adapt_onClick(this.mboundView0, onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isSingular
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
}
