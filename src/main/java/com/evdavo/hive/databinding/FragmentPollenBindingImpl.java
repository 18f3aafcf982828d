/*
 * Binds the pollen screen's layout. The constructor maps the inflated tree into a 13-slot array,
 * keeps the views that expressions write to, and schedules a full pass. The riseHoney, pollenNum,
 * info and showSeemore setters each store their value, OR one bit into mDirtyFlags and request a
 * rebind. executeBindings then zeroes the flags under the lock and updates only the views whose
 * masks hit a set bit. Bit 0x20 means a full refresh and is the only bit that writes the fixed
 * message/list link.
 */
package com.evdavo.hive.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdavo.hive.R;
import com.evdavo.hive.common.adapter.ViewAdapter;
import com.evdavo.hive.module.pollen.data.PollenInfo;
import dradalin.app.bee.BR;

public class FragmentPollenBindingImpl extends FragmentPollenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no expression take slots 6 to 12. The constructor reads slots
        // 0 to 5 as the root and the expression-bound views, which matches the size 13 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.scrollview, 8);
        sViewsWithIds.put(R.id.title_re1, 9);
        sViewsWithIds.put(R.id.btn_cashout, 10);
        sViewsWithIds.put(R.id.btn_collect, 11);
        sViewsWithIds.put(R.id.list, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentPollenBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 13-element array, using tags for bound views and
        // the id table for the rest. The private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPollenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (ezy.ui.widget.round.RoundText) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[7]
            , (android.support.v4.widget.NestedScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (ezy.ui.widget.CenteredTitleBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags drops the binding markers from the layout once mapping has used them.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.msg.setTag(null);
        this.veluaTxt.setTag(null);
        // setRootTag ties this binding to root so a later lookup on that view finds it.
        // invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing leaves 0x20 as the only pending bit. Every mask in
                // executeBindings includes 0x20, so a full pass rewrites all bound views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR id to its typed setter by casting the Object. An unlisted id leaves
        // variableSet false, which tells the caller this layout has no such variable. A value of
        // the wrong type throws ClassCastException, and a null showSeemore fails when the Boolean
        // is unboxed.
        boolean variableSet = true;
        if (BR.riseHoney == variableId) {
            setRiseHoney((String) variable);
        } else 
        if (BR.pollenNum == variableId) {
            setPollenNum((String) variable);
        } else 
        if (BR.info == variableId) {
            setInfo((PollenInfo) variable);
        } else 
        if (BR.showSeemore == variableId) {
            setShowSeemore((Boolean) variable);
        } else 
        if (BR.seeMore == variableId) {
            setSeeMore((String) variable);
        } else 
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRiseHoney(@Nullable String RiseHoney) {
        this.mRiseHoney = RiseHoney;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x21, which refreshes the text of mboundView4.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged alerts property listeners. requestRebind schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(BR.riseHoney);
        super.requestRebind();
    }
    @Override
    public void setPollenNum(@Nullable String PollenNum) {
        this.mPollenNum = PollenNum;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x22, which refreshes the text of veluaTxt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pollenNum);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable PollenInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x4 falls in mask 0x24, which rewrites the links on mboundView3 and mboundView5.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setShowSeemore(boolean ShowSeemore) {
        this.mShowSeemore = ShowSeemore;
        synchronized(this) {
            // Bit 0x8 falls in mask 0x28, which sets the visibility of mboundView5.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showSeemore);
        super.requestRebind();
    }
    @Override
    public void setSeeMore(@Nullable String SeeMore) {
        this.mSeeMore = SeeMore;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setter running during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String riseHoney = mRiseHoney;
        java.lang.String pollenNum = mPollenNum;
        com.evdavo.hive.module.pollen.data.PollenInfo info = mInfo;
        boolean showSeemore = mShowSeemore;
        int showSeemoreViewGONEViewVISIBLE = 0;
        java.lang.String seemore = null;
        java.lang.String rule = null;

        // Example: setInfo alone leaves 0x4. That matches 0x24, so both links are refreshed, but
        // it misses 0x21, 0x28, 0x20 and 0x22, so the texts and the visibility stay as they are. A
        // null info passes null rule and seemore to adapt_link.
        if ((dirtyFlags & 0x24L) != 0) {
            if (info != null) {
                // read info.seeMore
                seemore = info.getSeeMore();
                // read info.pollenRule
                rule = info.getPollenRule();
            }
        }

        if ((dirtyFlags & 0x28L) != 0) {
             {
                if((dirtyFlags & 0x28L) != 0) {
                    if(showSeemore) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // read showSeemore ? View.VISIBLE : View.GONE
                showSeemoreViewGONEViewVISIBLE = ((showSeemore) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x24L) != 0) {
            ViewAdapter.adapt_link(this.mboundView3, rule);
            ViewAdapter.adapt_link(this.mboundView5, seemore);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, riseHoney);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView5.setVisibility(showSeemoreViewGONEViewVISIBLE);
        }
        // The message/list link never changes, so it is written only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewAdapter.adapt_link(this.msg, "message/list");
        }
        if ((dirtyFlags & 0x22L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.veluaTxt, pollenNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
