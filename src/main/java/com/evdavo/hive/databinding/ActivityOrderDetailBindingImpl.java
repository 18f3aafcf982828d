/*
 * Binds one order-detail record to the order screen's views, choosing a mall badge background, a
 * description indent and a section's visibility from the order's mall type. setInfo stores the
 * record, sets dirty bit 0x2 and requests a rebind; invalidateAll sets 0x4 instead.
 * executeBindings later snapshots and clears these bits, derives further bits from the mall type,
 * then pushes the values into the views. All reads and writes of mDirtyFlags happen under the
 * object's lock, so a setter running during a binding pass sets bits that schedule another pass
 * rather than being lost.
 */
package com.evdavo.hive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdavo.hive.R;
import dradalin.app.bee.BR;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    /**
     * Null because the layout includes no sub-layouts that need their own bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view (one with no binding expression) to its slot in the bindings
        // array; slots 0 to 10 hold the views that do have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.succeed_lin, 12);
        sViewsWithIds.put(R.id.details_re, 13);
        sViewsWithIds.put(R.id.to_re, 14);
        sViewsWithIds.put(R.id.line_view, 15);
        sViewsWithIds.put(R.id.btn_go_taobao, 16);
        sViewsWithIds.put(R.id.txt_copy, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ezy.ui.veiw.SubTextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final ezy.ui.veiw.SubTextView mboundView8;

    public ActivityOrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 passed to mapBindings is the size of the bindings array, covering slots 0 to 17
        // filled from sViewsWithIds and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array slot is cast and handed to the base class in its parameter order, so a slot
        // number here must match the slot given in sViewsWithIds or in the layout tag. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (ezy.ui.widget.CenteredTitleBar) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags of the bound views leaves the root as the only tagged view once
        // setRootTag runs.
        this.img.setTag(null);
        this.mallType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ezy.ui.veiw.SubTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ezy.ui.veiw.SubTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.orderIdTxt.setTag(null);
        this.txtGoodsPrice.setTag(null);
        this.txtGoodsname.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4 so the first executeBindings reads every value even when no record
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending info bit is folded into the full refresh,
                // which covers info anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from a setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only OnClick and info are accepted. Unknown ids return false so the caller knows nothing
        // was set.
        boolean variableSet = true;
        if (BR.OnClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.evdavo.hive.module.order.data.OrderDetailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Only stores the listener; no dirty bit is set and no rebind is requested.
        this.mOnClick = OnClick;
    }
    @Override
    public void setInfo(@Nullable com.evdavo.hive.module.order.data.OrderDetailInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of info that it changed, before the rebind is scheduled.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means bits set by a setter during the
        // pass stay in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field values
        java.lang.String infoHoneyEarnings = null;
        java.lang.String infoPollenEarnings = null;
        java.lang.String infoGoodsImage = null;
        // With a null record the mall type stays 0, which matches none of 1, 2 or 3: blue
        // background, short indent and a visible mboundView7.
        int infoMallType = 0;
        java.lang.String infoMallName = null;
        java.lang.String infoOrderTime = null;
        java.lang.String infoOrderId = null;
        java.lang.String infoPrice = null;
        java.lang.String infoGoodsDesc = null;
        // Local copy, so a setInfo arriving mid-pass cannot mix fields of two records.
        com.evdavo.hive.module.order.data.OrderDetailInfo info = mInfo;
        boolean mallTypeEquals2 = false;
        boolean mallTypeEquals3 = false;
        boolean mallTypeNotEquals3 = false;
        boolean mallTypeEquals1 = false;
        int mboundView7Visibility = 0;
        java.lang.String goodsDescLongIndent = null;
        java.lang.String goodsDescShortIndent = null;
        java.lang.String goodsNameText = null;
        android.graphics.drawable.Drawable defaultMallBackground = null;
        android.graphics.drawable.Drawable mallTypeBackground = null;

        // 0x6 is the info bit or the invalidateAll bit; either one means the record must be
        // reread.
        if ((dirtyFlags & 0x6L) != 0) {
            // read info
            if (info != null) {
                // read info.price
                infoPrice = info.getPrice();
                // read info.orderId
                infoOrderId = info.getOrderId();
                // read info.orderTime
                infoOrderTime = info.getOrderTime();
                // read info.honeyEarnings
                infoHoneyEarnings = info.getHoneyEarnings();
                // read info.pollenEarnings
                infoPollenEarnings = info.getPollenEarnings();
                // read info.mallName
                infoMallName = info.getMallName();
                // read info.goodsImage
                infoGoodsImage = info.getGoodsImage();
                // read info.mallType
                infoMallType = info.getMallType();
            }


            // read "¥" + info.price
            infoPrice = "\u00a5" + infoPrice;


            // read info.mallType == 2
            mallTypeEquals2 = (infoMallType) == (2);
            // read info.mallType != 3
            mallTypeNotEquals3 = (infoMallType) != (3);
            // read info.mallType == 3
            mallTypeEquals3 = (infoMallType) == (3);

            // Records which branch each later choice needs as extra bits: 0x10 or 0x8 for type 2,
            // 0x400 or 0x200 for "not 3", 0x100 or 0x80 for type 3. For example, type 3 sets 0x8,
            // 0x200 and 0x100.
            if ((dirtyFlags & 0x6L) != 0) {
                if(mallTypeEquals2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                    if (mallTypeNotEquals3) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
            }
            if((dirtyFlags & 0x6L) != 0) {
                    if (mallTypeEquals3) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
            }

            // read info.mallType != 3 ? View.VISIBLE : View.GONE
            mboundView7Visibility = mallTypeNotEquals3 ? View.VISIBLE : View.GONE;
        }
        // Runs only when the type is not 2, so the taobao or blue drawable is loaded only where
        // the type-2 background will not replace it.
        if ((dirtyFlags & 0x8L) != 0) {
            // read info.mallType == 1
            mallTypeEquals1 = (infoMallType) == (1);

            if ((dirtyFlags & 0x8L) != 0) {
                if(mallTypeEquals1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read info.mallType == 1 ? @drawable/bg_gradient_taobao : @drawable/bg_gradient_blue
            defaultMallBackground = mallTypeEquals1 ? getDrawableFromResource(this.mallType, R.drawable.bg_gradient_taobao) : getDrawableFromResource(this.mallType, R.drawable.bg_gradient_blue);
        }

        // Exactly one of 0x100 and 0x80 is set whenever the record was reread, so this block runs
        // on every such pass and builds only the string that will be shown.
        if ((dirtyFlags & 0x180L) != 0) {
                    // read info.goodsDesc
                    if (info != null) {
                        infoGoodsDesc = info.getGoodsDesc();
                    }

                    // Type 3 gets the longer run of leading spaces, any other type the shorter
                    // one.
                    if ((dirtyFlags & 0x100L) != 0) {
                                // read "                  " + info.goodsDesc
                                goodsDescLongIndent = "                  " + (infoGoodsDesc);
                            }

                    if ((dirtyFlags & 0x80L) != 0) {
                                // read "           " + info.goodsDesc
                                goodsDescShortIndent = "           " + (infoGoodsDesc);
                            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // read info.mallType == 2 ? @drawable/bg_gradient_tianmao : defaultMallBackground
            mallTypeBackground = mallTypeEquals2 ? getDrawableFromResource(this.mallType, R.drawable.bg_gradient_tianmao) : defaultMallBackground;
            // read info.mallType == 3 ? goodsDescLongIndent : goodsDescShortIndent
            goodsNameText = mallTypeEquals3 ? goodsDescLongIndent : goodsDescShortIndent;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Rounded image loading and the adapt_item setter come from the app's own adapters.
            com.evdavo.hive.common.adapter.ImageAdapter.adapt_roundImage(this.img, infoGoodsImage);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mallType, mallTypeBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mallType, infoMallName);
            com.evdavo.hive.common.adapter.CustomAdapter.adapt_item(this.mboundView10, infoOrderTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoHoneyEarnings);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoPollenEarnings);
            // mboundView7 is hidden only for mallType 3.
            this.mboundView7.setVisibility(mboundView7Visibility);
            // The mall name goes both to the badge text and to mboundView8.
            com.evdavo.hive.common.adapter.CustomAdapter.adapt_item(this.mboundView8, infoMallName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdTxt, infoOrderId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtGoodsPrice, infoPrice);
            // Receives the indented description, not the goods name getter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtGoodsname, goodsNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): info
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // not used
        return false;
    }
}
