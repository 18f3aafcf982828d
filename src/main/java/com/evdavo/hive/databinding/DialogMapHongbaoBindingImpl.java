/*
 * Binds a dialog's views to four variables (a show flag, a goods object, an info object and a
 * countdown) and uses a dirty-bit mask so that only the views tied to changed variables are
 * rewritten. Each setter stores its value, sets its bit (show 0x1, goods 0x2, info 0x4, countDown
 * 0x8), notifies listeners and requests a rebind. executeBindings later takes a snapshot of the
 * mask under the lock, clears it, derives display values for each dirty group and pushes them into
 * the views. The constructor maps the inflated tree into a 15-slot array, hands eight views to the
 * superclass, clears view tags and invalidates everything, so the first pass runs every binding
 * block.
 */
package com.evdavo.hive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdavo.hive.R;
import dradalin.app.bee.BR;

public class DialogMapHongbaoBindingImpl extends DialogMapHongbaoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found only by id get slots 11 to 14 of the bindings array, after slots 0
        // to 10 that hold the bound views; mapBindings uses this table to place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_goods, 11);
        sViewsWithIds.put(R.id.ad_container, 12);
        sViewsWithIds.put(R.id.btn_no_open_close, 13);
        sViewsWithIds.put(R.id.btn_open, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView receivedStockText;
    @NonNull
    private final android.widget.FrameLayout containerView;
    @NonNull
    private final android.widget.TextView shoppingDescText;
    @NonNull
    private final android.widget.ImageView goodsImageView;
    @NonNull
    private final android.widget.TextView nowPriceView;
    @NonNull
    private final android.widget.TextView countDownText;

    public DialogMapHongbaoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the size of the bindings array, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogMapHongbaoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false; the views follow the superclass constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is cleared once the view is captured, and setRootTag then tags the
        // root so the binding can be found again from that view.
        this.btnClose.setTag(null);
        this.mallType.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receivedStockText = (android.widget.TextView) bindings[1];
        this.receivedStockText.setTag(null);
        this.containerView = (android.widget.FrameLayout) bindings[10];
        this.containerView.setTag(null);
        this.shoppingDescText = (android.widget.TextView) bindings[2];
        this.shoppingDescText.setTag(null);
        this.goodsImageView = (android.widget.ImageView) bindings[3];
        this.goodsImageView.setTag(null);
        this.nowPriceView = (android.widget.TextView) bindings[6];
        this.nowPriceView.setTag(null);
        this.countDownText = (android.widget.TextView) bindings[9];
        this.countDownText.setTag(null);
        this.originalPrice.setTag(null);
        this.txtGoodsDesc.setTag(null);
        setRootTag(root);
        // Without this call nothing would be dirty, and the first binding pass would leave every
        // view empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside the four variable bits but is part of every group mask (0x11,
                // 0x12, 0x14, 0x18), so this one bit makes every group recompute.
                mDirtyFlags = 0x10L;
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
        // Returns false for an id this layout does not declare, so a generic caller can tell
        // whether the variable was applied.
        boolean variableSet = true;
        if (BR.show == variableId) {
            setShow((Boolean) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((com.evdavo.hive.module.honeybee.data.MapGoodsInfo) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.evdavo.hive.module.honeybee.data.MapHongbaoInfo) variable);
        }
        else if (BR.countDown == variableId) {
            setCountDown((Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShow(boolean show) {
        // Every setter follows the same order: store the field, mark its bit under the lock,
        // notify, then request a rebind; views change only later, in executeBindings.
        this.mShow = show;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable com.evdavo.hive.module.honeybee.data.MapGoodsInfo goods) {
        this.mGoods = goods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.evdavo.hive.module.honeybee.data.MapHongbaoInfo info) {
        this.mInfo = info;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setCountDown(long countDown) {
        this.mCountDown = countDown;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.countDown);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit for the next pass instead of having its change wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean show = this.mShow;
        com.evdavo.hive.module.honeybee.data.MapGoodsInfo goods = this.mGoods;
        com.evdavo.hive.module.honeybee.data.MapHongbaoInfo info = this.mInfo;
        long countDown = this.mCountDown;
        java.lang.String receivedStockInfoReceivedStock = null;
        android.graphics.drawable.Drawable mallTypeAndroidDrawableBgGradientTianmaoMallTypeAndroidDrawableBgGradientTaobao = null;
        java.lang.String txtGoodsDescGoodsStringGoodsDesc = null;
        java.lang.String goodsGoodsImage = null;
        boolean isMallType2 = false;
        java.lang.String goodsNowPrice = null;
        java.lang.String countDownInteger0 = null;
        int goodsMallType = 0;
        java.lang.String goodsMallName = null;
        java.lang.String goodsStringNowPrice = null;
        java.lang.String shoppingDescInfoShoppingDesc = null;
        java.lang.String goodsOldPrice = null;
        java.lang.String goodsStringOldPrice = null;
        boolean countDownEqualsLong0 = false;
        boolean countDownGreaterThanLong0 = false;

        int showVISIBLEViewGONE = 0;
        int countDownGreaterThanLong0ViewVISIBLEViewGONE = 0;
        int countDownEqualsLong0ViewVISIBLEViewGONE = 0;

        // Show group: true gives VISIBLE and false gives GONE, which the write phase applies to
        // containerView.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(show) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read show ? View.VISIBLE : View.GONE
                showVISIBLEViewGONE = ((show) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {


                // When goods is null its six values stay null and mallType stays 0; otherwise the
                // description gets a run of leading spaces and each price gets a "¥" prefix, so a
                // nowPrice of "9.9" becomes "¥9.9".
                if (goods != null) {
                    // read goods.goodsDesc
                    txtGoodsDescGoodsStringGoodsDesc = goods.getGoodsDesc();
                    // read goods.goodsImage
                    goodsGoodsImage = goods.getGoodsImage();
                    // read goods.mallType
                    goodsMallType = goods.getMallType();
                    // read goods.nowPrice
                    goodsNowPrice = goods.getNowPrice();
                    // read goods.mallName
                    goodsMallName = goods.getMallName();
                    // read goods.oldPrice
                    goodsOldPrice = goods.getOldPrice();
                }


                // read ("           ") + (txtGoodsDescGoodsStringGoodsDesc)
                txtGoodsDescGoodsStringGoodsDesc = ("           ") + (txtGoodsDescGoodsStringGoodsDesc);


                // read goods.mallType == 2
                isMallType2 = (goodsMallType) == (2);
                // read ("¥") + (goods.nowPrice)
                goodsStringNowPrice = ("¥") + (goodsNowPrice);
                // read ("¥") + (goods.oldPrice)
                goodsStringOldPrice = ("¥") + (goodsOldPrice);
            // A mallType of exactly 2 selects the first gradient background and any other value,
            // including 0 for null goods, selects the second; the drawable is resolved through the
            // mallType view.
            if((dirtyFlags & 0x12L) != 0) {
                if(isMallType2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read goods.mallType == 2 ? R.drawable.bg_gradient_tianmao : R.drawable.bg_gradient_taobao
                mallTypeAndroidDrawableBgGradientTianmaoMallTypeAndroidDrawableBgGradientTaobao = isMallType2 ? getDrawableFromResource(mallType, R.drawable.bg_gradient_tianmao) : getDrawableFromResource(mallType, R.drawable.bg_gradient_taobao);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // A null info leaves both strings null, and those nulls are then passed to the two
                // text views.
                if (info != null) {
                    // read info.receivedStock
                    receivedStockInfoReceivedStock = info.getReceivedStock();
                    // read info.shoppingDesc
                    shoppingDescInfoShoppingDesc = info.getShoppingDesc();
                }
        }
        // Example: countDown 5 gives the text "5", shows the countdown text and hides the close
        // button; 0 gives "0", hides the countdown and shows the close button; a negative value
        // such as -1 hides both.
        if ((dirtyFlags & 0x18L) != 0) {

                // read ("") + (countDown)
                countDownInteger0 = ("") + (countDown);
                // read countDown == 0
                countDownEqualsLong0 = (countDown) == (0L);
                // read countDown > 0
                countDownGreaterThanLong0 = (countDown) > (0L);
            if((dirtyFlags & 0x18L) != 0) {
                if(countDownEqualsLong0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(countDownGreaterThanLong0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read countDown == 0 ? View.VISIBLE : View.GONE
                countDownEqualsLong0ViewVISIBLEViewGONE = ((countDownEqualsLong0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read countDown > 0 ? View.VISIBLE : View.GONE
                countDownGreaterThanLong0ViewVISIBLEViewGONE = ((countDownGreaterThanLong0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each write block checks the same mask as the block that computed its values, so no view
        // receives a local that was left at its default only because its group was skipped.
        if ((dirtyFlags & 0x18L) != 0) {

            // The close button is visible only when the countdown has reached exactly zero.
            this.btnClose.setVisibility(countDownEqualsLong0ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countDownText, countDownInteger0);
            this.countDownText.setVisibility(countDownGreaterThanLong0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mallType, mallTypeAndroidDrawableBgGradientTianmaoMallTypeAndroidDrawableBgGradientTaobao);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mallType, goodsMallName);
            // The image string is passed unchanged to the project's image adapter.
            com.evdavo.hive.common.adapter.ImageAdapter.adapt_roundImage(this.goodsImageView, goodsGoodsImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nowPriceView, goodsStringNowPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, goodsStringOldPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtGoodsDesc, txtGoodsDescGoodsStringGoodsDesc);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.receivedStockText, receivedStockInfoReceivedStock);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shoppingDescText, shoppingDescInfoShoppingDesc);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // GONE removes the container from layout entirely instead of just hiding it.
            this.containerView.setVisibility(showVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass got 0), so there is nothing to react
        // to here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
