/*
 * Binds the taobao order layout to an OrderHarvestInfo. The constructor maps a 12-slot view array,
 * keeps four expression-bound views and schedules a full pass. setInfo sets dirty bit 0x1 and
 * invalidateAll sets 0x2. When either bit is set, executeBindings reads honey, pollen and url from
 * info and writes them to mboundView3 and to the link on mboundView2. The fixed message/list link
 * on mboundView1 is written only on the full pass.
 */
package com.evdavo.hive.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdavo.hive.R;
import com.evdavo.hive.common.adapter.CustomAdapter;
import com.evdavo.hive.common.adapter.ViewAdapter;
import com.evdavo.hive.module.order.data.OrderHarvestInfo;
import dradalin.app.bee.BR;

public class FragmentTaobaoOrderBindingImpl extends FragmentTaobaoOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 11 hold id-only views handed to the superclass. Slots 0 to 3 hold the root
        // and the views written in executeBindings.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar_collapsing, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.fly_find_order, 9);
        sViewsWithIds.put(R.id.note_txt, 10);
        sViewsWithIds.put(R.id.list, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final ezy.ui.veiw.SubTextView mboundView3;

    public FragmentTaobaoOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTaobaoOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            , (android.support.design.widget.TabLayout) bindings[8]
            , (ezy.ui.widget.CenteredTitleBar) bindings[4]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ezy.ui.veiw.SubTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Both masks in executeBindings include it, so the
                // first pass after construction writes every bound view.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.info is known, so any other id returns false. A value that is not an
        // OrderHarvestInfo throws ClassCastException.
        if (BR.info == variableId) {
            setInfo((OrderHarvestInfo) variable);
        } else 
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable OrderHarvestInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x3, so the next pass rereads all three info getters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            // Swapping inside the lock keeps bits set by a concurrent setter for the following
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String honey = null;
        java.lang.String pollen = null;
        com.evdavo.hive.module.order.data.OrderHarvestInfo info = mInfo;
        java.lang.String infoUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null info, honey, pollen and infoUrl stay null and are still passed to the
            // views below.
            if (info != null) {
                // read info.honey
                honey = info.getHoney();
                // read info.pollen
                pollen = info.getPollen();
                // read info.url
                infoUrl = info.getUrl();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.adapt_link(this.mboundView2, infoUrl);
            // mboundView3 takes honey as its text and pollen through CustomAdapter.adapt_item, and
            // both refresh together. Example: setInfo after the first pass leaves 0x1, which
            // matches 0x3 but not 0x2, so the message/list link is not rewritten.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, honey);
            CustomAdapter.adapt_item(this.mboundView3, pollen);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.adapt_link(this.mboundView1, "message/list");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
