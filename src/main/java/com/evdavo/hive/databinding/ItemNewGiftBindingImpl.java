/*
 * Binds a NewGiftBagInfo item to a row made of a LinearLayout root and two TextViews. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the object lock and reads desc, stockHoneyNum and titleDesc from the item. It builds
 * the first view's text from the left_orange_right_black string and sets desc as plain text on the
 * second view. The item is the only bound state, and no observable fields are watched.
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
import com.evdavo.hive.common.adapter.TextViewAdapter;
import com.evdavo.hive.module.user.data.NewGiftBagInfo;
import dradalin.app.bee.BR;

public class ItemNewGiftBindingImpl extends ItemNewGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView contentView;
    @NonNull
    private final TextView descView;

    public ItemNewGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views in layout order: root, content and description. The private
        // constructor casts each one by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNewGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView = (TextView) bindings[1];
        this.contentView.setTag(null);
        this.descView = (TextView) bindings[2];
        this.descView.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty, so the first pass fills both text
        // views even without an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites pending bits with 0x2, which still passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the one left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item is the only accepted id; any other id returns false. A wrong type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((NewGiftBagInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NewGiftBagInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing 0x1 keeps a pending 0x2, so a single pass serves both setItem and
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields there is nothing to observe, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock means a setItem made during this pass sets a fresh bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDesc = null;
        NewGiftBagInfo item = mItem;
        String contentViewAndroidStringLeftOrangeRightBlack = null;
        String itemStockHoneyNum = null;
        String spaceItemTitleDesc = null;
        String itemTitleDesc = null;
        String spacePrefix = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.desc
                    itemDesc = item.getDesc();
                    // read item.stockHoneyNum
                    itemStockHoneyNum = item.getStockHoneyNum();
                    // read item.titleDesc
                    itemTitleDesc = item.getTitleDesc();
                }


                // The space is joined by string concatenation. For example, titleDesc "Gift" gives
                // " Gift", while a null titleDesc, or a null item, gives " null".
                spacePrefix = " ";
                // read (spacePrefix) + (item.titleDesc)
                spaceItemTitleDesc = (spacePrefix) + (itemTitleDesc);


                // read contentView.getResources().getString(R.string.left_orange_right_black, item.stockHoneyNum, (spacePrefix) + (item.titleDesc))
                contentViewAndroidStringLeftOrangeRightBlack = contentView.getResources().getString(R.string.left_orange_right_black, itemStockHoneyNum, spaceItemTitleDesc);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The formatted text goes through adapt_html, while desc is set as plain text.
            TextViewAdapter.adapt_html(this.contentView, contentViewAndroidStringLeftOrangeRightBlack);
            TextViewBindingAdapter.setText(this.descView, itemDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
