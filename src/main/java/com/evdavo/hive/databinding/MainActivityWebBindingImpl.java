/*
 * Maps the web layout's four slots and drives the toolbar's visibility from showH5Title.
 * setShowH5Title ORs 0x1 into mDirtyFlags and invalidateAll writes 0x2, and each requests a
 * rebind. executeBindings swaps the flags out under the lock and, when either bit is set, turns
 * the value into VISIBLE or GONE for the toolbar. The container and the WebView are located and
 * exposed but get no values here.
 */
package com.evdavo.hive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdavo.hive.R;
import dradalin.app.bee.BR;

public class MainActivityWebBindingImpl extends MainActivityWebBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are 0 for the root LinearLayout, 1 toolbar, 2 container and 3 web.
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is bound by its tag (binding_1); the container and the WebView by id.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.web, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainActivityWebBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots match the indices 0 to 3 read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainActivityWebBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: slot 2 to container, 1 to toolbar, 3 to web.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar's tag, which mapBindings used to find it, is cleared now that the view is
        // held in the field.
        this.toolbar.setTag(null);
        setRootTag(root);
        // After the all-ones initializer, this leaves 0x2, so the first pass hides the toolbar
        // unless showH5Title is true by then.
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
        // A non-Boolean value for BR.showH5Title throws ClassCastException, and other ids return
        // false.
        if (BR.showH5Title == variableId) {
            setShowH5Title((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowH5Title(@Nullable java.lang.Boolean ShowH5Title) {
        // The field is set outside the lock, and only the flag update is guarded.
        this.mShowH5Title = ShowH5Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showH5Title);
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
            // Clearing under the lock lets a setShowH5Title made during the pass keep its bit for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean showH5Title = mShowH5Title;
        int showH5TitleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // read showH5Title ? View.VISIBLE : View.GONE (a null value counts as false)
                showH5TitleViewVISIBLEViewGONE = ((android.databinding.ViewDataBinding.safeUnbox(showH5Title)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // For example, setShowH5Title(Boolean.TRUE) sets 0x1, the mask test passes, and
                // the toolbar becomes VISIBLE. A later setShowH5Title(Boolean.FALSE) sets the bit
                // again and yields GONE.
                this.toolbar.setVisibility(showH5TitleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showH5Title
        flag 1 (0x2L): null
    flag mapping end*/
}
