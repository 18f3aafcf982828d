/*
 * Binds the order-search layout to two variables: num, the order count shown in a text line, and
 * type, which picks which of three sections is visible. Each setter stores its value, sets a dirty
 * bit under the lock and requests a rebind. executeBindings later takes and clears the bits and
 * updates only the views whose bits were set. The constructor maps the views and marks a full
 * rebind, so the first pass sets everything.
 */
package com.evdavo.hive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdavo.hive.R;
import dradalin.app.bee.BR;

/**
 * Dirty bits: 0x1 num, 0x2 type, 0x4 full rebind. type 0 shows the help page, 1 the waiting image and
 * 2 the results with their count.
 */
public class ActivityFindOrderBindingImpl extends ActivityFindOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed by id take slots 5 to 10; slots 0 to 4 hold the root and the views with
        // bindings, 11 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.edit_order_num, 6);
        sViewsWithIds.put(R.id.btn_find, 7);
        sViewsWithIds.put(R.id.btnhaha, 8);
        sViewsWithIds.put(R.id.list, 9);
        sViewsWithIds.put(R.id.btn_affirm, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityFindOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFindOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order; the 0 is the number of observed
        // fields, none here.
        super(bindingComponent, root, 0
            , (ezy.ui.widget.round.RoundText) bindings[10]
            , (ezy.ui.widget.round.RoundText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (ezy.ui.widget.CenteredTitleBar) bindings[5]
            , (android.webkit.WebView) bindings[1]
            );
        this.web.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings applies both num and type.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since bit 0x4 alone already enables every branch in
                // executeBindings.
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
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that this layout lacks the variable; a
        // null type fails on unboxing.
        if (BR.num == variableId) {
            setNum((String) variable);
        }
        else if (BR.type == variableId) {
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNum(@Nullable String Num) {
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.num);
        super.requestRebind();
    }
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are taken and cleared under the lock, a setter called during
            // binding marks its bit again and requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String num = mNum;
        int type = mType;
        int typeVisibility0 = 0;
        int typeVisibility1 = 0;
        int typeVisibility2 = 0;

        // 0x6 covers a type change or a full rebind. For example, type 1 makes web GONE,
        // mboundView2 VISIBLE and mboundView3 GONE, and a type outside 0 to 2 hides all three.
        if ((dirtyFlags & 0x6L) != 0) {
            typeVisibility0 = type == 0 ? View.VISIBLE : View.GONE;
            typeVisibility1 = type == 1 ? View.VISIBLE : View.GONE;
            typeVisibility2 = type == 2 ? View.VISIBLE : View.GONE;
            this.web.setVisibility(typeVisibility0);
            this.mboundView2.setVisibility(typeVisibility1);
            this.mboundView3.setVisibility(typeVisibility2);
        }
        // 0x5 covers a num change or a full rebind; a null num appears as "0" in the text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, "为您找到 " + (num == null ? "0" : num) + " 个订单");
        }
    }
}
