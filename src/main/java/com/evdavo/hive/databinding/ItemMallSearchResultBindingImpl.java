/*
 * Fills a mall search result row from a SearchResultInfo: description, current and original price,
 * sales, stock text, coupon amount and visibility, a rounded image, and a label whose text and
 * background depend on mallType. Setting the item (bit 0x1) or invalidating all (bit 0x4)
 * recomputes and writes every one of those values in one pass under mask 0x5. The click listener
 * has its own bit 0x2, so a new listener rebinds only the root's click handler under mask 0x6.
 * Flags are always read and written under the object lock, and the constructor's invalidateAll
 * guarantees a full first pass.
 */
package com.evdavo.hive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdavo.hive.R;
import com.evdavo.hive.common.adapter.ViewAdapter;
import dradalin.app.bee.BR;

public class ItemMallSearchResultBindingImpl extends ItemMallSearchResultBinding {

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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMallSearchResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are mapped: 0 is the root RelativeLayout, 1 pic, 2 label, 3 desc, 4 honey, 5
        // the sales TextView, 6 price, 7 oldprice and 8 coupon, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMallSearchResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the views in the parent constructor's parameter order,
        // which differs from their index order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.coupon.setTag(null);
        this.desc.setTag(null);
        this.honey.setTag(null);
        this.label.setTag(null);
        // The root and index 5 have no field in the parent, so this class keeps them privately.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.oldprice.setTag(null);
        this.pic.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the row shows its defaults even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x4, which matches both mask 0x5 and mask 0x6, so the next pass
                // rewrites the text, images and click handler.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unrecognised ids leave both fields unchanged and return false; a value of the wrong type
        // fails at the cast.
        if (BR.item == variableId) {
            setItem((com.evdavo.hive.module.shopping.data.SearchResultInfo) variable);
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
    public void setItem(@Nullable com.evdavo.hive.module.shopping.data.SearchResultInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 drives every text, image and label write, but not the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        // Raises only 0x2, so a new listener reruns just the click binding and leaves the texts
        // and image alone.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so a setter call during this pass sets a fresh bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.evdavo.hive.module.shopping.data.SearchResultInfo item = mItem;
        // Both variables are read once, so the whole pass works from one consistent pair even if a
        // setter runs meanwhile.
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String goodsDesc = null;
        java.lang.String itemHoneyStock = null;
        java.lang.String itemSales = null;
        java.lang.String itemCurrentPrice = null;
        java.lang.String itemGoodsImage = null;
        java.lang.String itemOriginalPrice = null;
        int itemCoupon = 0;
        int itemMallType = 0;
        java.lang.String spacesGoodsDesc = null;
        java.lang.String honeyStockText = null;
        java.lang.String salesText = null;
        java.lang.String currentPriceText = null;
        java.lang.String couponText = null;
        java.lang.String originalPriceText = null;
        boolean noCoupon = false;
        boolean itemMallTypeEq1 = false;
        int couponVisibility = 0;
        android.graphics.drawable.Drawable mallTypeBackground = null;
        java.lang.String mallTypeText = null;

        // With a null item the reads are skipped: the strings stay null and coupon and mallType
        // stay 0. The row then hides the coupon, takes the non-1 label, and the concatenations
        // below show the word null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.goodsDesc
                    goodsDesc = item.goodsDesc;
                    // read item.honeyStock
                    itemHoneyStock = item.honeyStock;
                    // read item.sales
                    itemSales = item.sales;
                    // read item.currentPrice
                    itemCurrentPrice = item.currentPrice;
                    // read item.goodsImage
                    itemGoodsImage = item.goodsImage;
                    // read item.coupon
                    itemCoupon = item.coupon;
                    // read item.mallType
                    itemMallType = item.mallType;
                    // read item.originalPrice
                    itemOriginalPrice = item.originalPrice;
                }

                // leading spaces leave room for the mall label
                spacesGoodsDesc = "         " + goodsDesc;
                // Each of these texts is a fixed prefix plus the raw field value, for example a
                // currentPrice of 25 gives the prefix followed by 25.
                salesText = "\u5df2\u552e " + itemSales;
                currentPriceText = "\u00a5" + itemCurrentPrice;

                // read item.coupon < 0.01
                noCoupon = ((itemCoupon) < (0.01));
                couponText = "\u00a5" + itemCoupon;

                // read item.mallType == 1
                itemMallTypeEq1 = ((itemMallType) == (1));
                originalPriceText = "\uffe5 " + itemOriginalPrice;

                if((dirtyFlags & 0x5L) != 0) {
                    if(noCoupon) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemMallTypeEq1) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // The stock value is placed between a fixed leading text and a fixed trailing
                // text.
                honeyStockText = "\u4e0b\u5355\u5f97\u4ef7\u503c " + itemHoneyStock + "\u5143\u8702\u871c\u80a1";

                // hide the coupon when there is none
                couponVisibility = ((noCoupon) ? (View.INVISIBLE) : (View.VISIBLE));

                // read (mallType == 1) ? R.drawable.bg_gradient_tianmao : R.drawable.bg_gradient_taobao
                mallTypeBackground = ((itemMallTypeEq1) ? (getDrawableFromResource(this.label, R.drawable.bg_gradient_tianmao)) : (getDrawableFromResource(this.label, R.drawable.bg_gradient_taobao)));
                // Text and background both follow the same itemMallTypeEq1 result, so the label's
                // wording and its drawable always agree. The drawable is loaded through the label
                // view's resources.
                mallTypeText = ((itemMallTypeEq1) ? ("\u5929\u732b") : ("\u6dd8\u5b9d"));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Every view write in this block shares mask 0x5, so any item change refreshes the
            // whole row, even if only one field differs.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.coupon, couponText);
            // INVISIBLE keeps the coupon's layout space when hidden.
            this.coupon.setVisibility(couponVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.desc, spacesGoodsDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.honey, honeyStockText);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.label, mallTypeBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, mallTypeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, salesText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oldprice, originalPriceText);
            com.evdavo.hive.common.adapter.ImageAdapter.adapt_roundImage(this.pic, itemGoodsImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, currentPriceText);
        }
        // Mask 0x6 is onClick (0x2) or invalidate-all (0x4). A new item alone gives 0x1 & 0x6 = 0,
        // so the listener is not reapplied.
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener goes on the root layout, so the whole row is the click target.
            ViewAdapter.adapt_onClick(this.mboundView0, onClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a change to handle.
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
