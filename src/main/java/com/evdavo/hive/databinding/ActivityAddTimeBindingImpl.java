/*
 * Binds the add-time screen. The hour and minute values fill one text view through a formatted
 * string resource, and a url feeds a link adapter on another text view. Each tracked setter sets
 * its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates only the views whose bits are set. The constructor maps
 * the layout's views into an array once, keeps the bound ones, and calls invalidateAll so the
 * first pass fills everything.
 */
package com.evdavo.hive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdavo.hive.R;
import dradalin.app.bee.BR;

public class ActivityAddTimeBindingImpl extends ActivityAddTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the toolbar and add-time button ids to slots 3 and 4 of the array that mapBindings
     * fills; slots 0 to 2 hold the views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn_add_time, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityAddTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of that array, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ezy.ui.widget.round.RoundText) bindings[4]
            , (ezy.ui.widget.CenteredTitleBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first executeBindings pass fills every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and lies inside both masks used in executeBindings
                // (0x1a and 0x14), so every bound view is set again. Replacing the bits instead of
                // OR-ing them drops pending bits that this one already covers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call or invalidateAll until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.OnClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.hour == variableId) {
            setHour((Long) variable);
        }
        else if (BR.url == variableId) {
            setUrl((String) variable);
        }
        else if (BR.minut == variableId) {
            setMinut((Long) variable);
        }
        else {
            // Ids that belong to no variable here return false, so the caller can see the variable
            // was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener; executeBindings never reads it, so no bit is set and no rebind is
     * requested.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    public void setHour(long Hour) {
        this.mHour = Hour;
        synchronized(this) {
            // setHour and setMinut set separate bits (0x2 and 0x8), but both fall inside mask
            // 0x1a, so changing either one rebuilds the whole time text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hour);
        super.requestRebind();
    }
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    public void setMinut(long Minut) {
        this.mMinut = Minut;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.minut);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter that runs during this pass
        // marks a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        long hour = mHour;
        java.lang.String url = mUrl;
        long minut = mMinut;
        java.lang.String androidStringAutoTimeHourMinuteJavaLangStringHourJavaLangStringMinute = null;

        // Example: after setMinut alone, dirtyFlags is 0x8. Since 0x8 & 0x1a is 0x8, the time
        // string is reformatted with the current hour and minut; since 0x8 & 0x14 is 0, the link
        // is left as it is.
        if ((dirtyFlags & 0x1aL) != 0) {
                // Formats R.string.auto_time with hour and then minut as the format arguments.
                androidStringAutoTimeHourMinuteJavaLangStringHourJavaLangStringMinute = mboundView2.getResources().getString(R.string.auto_time, hour, minut);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.evdavo.hive.common.adapter.ViewAdapter.adapt_link(this.mboundView1, url);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the string built above; both blocks test the same mask 0x1a, so the string is
            // always built in this pass before it is applied.
            com.evdavo.hive.common.adapter.TextViewAdapter.adapt_html(this.mboundView2, androidStringAutoTimeHourMinuteJavaLangStringHourJavaLangStringMinute);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): hour
        flag 2 (0x4L): url
        flag 3 (0x8L): minut
        flag 4 (0x10L): null
    flag mapping end*/
}
