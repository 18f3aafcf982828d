/*
 * Binds two strings to a confirmation dialog's layout: an amount shown after a currency sign, and
 * a count shown after a fixed label. Each setter stores its value, sets one bit in mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings later takes and clears those bits
 * and rewrites only the text views whose bits are set. The constructor ends with invalidateAll, so
 * the first pass fills both views.
 */
package com.evdavo.hive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdavo.hive.R;
import dradalin.app.bee.BR;

public class DialogConfirmlCashOutBindingImpl extends DialogConfirmlCashOutBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only btn_confirm is found by id, at slot 3. Slots 0 to 2 are the root and the two text
        // views, found through their binding tags, which is why mapBindings is given 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogConfirmlCashOutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogConfirmlCashOutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are watched, so onFieldChange
        // has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (ezy.ui.widget.round.RoundText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is only needed to find that view, so it is cleared once the view
        // is mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter sets bit 0x4. It exists so that a full refresh passes both the 0x5 and
                // the 0x6 checks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false, so the caller can tell the variable was not applied. A
        // value of the wrong type for a known id fails in the cast.
        boolean variableSet = true;
        if (BR.honeyNum == variableId) {
            setHoneyNum((String) variable);
        }
        else if (BR.money == variableId) {
            setMoney((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHoneyNum(@Nullable String HoneyNum) {
        this.mHoneyNum = HoneyNum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the change before the rebind is requested; the text views change
        // only when executeBindings runs.
        notifyPropertyChanged(BR.honeyNum);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable String Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.money);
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
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String honeyNumText = null;
        java.lang.String honeyNum = this.mHoneyNum;
        java.lang.String moneyText = null;
        java.lang.String money = this.mMoney;

        // Example: after setMoney("12.5") alone the flags are 0x2. 0x2 & 0x5 is 0, so this block
        // is skipped, while 0x2 & 0x6 is 0x2, so the money view gets "¥ 12.5". A null value is
        // joined in as the text "null".
        if ((dirtyFlags & 0x5L) != 0) {
                honeyNumText = ("提现蜂蜜数 " + honeyNum);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                moneyText = ("¥ " + money);
        }
        // mboundView1 shows the money and mboundView2 the honey count; each is written only when
        // its own bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, moneyText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, honeyNumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HoneyNum
        flag 1 (0x2L): Money
        flag 2 (0x4L): null
    flag mapping end*/
}
