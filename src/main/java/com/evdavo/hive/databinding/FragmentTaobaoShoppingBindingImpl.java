/*
 * Shows or hides the fragment's search entry from one boolean and wires that entry to a fixed
 * link. setIsShowSearch stores the value, marks bit 0x1 under the object lock, notifies observers
 * and requests a rebind, while invalidateAll marks the full-rebind bit. executeBindings copies and
 * clears the flags. If either bit is set, it sets the TextView's visibility and applies its link
 * again through ViewAdapter.adapt_link.
 */
package com.evdavo.hive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdavo.hive.R;
import com.evdavo.hive.common.adapter.ViewAdapter;
import dradalin.app.bee.BR;

/**
 * Dirty bits: 0x1 isShowSearch, 0x2 full rebind.
 */
public class FragmentTaobaoShoppingBindingImpl extends FragmentTaobaoShoppingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar_collapsing, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        // Slots 2 to 7 are views found by id without binding expressions. Slot 0 is the root and
        // slot 1 the search TextView, both reached through binding tags.
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentTaobaoShoppingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTaobaoShoppingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[4]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        // Only BR.isShowSearch is accepted, and any other id returns false. The value must be a
        // non-null Boolean, since it is cast and then unboxed for setIsShowSearch.
        if (BR.isShowSearch == variableId) {
            setIsShowSearch((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowSearch(boolean IsShowSearch) {
        this.mIsShowSearch = IsShowSearch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowSearch);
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
            // Reading and zeroing together under the lock lets a setter called during the pass
            // mark its bit for the next one.
            mDirtyFlags = 0;
        }
        boolean isShowSearch = mIsShowSearch;

        if ((dirtyFlags & 0x3L) != 0) {
            // true makes the search text VISIBLE; false makes it GONE, so it takes no layout
            // space.
            this.mboundView1.setVisibility(isShowSearch ? View.VISIBLE : View.GONE);
            // The link "home/search" is constant, yet it is applied again on each pass that has
            // either bit set, including one caused only by a visibility change.
            ViewAdapter.adapt_link(this.mboundView1, "home/search");
        }
    }
}
