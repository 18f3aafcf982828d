/*
 * Keeps the avatar, nickname and id text of the user center screen in step with an AccountInfo.
 * The constructor fills a ten-slot array through mapBindings, passes six views with ids and the
 * user id text to the base class, keeps the root, avatar image and nickname text itself, and calls
 * invalidateAll. setInfo stores the value, sets bit 0x1 under the object lock and requests a
 * rebind. executeBindings snapshots and clears the flags, then writes all three views from the
 * current info.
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
import com.evdavo.hive.common.adapter.ImageAdapter;
import dradalin.app.bee.BR;

/**
 * Dirty bits: 0x1 info, 0x2 full rebind.
 */
public class ActivityUserCenterBindingImpl extends ActivityUserCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 hold the root, avatar, nickname and user id views; the six views with ids
        // follow in slots 4 to 9.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btn_share, 5);
        sViewsWithIds.put(R.id.txt_copy, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.btn_logout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityUserCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, one slot for each view from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order: 9, 5, 8, 7,
        // 4, 6, then 3. Reordering either side would bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[7]
            , (ezy.ui.widget.CenteredTitleBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The base constructor has already assigned txtUserId, so only its tag needs clearing
        // here.
        this.txtUserId.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass clear all three views even before setInfo is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false. A value of another type fails the cast with
        // ClassCastException, while null is accepted.
        if (BR.info == variableId) {
            setInfo((com.evdavo.hive.module.user.data.AccountInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.evdavo.hive.module.user.data.AccountInfo Info) {
        this.mInfo = Info;
        // Because the bit is set under the lock, a concurrent executeBindings either sees it or
        // leaves it for the rebind requested below.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.info are notified before the rebind is scheduled.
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
        // Snapshot and reset are atomic with respect to setInfo, so an update made during the pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdavo.hive.module.user.data.AccountInfo info = mInfo;
        String infoAvatar = null;
        String infoNickname = null;
        String infoDisplayId = null;

        // 0x3 is the info bit plus the full-rebind bit, so either one rewrites all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no info, all three locals stay null and every view is cleared, including the
            // avatar passed to the image adapter.
            if (info != null) {
                infoAvatar = info.avatar;
                infoNickname = info.nickname;
                // The id gets a fixed prefix, so a displayId of 1024 shows as ID: 1024.
                infoDisplayId = "ID: " + info.displayId;
            }
            // The avatar string goes through ImageAdapter.adapt_circleAvatar rather than a plain
            // setter, so that adapter decides how a null avatar is drawn.
            ImageAdapter.adapt_circleAvatar(this.mboundView1, infoAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, infoNickname);
            TextViewBindingAdapter.setText(this.txtUserId, infoDisplayId);
        }
    }
}
