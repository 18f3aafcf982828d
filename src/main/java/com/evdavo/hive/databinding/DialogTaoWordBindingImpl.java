/*
 * Binds one TaoWordBean to a dialog layout: an image, a mall name on a background chosen by mall
 * type, a price and a description. setInfo stores the bean, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock and writes the
 * derived values into the views. The constructor calls invalidateAll, so the first pass writes
 * every view even if setInfo is never called. The views come from an eight-slot array that
 * mapBindings fills from layout tags and from the slot numbers in sViewsWithIds.
 */
package com.evdavo.hive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdavo.hive.R;
import dradalin.app.bee.BR;

public class DialogTaoWordBindingImpl extends DialogTaoWordBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.goods_re, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.check_txt, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogTaoWordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must cover the highest slot used, which is 7. With a smaller count, views
        // would be left out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogTaoWordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings has already found these views by their tags, so the tags are cleared and the
        // views are free for other use.
        this.img.setTag(null);
        this.mallType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtGoodsDesc.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It is assigned rather than ORed, so it replaces
                // the initial all-ones value. Since executeBindings tests the mask 0x3, either
                // this bit or the info bit 0x1 triggers the full update.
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
        // Only info, the id setInfo passes to notifyPropertyChanged, is accepted. Any other id
        // returns false, so the caller knows the variable is not in this layout.
        if (BR.info == variableId) {
            setInfo((com.evdavo.hive.module.shopping.data.TaoWordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.evdavo.hive.module.shopping.data.TaoWordBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 marks info as changed. If setInfo is called right after construction, before
            // any pass has run, the flags become 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are registered
        // and no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setter that runs after the clear
        // sets its bit again and gets another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdavo.hive.module.shopping.data.TaoWordBean info = mInfo;
        java.lang.String infoPrice = null;
        int infoMallTypeEq2 = 0;
        android.graphics.drawable.Drawable mallTypeBackground = null;
        java.lang.String priceText = null;
        java.lang.String infoGoodsDesc = null;
        java.lang.String infoMallName = null;
        int infoMallType = 0;
        java.lang.String infoGoodsImage = null;
        java.lang.String spacesInfoGoodsDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null info, every string stays null and the mall type stays 0.
                if (info != null) {
                    // read info.price
                    infoPrice = info.getPrice();
                    // read info.goodsDesc
                    infoGoodsDesc = info.getGoodsDesc();
                    // read info.mallName
                    infoMallName = info.getMallName();
                    // read info.goodsImage
                    infoGoodsImage = info.getGoodsImage();
                    // read info.mallType
                    infoMallType = info.getMallType();
                }
                // Java string concatenation turns a null price into "¥null"; a price of "9.9"
                // gives "¥9.9".
                priceText = "¥"+(infoPrice);
                // leading spaces leave room for the mall tag drawn over the text
                spacesInfoGoodsDesc = "           " + (infoGoodsDesc);
                // read (info.mallType) == (2)
                infoMallTypeEq2 = ((infoMallType) == (2)) ? 1 : 0;
            // Records the chosen background in the local copy of the flags only: 0x8 when the mall
            // type is 2, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoMallTypeEq2 != 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (info.mallType) == (2) ? @drawable/bg_gradient_tianmao : @drawable/bg_gradient_taobao
            mallTypeBackground = getDrawableFromResource(mallType, ((infoMallTypeEq2 != 0) ? (R.drawable.bg_gradient_tianmao) : (R.drawable.bg_gradient_taobao)));
        }
        // All five views are written together in every pass. With a null info, the image adapter
        // gets null and mallType gets the background for a value other than 2.
        if ((dirtyFlags & 0x3L) != 0) {

            com.evdavo.hive.common.adapter.ImageAdapter.adapt_roundImage(this.img, infoGoodsImage);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mallType, mallTypeBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mallType, infoMallName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, priceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtGoodsDesc, spacesInfoGoodsDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
