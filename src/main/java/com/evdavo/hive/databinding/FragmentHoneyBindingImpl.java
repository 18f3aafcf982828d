/*
 * Binds a HoneyInfo and two price strings to the views of the honey fragment. Each setter stores
 * its value, sets its own bit (stockPrice 0x1, info 0x2, stockValue 0x4) and requests a rebind,
 * while invalidateAll sets 0x8. executeBindings takes and clears the bits under the lock. It then
 * recomputes only the values whose bit, or 0x8, is set, and writes them to the matching views. The
 * link adapters with fixed routes run only in a pass where 0x8 is set, that is, after construction
 * or after invalidateAll.
 */
package com.evdavo.hive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdavo.hive.R;
import dradalin.app.bee.BR;

public class FragmentHoneyBindingImpl extends FragmentHoneyBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.scrollview, 9);
        sViewsWithIds.put(R.id.title_re1, 10);
        sViewsWithIds.put(R.id.text_value, 11);
        sViewsWithIds.put(R.id.makehoney, 12);
        sViewsWithIds.put(R.id.chart, 13);
        // Eight views that have ids but no expressions take slots 7 to 14. Slots 0 to 6 hold the
        // root and the views that have expressions.
        sViewsWithIds.put(R.id.container, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentHoneyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers slots 0 to 14, the highest index that sViewsWithIds uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHoneyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.evdavo.hive.common.chart.core.LineChart) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[8]
            , (android.support.v4.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (ezy.ui.widget.CenteredTitleBar) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.btnCashout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.veluaTxt.setTag(null);
        setRootTag(root);
        // Sets 0x8, so the first pass writes every view, including the fixed links.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own requests a full pass. Each of the masks 0x9, 0xa and 0xc combines
                // one variable bit with it, so every block in executeBindings runs.
                mDirtyFlags = 0x8L;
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
        // These ids match the ids each setter passes to notifyPropertyChanged. Unknown ids
        // return false.
        if (BR.stockPrice == variableId) {
            setStockPrice((java.lang.String) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.evdavo.hive.module.honey.data.HoneyInfo) variable);
        }
        else if (BR.stockValue == variableId) {
            setStockValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStockPrice(@Nullable java.lang.String StockPrice) {
        this.mStockPrice = StockPrice;
        synchronized(this) {
            // Bit 0x1 belongs to stockPrice alone. Only the blocks masked with 0x9 react to it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stockPrice);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.evdavo.hive.module.honey.data.HoneyInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setStockValue(@Nullable java.lang.String StockValue) {
        this.mStockValue = StockValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.stockValue);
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
        // The fields are copied into locals once, so the whole pass works on one set of values. A
        // setter that runs mid-pass sets its bit again, which triggers another pass.
        java.lang.String stockPrice = mStockPrice;
        com.evdavo.hive.module.honey.data.HoneyInfo info = mInfo;
        java.lang.String stockValue = mStockValue;
        java.lang.String infoBeeStockUrl = null;
        java.lang.String infoStockCount = null;
        java.lang.String infoStockRise = null;
        java.lang.String stockRiseText = null;

        // Mask 0x9 is the stockPrice bit or a full pass. For example, setStockPrice("12.5") gives
        // "¥ 12.5", and a null price gives "¥ null". Only the local is overwritten; the field
        // keeps the raw value.
        if ((dirtyFlags & 0x9L) != 0) {



                // read "¥ " + (StockPrice)
                stockPrice = "\u00a5 " + (stockPrice);
        }
        if ((dirtyFlags & 0xaL) != 0) {


                // With a null info, the count, rise and url stay null, and the rise text becomes
                // "null%".
                if (info != null) {
                    // read info.beeStockUrl
                    infoBeeStockUrl = info.getBeeStockUrl();
                    // read info.stockCount
                    infoStockCount = info.getStockCount();
                    // read info.stockRise
                    infoStockRise = info.getStockRise();
                }


                // read (info.stockRise) + ("%")
                stockRiseText = (infoStockRise) + ("%");
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read "¥ " + (StockValue)
                stockValue = "\u00a5 " + (stockValue);
        }
        // These routes are fixed and are applied only in a full pass. Setting a variable alone
        // never reapplies them.
        if ((dirtyFlags & 0x8L) != 0) {

            com.evdavo.hive.common.adapter.ViewAdapter.adapt_link(this.btnCashout, "cash/out");
            com.evdavo.hive.common.adapter.ViewAdapter.adapt_link(this.mboundView1, "message/list");
            com.evdavo.hive.common.adapter.ViewAdapter.adapt_link(this.mboundView4, "honey/detailList");
        }
        // mboundView4 gets a fixed link in a full pass and its text here. mboundView6 gets its
        // link from info and its text from stockPrice under different masks, so changing
        // stockPrice alone updates the text without touching the link.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoStockCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stockRiseText);
            com.evdavo.hive.common.adapter.ViewAdapter.adapt_link(this.mboundView6, infoBeeStockUrl);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stockPrice);
        }
        // Mask 0xc is the stockValue bit or a full pass. For example, "800" is shown as "¥ 800".
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.veluaTxt, stockValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
