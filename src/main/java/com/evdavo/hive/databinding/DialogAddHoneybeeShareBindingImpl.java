/*
 * Binds the share dialog's avatar image and nickname text from two string variables. Each setter
 * stores its value and sets its own bit in mDirtyFlags under the object lock: 0x1 for nickname,
 * 0x2 for avatar. It then notifies observers and requests a rebind, while invalidateAll sets 0x4
 * to refresh both. executeBindings copies and clears the flags and updates only the views whose
 * bits are set. The avatar goes through ImageAdapter.adapt_circleAvatar and the nickname through
 * TextViewBindingAdapter.setText.
 */
package com.evdavo.hive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdavo.hive.R;
import dradalin.app.bee.BR;

public class DialogAddHoneybeeShareBindingImpl extends DialogAddHoneybeeShareBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qr_image, 3);
        sViewsWithIds.put(R.id.btn_wxsession, 4);
        sViewsWithIds.put(R.id.btn_wxtimeline, 5);
        // Slots 3 to 6 hold the views found by id with no binding expression. Slots 0 to 2 are the
        // tagged root, avatar image and nickname text.
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogAddHoneybeeShareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAddHoneybeeShareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs the first pass so both views get values, null included, before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: bit 0x4 alone satisfies both the 0x6 and 0x5 masks, so both
                // views are rebound.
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
        // Only BR.nickname and BR.avatar are accepted, and other ids return false. A non-String
        // value makes the cast throw.
        if (BR.nickname == variableId) {
            setNickname((java.lang.String) variable);
        }
        else if (BR.avatar == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNickname(@Nullable java.lang.String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nickname);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable java.lang.String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.avatar);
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
            // Zeroing the flags under the same lock as the read lets a setter called mid-pass mark
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String nickname = mNickname;
        java.lang.String avatar = mAvatar;
        // Mask 0x6 is avatar (0x2) plus full rebind (0x4). After only setAvatar the flags are 0x2:
        // 0x2 & 0x6 is non-zero, but 0x2 & 0x5 is 0, so the nickname text is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            com.evdavo.hive.common.adapter.ImageAdapter.adapt_circleAvatar(this.mboundView1, avatar);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nickname
        flag 1 (0x2L): avatar
        flag 2 (0x4L): null
    flag mapping end*/
}
