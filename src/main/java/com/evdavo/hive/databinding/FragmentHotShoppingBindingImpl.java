/*
 * Implements the hot-shopping binding, which nests an item_list_empty binding inside its root
 * layout. The setters for showEmpty and tab set bits 0x1 and 0x2 in mDirtyFlags, with 0x4 as the
 * full-refresh bit. executeBindings turns them into visibility for the nested empty view's root
 * and for mTabLayout. Invalidation, pending checks, the lifecycle owner and each binding pass are
 * all forwarded to the nested binding, so it refreshes together with this one.
 */
package com.evdavo.hive.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdavo.hive.R;
import dradalin.app.bee.BR;

public class FragmentHotShoppingBindingImpl extends FragmentHotShoppingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; slot 0 (the root) includes the item_list_empty layout, whose binding
        // is stored in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_list_empty"},
            new int[] {2},
            new int[] {com.evdavo.hive.R.layout.item_list_empty});
        // Slots 3 to 5 are views found by id and passed to the superclass; slots 0 and 1 are the
        // two LinearLayouts kept here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_list, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.list, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.LinearLayout mTabLayout;
    @Nullable
    private final com.evdavo.hive.databinding.ItemListEmptyBinding mItemListEmpty;

    public FragmentHotShoppingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 matches the size given to sIncludes and covers the highest slot index used,
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHotShoppingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ezy.ui.view.BannerView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTabLayout = (android.widget.LinearLayout) bindings[1];
        this.mTabLayout.setTag(null);
        this.mItemListEmpty = (com.evdavo.hive.databinding.ItemListEmptyBinding) bindings[2];
        // setContainedBinding registers the nested binding as a child of this one.
        setContainedBinding(this.mItemListEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since both masks used below, 0x5 and 0x6, include it.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so it rebinds on the same pass.
        mItemListEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work still pending in the nested binding, even when this binding's own
        // flags are clear.
        if (mItemListEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null passed for showEmpty or tab throws NullPointerException when it is unboxed.
        if (BR.showEmpty == variableId) {
            setShowEmpty((java.lang.Boolean) variable);
        }
        else if (BR.tab == variableId) {
            setTab((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEmpty(boolean ShowEmpty) {
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showEmpty);
        super.requestRebind();
    }
    @Override
    public void setTab(int Tab) {
        this.mTab = Tab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tab);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding so both follow the same lifecycle.
        mItemListEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showEmpty = mShowEmpty;
        int tab = mTab;

        int showEmptyVisibility = 0;
        int tabVisibility = 0;
        boolean tabIsZero = false;

        // Example: showEmpty false gives GONE for the nested empty view's root, removing it from
        // the layout; true gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                if((dirtyFlags & 0x5L) != 0) {
                    if(showEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read showEmpty ? View.VISIBLE:View.GONE
                showEmptyVisibility = ((showEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only tab 0 shows mTabLayout; any other value, negatives included, gives GONE, so tab 2
        // hides it.
        if ((dirtyFlags & 0x6L) != 0) {

                // read tab == 0
                tabIsZero = (tab) == (0);
                if((dirtyFlags & 0x6L) != 0) {
                    if(tabIsZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read tab == 0 ? View.VISIBLE:View.GONE
                tabVisibility = ((tabIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mItemListEmpty.getRoot().setVisibility(showEmptyVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mTabLayout.setVisibility(tabVisibility);
        }
        // Runs the nested binding's pending bindings after this binding's views are set, on every
        // pass whatever this binding's own flags were.
        executeBindingsOn(mItemListEmpty);
    }
}
