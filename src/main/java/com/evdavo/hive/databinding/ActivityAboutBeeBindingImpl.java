/*
 * Completes the About screen binding. The constructor pulls the layout's views into an array,
 * keeps the root, name text and URL text for itself, and hands the check button and toolbar to the
 * base class. Each setter stores its value, sets one bit in mDirtyFlags, notifies property
 * listeners and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and writes only the views whose inputs changed. Bit 0x1 is appName, 0x2 is url, 0x4 is
 * appVersion, and 0x8 marks everything.
 */
package com.evdavo.hive.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdavo.hive.R;
import com.evdavo.hive.common.adapter.CustomAdapter;
import com.evdavo.hive.common.adapter.ViewAdapter;
import dradalin.app.bee.BR;

import ezy.ui.veiw.SubTextView;
import ezy.ui.widget.CenteredTitleBar;

public class ActivityAboutBeeBindingImpl extends ActivityAboutBeeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar is looked up by id into slot 4 of the bindings array; it is only handed to
        // the base class and executeBindings never writes it.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final SubTextView urlText;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityAboutBeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SubTextView) bindings[2]
            , (CenteredTitleBar) bindings[4]
            );
        this.btnCheck.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.urlText = (SubTextView) bindings[3];
        this.urlText.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass writes
        // all three views even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x8 alone is enough because every mask in
                // executeBindings (0xc, 0x9, 0xa) includes it.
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
        // Only appName, url and appVersion are accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException.
        if (BR.appName == variableId) {
            setAppName((String) variable);
        }
        else if (BR.url == variableId) {
            setUrl((String) variable);
        }
        else if (BR.appVersion == variableId) {
            setAppVersion((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppName(@Nullable String AppName) {
        this.mAppName = AppName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appName);
        super.requestRebind();
    }
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    public void setAppVersion(@Nullable String AppVersion) {
        this.mAppVersion = AppVersion;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.appVersion);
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
            // Copying and clearing inside the lock means a setter that runs during the pass sets a
            // fresh bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String appName = mAppName;
        String url = mUrl;
        String appVersion = mAppVersion;
        String appVersionText = null;

        // 0xc is appVersion (0x4) or everything (0x8). Plain concatenation gives V1.2 for "1.2"
        // and Vnull for a null version.
        if ((dirtyFlags & 0xcL) != 0) {
                appVersionText = "V" + appVersion;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CustomAdapter.adapt_item(this.btnCheck, appVersionText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, appName);
        }
        // Example: after only setUrl the flags are 0x2, which misses 0xc and 0x9 but hits 0xa, so
        // only the URL view is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewAdapter.adapt_link(this.urlText, url);
        }
    }

}
