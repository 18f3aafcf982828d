/*
 * Keeps the pay-result dialog's views in step with the int type variable through a dirty-bit mask.
 * setType and invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears the mask in one locked step, derives visibilities and
 * labels from type, and writes them to the views only when bit 0x1 (type changed) or bit 0x2 (full
 * invalidate) is set. Type 0 shows the close controls and the failure label, type 1 shows
 * mboundView1 and the success label, and any other value gets the failure label with every toggled
 * view hidden.
 */
package com.evdavo.hive.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import dradalin.app.bee.BR;

public class DialogPayResultBindingImpl extends DialogPayResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogPayResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout, 1 to 4 are the private views, 5 is the repay
        // button and 6 is the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPayResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (ezy.ui.widget.round.RoundText) bindings[5]
            );
        // Clears the binding tags that mapBindings relied on. setRootTag then ties the root view
        // to this binding.
        this.btnClose.setTag(null);
        this.btnRepay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views match the default type 0 before any setType call: close
        // image visible, failure label, pay-again button text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already satisfies every 0x3 check in
                // executeBindings.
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
        if (BR.type == variableId) {
            // Unboxing cast: the value must be an Integer, and a null throws NullPointerException
            // here.
            setType((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x1 plus the rebind request means the views change on the next executeBindings
            // pass, not during this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a setType that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = mType;
        boolean typeEqualsInteger0 = false;
        boolean typeEqualsInteger1 = false;
        java.lang.String repayText = null;
        int closeVisibility = 0;
        int successVisibility = 0;
        java.lang.String resultText = null;
        int mboundView4Visibility = 0;

        // Example: type 1 gives typeEqualsInteger0 false and typeEqualsInteger1 true. The close
        // image, mboundView2 and mboundView4 then go GONE, mboundView1 turns VISIBLE, and both
        // texts take their type-1 strings.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read type == 0
                    typeEqualsInteger0 = (type)==(0);
                    // read type == 1
                    typeEqualsInteger1 = (type)==(1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if(typeEqualsInteger0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if(typeEqualsInteger1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
        }


        // read type == 0 ? View.VISIBLE : View.GONE
        closeVisibility = ((typeEqualsInteger0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read type == 1 ? View.VISIBLE : View.GONE
        successVisibility = ((typeEqualsInteger1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // Type 1 gets the payment-success label; every other type, including 0, gets the
        // payment-failure label.
        resultText = ((typeEqualsInteger1) ? ("支付成功"):("支付失败"));
        // One RoundText serves both outcomes: a confirm label for type 1 and a pay-again label
        // otherwise.
        repayText = ((typeEqualsInteger1) ? ("确定"):("重新支付"));
        // read type == 0 ? View.VISIBLE : View.GONE
        mboundView4Visibility = ((typeEqualsInteger0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        if ((dirtyFlags & 0x3L) != 0) {

            this.btnClose.setVisibility(closeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnRepay, repayText);
            this.mboundView1.setVisibility(successVisibility);
            // mboundView2 reuses closeVisibility, so it shows and hides together with the close
            // button.
            this.mboundView2.setVisibility(closeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resultText);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
