/*
 * Keeps the share dialog's avatar image and nickname text in step with their variables through a
 * dirty-bit mask. setNickname sets bit 0x2, setAvatar sets 0x4 and invalidateAll sets 0x8, and
 * each then requests a rebind. executeBindings takes and clears the mask under the lock and
 * updates only the views whose bits are present. The avatar string goes through
 * ImageAdapter.adapt_circleAvatar and the nickname goes straight into the SubTextView. The click
 * listener is stored without touching any view.
 */
package com.evdavo.hive.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdavo.hive.R;
import dradalin.app.bee.BR;

public class DialogShoppingShareBindingImpl extends DialogShoppingShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are located by id into slots 3 to 6; slots 0 to 2 hold the tagged root,
        // avatar image and nickname text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qr_image, 3);
        sViewsWithIds.put(R.id.btn_wxsession, 4);
        sViewsWithIds.put(R.id.btn_wxtimeline, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final ezy.ui.veiw.SubTextView mboundView2;

    public DialogShoppingShareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogShoppingShareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order: cancel is slot 6, the two share images
        // are 4 and 5, and the QR image is 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        // Only tag-bound views get their tags cleared; the id-mapped views keep theirs.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ezy.ui.veiw.SubTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass writes both the avatar and the nickname, even while they are still null,
        // because bit 0x8 is in both masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both 0xc and 0xa, so one full invalidate refreshes the avatar and
                // the nickname together.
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
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.nickname == variableId) {
            // A non-String value throws ClassCastException here; null is passed through.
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
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // No dirty bit and no rebind; the listener is kept only for getOnClick.
        this.mOnClick = OnClick;
    }
    @Override
    public void setNickname(@Nullable java.lang.String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules the
        // view update for a later pass.
        notifyPropertyChanged(BR.nickname);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable java.lang.String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Copying and clearing the mask together lets a setter called mid-pass leave its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nickname = null;
        java.lang.String avatar = null;

        nickname = this.mNickname;
        avatar = this.mAvatar;

        // 0xc covers avatar (0x4) and invalidate (0x8). Example: after only setNickname the mask
        // is 0x2, so 0x2 & 0xc is 0 and the avatar loader is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            com.evdavo.hive.common.adapter.ImageAdapter.adapt_circleAvatar(this.mboundView1, avatar);
        }
        // 0xa covers nickname (0x2) and invalidate (0x8). With mask 0x2 this test passes, so only
        // the text is set.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
