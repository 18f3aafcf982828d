/*
 * Binds the cash-out screen from a pay item, a honey stock value string and a transfer config.
 * Each tracked setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock and refreshes only the views tied to
 * those bits; the two fixed link targets are set only on a full refresh. setTransferType and
 * setOnClick store their values without marking anything, since no binding here reads them. The
 * constructor maps fourteen views once and starts with a full refresh.
 */
package com.evdavo.hive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdavo.hive.R;
import dradalin.app.bee.BR;

public class ActivityCashOutBindingImpl extends ActivityCashOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids without binding expressions take slots 8 to 13; slots 0 to 7 hold the bound views, and
     * slot 6 is txtBalance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.lyt_channel, 9);
        sViewsWithIds.put(R.id.edit_amount, 10);
        sViewsWithIds.put(R.id.txt_cash_out_all, 11);
        sViewsWithIds.put(R.id.img_hint, 12);
        sViewsWithIds.put(R.id.btn_confirm, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityCashOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCashOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ezy.ui.widget.round.RoundText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (ezy.ui.widget.CenteredTitleBar) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // txtBalance carries a binding expression too, so its lookup tag is cleared like those of
        // the private views.
        this.txtBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and falls inside every mask executeBindings tests
                // (0x21, 0x30, 0x20, 0x22), so each bound view is set again.
                mDirtyFlags = 0x20L;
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
        // Each id here must equal the id the matching setter passes to notifyPropertyChanged;
        // for example, BR.item goes with setItem.
        if (BR.item == variableId) {
            setItem((com.evdavo.hive.module.honeybee.data.PayConfig) variable);
        }
        else if (BR.honeyStockValue == variableId) {
            setHoneyStockValue((String) variable);
        }
        else if (BR.transferType == variableId) {
            setTransferType((Integer) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.evdavo.hive.module.honey.data.HoneyTransferConfig) variable);
        }
        else {
            // Ids that belong to other layouts' variables fall through here and return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evdavo.hive.module.honeybee.data.PayConfig Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item's bit is 0x1, which executeBindings checks through mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setHoneyStockValue(@Nullable String HoneyStockValue) {
        this.mHoneyStockValue = HoneyStockValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.honeyStockValue);
        super.requestRebind();
    }
    /**
     * Stored only; no bit is set, so calling this alone does not cause a rebind.
     */
    public void setTransferType(@Nullable Integer TransferType) {
        this.mTransferType = TransferType;
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    public void setInfo(@Nullable com.evdavo.hive.module.honey.data.HoneyTransferConfig Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.info);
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
            // Taking and clearing the bits together means a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.evdavo.hive.module.honeybee.data.PayConfig item = mItem;
        java.lang.String desc = null;
        java.lang.String itemLogo = null;
        java.lang.String honeyStockValue = mHoneyStockValue;
        com.evdavo.hive.module.honey.data.HoneyTransferConfig info = mInfo;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x21L) != 0) {



                // A null item leaves desc, logo and name null, and those nulls are passed on to
                // the image and text views below.
                if (item != null) {
                    // read Item.desc
                    desc = item.getDesc();
                    // read Item.logo
                    itemLogo = item.getLogo();
                    // read Item.name
                    itemName = item.getName();
                }
        }
        // read HoneyStockValue
        java.lang.String honeyStockValueJavaLangObjectNull = honeyStockValue;
        // read info.amount
        double infoAmount = 0.0;
        // read info.freezeAmount
        java.lang.String infoFreezeAmount = null;
        // text shown next to the frozen honey link
        java.lang.String freezeAmountText = null;
        java.lang.String balanceText = null;

        // Example: setInfo alone gives dirtyFlags 0x10. Since 0x10 & 0x30 is nonzero, both texts
        // are rebuilt; since 0x10 & 0x21 and 0x10 & 0x22 are zero, the item and stock-value views
        // are left alone.
        if ((dirtyFlags & 0x30L) != 0) {



                // With info null, infoAmount stays 0.0 and infoFreezeAmount stays null, and the
                // string concatenation below writes that null as the text null.
                if (info != null) {
                    // read info.amount
                    infoAmount = info.getAmount();
                    // read info.freezeAmount
                    infoFreezeAmount = info.getFreezeAmount();
                }
                // Formats R.string.left_middle_right with a fixed prefix, the amount as a double
                // and a fixed suffix; the result goes to TextViewAdapter.adapt_html, not to plain
                // setText.
                balanceText = (txtBalance.getResources().getString(R.string.left_middle_right, "可提现蜂蜜股价值 ", infoAmount," 元"));
                freezeAmountText = "冻结蜂蜜价值 " + infoFreezeAmount + " 元 查看";
        }
        // The link targets are constants, so they are applied only under the full-refresh bit.
        if ((dirtyFlags & 0x20L) != 0) {

            com.evdavo.hive.common.adapter.ViewAdapter.adapt_link(this.mboundView1, "cashout/logs");
            // mboundView7 gets its link here and its text under mask 0x30 below, so a full refresh
            // gives it both.
            com.evdavo.hive.common.adapter.ViewAdapter.adapt_link(this.mboundView7, "freeze/honey");
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.evdavo.hive.common.adapter.ImageAdapter.adapt(this.mboundView2, itemLogo);
            TextViewBindingAdapter.setText(this.mboundView3, itemName);
            TextViewBindingAdapter.setText(this.mboundView4, desc);
        }
        // Mask 0x22 covers setHoneyStockValue and the full refresh; the value is shown as given,
        // including null.
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, honeyStockValueJavaLangObjectNull);
        }
        // These texts share mask 0x30 with the block that builds them, so they always carry values
        // computed in this same pass.
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, freezeAmountText);
            com.evdavo.hive.common.adapter.TextViewAdapter.adapt_html(this.txtBalance, balanceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): HoneyStockValue
        flag 2 (0x4L): TransferType
        flag 3 (0x8L): OnClick
        flag 4 (0x10L): Info
        flag 5 (0x20L): null
    flag mapping end*/
}
