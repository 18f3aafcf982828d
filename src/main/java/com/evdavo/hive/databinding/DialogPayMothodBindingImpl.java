/*
 * Binds the payment dialog's amount, count and price views to four variables through a dirty-bit
 * mask (buyNum 0x1, type 0x2, buyPrice 0x4, payMoney 0x8, with 0x10 covering all of them). Setters
 * store a value, set its bit, notify listeners and request a rebind. executeBindings takes a
 * snapshot of the mask under the lock, clears it and rewrites only the views whose inputs changed.
 * The type chooses the labels on the count and price rows, and the price and pay amounts are shown
 * with a currency prefix.
 */
package com.evdavo.hive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdavo.hive.R;
import dradalin.app.bee.BR;

public class DialogPayMothodBindingImpl extends DialogPayMothodBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list and the pay button are found only by id and take slots 4 and 5, after the root
        // at 0 and the three bound text views at 1 to 3.
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.btn_pay, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView payMoneyView;
    @NonNull
    private final ezy.ui.veiw.SubTextView buyNumView;
    @NonNull
    private final ezy.ui.veiw.SubTextView buyPriceView;

    public DialogPayMothodBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPayMothodBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ezy.ui.widget.round.RoundText) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payMoneyView = (android.widget.TextView) bindings[1];
        this.payMoneyView.setTag(null);
        this.buyNumView = (ezy.ui.veiw.SubTextView) bindings[2];
        this.buyNumView.setTag(null);
        this.buyPriceView = (ezy.ui.veiw.SubTextView) bindings[3];
        this.buyPriceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every group mask (0x11, 0x12, 0x14, 0x18), so the next pass
                // recomputes all of them.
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
        boolean variableSet = true;
        // Ids not declared by this layout fall through to false, so the caller knows the variable
        // was not applied.
        if (BR.buyNum == variableId) {
            setBuyNum((String) variable);
        }
        else if (BR.type == variableId) {
            setType((Integer) variable);
        }
        else if (BR.buyPrice == variableId) {
            setBuyPrice((String) variable);
        }
        else if (BR.payMoney == variableId) {
            setPayMoney((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuyNum(@Nullable String buyNum) {
        this.mBuyNum = buyNum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buyNum);
        super.requestRebind();
    }
    @Override
    public void setType(int type) {
        this.mType = type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setBuyPrice(@Nullable String buyPrice) {
        this.mBuyPrice = buyPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buyPrice);
        super.requestRebind();
    }
    @Override
    public void setPayMoney(@Nullable String payMoney) {
        this.mPayMoney = payMoney;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.payMoney);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setter that runs during the pass marks its bit for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buyNum = this.mBuyNum;
        int type = this.mType;
        java.lang.String buyPrice = this.mBuyPrice;
        java.lang.String payMoney = this.mPayMoney;
        java.lang.String payMoneyText = null;
        java.lang.String buyNumLabel = null;
        java.lang.String buyPriceLabel = null;
        java.lang.String buyPriceText = null;
        boolean isCapacityType = false;

        // Type group: only a type of exactly 1 selects the first pair of labels; 0, 2 or any other
        // value selects the second pair.
        if ((dirtyFlags & 0x12L) != 0) {

                // type 1 buys capacity, any other type buys bees
                isCapacityType = (type) == (1);
            if((dirtyFlags & 0x12L) != 0) {
                if(isCapacityType) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // Both labels come from the same test, so the count and price rows always switch
                // together.
                buyNumLabel = isCapacityType ? "\u8d2d\u4e70\u5bb9\u91cf" : "\u8d2d\u4e70\u871c\u8702";
                buyPriceLabel = isCapacityType ? "\u5bb9\u91cf\u4ef7\u683c(/100)" : "\u871c\u8702\u4ef7\u683c";
        }
        // Example: a buyPrice of "12" becomes "¥12", with no space after the sign.
        if ((dirtyFlags & 0x14L) != 0) {

                // read ("¥") + (buyPrice)
                buyPriceText = ("¥") + (buyPrice);
        }
        // This prefix includes a space, so a payMoney of "30" is shown as "¥ 30".
        if ((dirtyFlags & 0x18L) != 0) {
                // read ("¥ ") + (payMoney)
                payMoneyText = ("¥ ") + (payMoney);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.payMoneyView, payMoneyText);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // These calls set the label text of the two SubTextViews, while the later adapt_item
            // calls give those same views their values; in a full pass the labels are written
            // first.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buyNumView, buyNumLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buyPriceView, buyPriceLabel);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // buyNum goes to the project adapter as given, with no prefix, unlike the price.
            com.evdavo.hive.common.adapter.CustomAdapter.adapt_item(this.buyNumView, buyNum);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.evdavo.hive.common.adapter.CustomAdapter.adapt_item(this.buyPriceView, buyPriceText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the superclass got 0), so field changes never trigger
        // a rebind here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
