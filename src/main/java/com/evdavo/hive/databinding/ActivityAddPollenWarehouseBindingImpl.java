/*
 * Completes the add-pollen-warehouse binding. The constructor gathers twelve views into an array,
 * hands the eight id-only views to the base class, and keeps the root and three text views, whose
 * text and visibility it drives. Each setter sets one bit in mDirtyFlags (0x1 money, 0x2
 * containerNum, 0x4 info, 0x8 showSeemore; 0x10 marks everything), notifies listeners and requests
 * a rebind. executeBindings takes and clears the bits, builds an HTML string from the container
 * number and money, a visibility from the flag, and description and see-more text from the info.
 * It then writes only the views whose inputs changed.
 */
package com.evdavo.hive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdavo.hive.R;
import com.evdavo.hive.common.adapter.TextViewAdapter;
import com.evdavo.hive.common.adapter.ViewAdapter;
import com.evdavo.hive.module.honeybee.data.PollenWarehouseInfo;
import dradalin.app.bee.BR;

import ezy.ui.widget.CenteredTitleBar;
import ezy.ui.widget.round.RoundText;

public class ActivityAddPollenWarehouseBindingImpl extends ActivityAddPollenWarehouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no bound expression go to slots 4 to 11; the constructor passes them
        // to the base class and never writes them again.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.btn_go_shopping, 6);
        sViewsWithIds.put(R.id.btn_minus, 7);
        sViewsWithIds.put(R.id.number_txt, 8);
        sViewsWithIds.put(R.id.btn_add, 9);
        sViewsWithIds.put(R.id.btn_pay, 10);
        sViewsWithIds.put(R.id.list, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView seeMoreText;
    @NonNull
    private final TextView htmlText;
    @NonNull
    private final TextView descText;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityAddPollenWarehouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddPollenWarehouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not ascending slot order, so
        // btnAdd takes slot 9 and btnGoShopping takes slot 6.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (RoundText) bindings[6]
            , (ImageView) bindings[7]
            , (RoundText) bindings[10]
            , (RecyclerView) bindings[11]
            , (EditText) bindings[8]
            , (SwipeRefreshLayout) bindings[5]
            , (CenteredTitleBar) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText = (TextView) bindings[1];
        this.descText.setTag(null);
        this.htmlText = (TextView) bindings[2];
        this.htmlText.setTag(null);
        this.seeMoreText = (TextView) bindings[3];
        this.seeMoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is needed, since each mask in executeBindings (0x13, 0x18, 0x14)
                // contains it.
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
        if (BR.money == variableId) {
            setMoney((String) variable);
        }
        else if (BR.containerNum == variableId) {
            setContainerNum((String) variable);
        }
        else if (BR.info == variableId) {
            setInfo((PollenWarehouseInfo) variable);
        }
        else if (BR.showSeemore == variableId) {
            // The value is cast to Boolean and unboxed for the primitive setter, so passing null
            // for showSeemore throws NullPointerException.
            setShowSeemore((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoney(@Nullable String Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.money);
        super.requestRebind();
    }
    public void setContainerNum(@Nullable String ContainerNum) {
        this.mContainerNum = ContainerNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.containerNum);
        super.requestRebind();
    }
    public void setInfo(@Nullable PollenWarehouseInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setShowSeemore(boolean ShowSeemore) {
        this.mShowSeemore = ShowSeemore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showSeemore);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so there is nothing to react
        // to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a setter called during this pass sets its bit after
            // the clear, so that change is kept for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String money = mMoney;
        String containerNum = mContainerNum;
        PollenWarehouseInfo info = mInfo;
        boolean showSeemore = mShowSeemore;
        int showSeemoreSeeMoreTextAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        String htmlTextAddPollenWarehouse = null;
        String descTextInfoShoppingDesc = null;
        String seeMoreTextInfoSeeMore = null;

        // 0x13 is money, containerNum or everything. Both current values are formatted together,
        // so setMoney alone (flags 0x1) still rebuilds the string with the stored container
        // number.
        if ((dirtyFlags & 0x13L) != 0) {
                // read @string/add_pollen_warehouse(containerNum, money)
                htmlTextAddPollenWarehouse = this.htmlText.getResources().getString(R.string.add_pollen_warehouse, containerNum, money);
        }
        // 0x18 is showSeemore or everything. A false value yields View.GONE, so the see-more text
        // is hidden and takes no layout space.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(showSeemore) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read showSeemore ? View.VISIBLE : View.GONE
                showSeemoreSeeMoreTextAndroidViewViewGONEAndroidViewViewVISIBLE = ((showSeemore) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null info both strings stay null and are passed on as null to the
                // description and see-more views.
                if (info != null) {
                    // read info.seeMore and info.shoppingDesc
                    seeMoreTextInfoSeeMore = info.getSeeMore();
                    descTextInfoShoppingDesc = info.getShoppingDesc();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.descText, descTextInfoShoppingDesc);
            ViewAdapter.adapt_link(this.seeMoreText, seeMoreTextInfoSeeMore);
        }
        // The formatted resource string goes through TextViewAdapter.adapt_html rather than a
        // plain setText.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewAdapter.adapt_html(this.htmlText, htmlTextAddPollenWarehouse);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Visibility depends only on showSeemore, not on info, so the see-more view can be
            // shown while its text came from a null info.
            this.seeMoreText.setVisibility(showSeemoreSeeMoreTextAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }

}
