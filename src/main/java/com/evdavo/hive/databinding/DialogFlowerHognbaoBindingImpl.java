/*
 * Binds a dialog layout to three inputs: an int flowerType, a MapGoodsInfo goods object and a
 * FlowerHongbaoInfo info object. It sets the visibility, text, backgrounds and images of the
 * mapped views from them. The flowerType, goods and info setters each set one bit in mDirtyFlags
 * under the object lock and request a rebind. executeBindings then takes and clears the flags and
 * updates only the groups whose bit, or the bit 0x400 that invalidateAll sets, is present. Within
 * a pass, branch bits added to the local flag copies decide which size checks and list reads are
 * computed at all.
 */
package com.evdavo.hive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdavo.hive.R;
import dradalin.app.bee.BR;

/**
 * Six views go to the superclass constructor and are reached as btnLook, mallType, originalPrice
 * and txtGoodsDesc among others. The remaining views are held here as mboundView fields, each
 * named by its slot index in the bindings array.
 */
public class DialogFlowerHognbaoBindingImpl extends DialogFlowerHognbaoBinding  {

    /**
     * Null because the layout has no included layouts that mapBindings would need to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but bind no expression are listed here, so that mapBindings still
     * places them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the two id-only views into the top slots, 24 and 25, of the 26-slot array, after
        // the expression-bound slots 0 to 23. The constructor then hands them to the superclass as
        // bindings[24] and bindings[25].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_go_taobao, 24);
        sViewsWithIds.put(R.id.btn_close, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows info.userTitle as plain text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView5 through mboundView11 form seven avatar slots: slot 5 shows collectionImages[0],
     * slot 6 shows [1], and so on up to slot 11, which shows [6]. Each slot is visible only while
     * the list holds more than its index.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Visible only when info.collectionNum is greater than 7.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows info.collectionNum followed by a fixed suffix; with no info the count reads 0.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows info.shoppingDesc and is visible only for flowerType 3 or 4, together with btnLook and
     * mboundView15.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * ShadowLayout from the ezy.ui library; its visibility follows the same flowerType 3-or-4 rule
     * as btnLook.
     */
    @NonNull
    private final ezy.ui.layout.ShadowLayout mboundView15;
    /**
     * Receives goods.goodsImage through the project's adapt_roundImage adapter.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Shows goods.nowPrice with a yen-sign prefix.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Receives the formatted free-pollen string through adapt_html and is hidden (GONE) when
     * flowerType is 4.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Visible only for flowerType 2 or 5; its text is chosen by whether flowerType equals 2.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Receives info.avatar through adapt_circleAvatar; it has no visibility rule.
     */
    @NonNull
    private final android.widget.ImageView mboundView23;
    /**
     * Shows info.collectionStatusDesc and is visible only for flowerType 4, the case in which
     * mboundView2 is hidden.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Visible only when info.collectionNum is greater than 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * A second flag word exists because one 64-bit long cannot hold every branch bit; only bits
     * 0x2 to 0x40 of this word are used. Both words start with all bits set, but the constructor's
     * invalidateAll call replaces them with 0x400 and 0 before any pass runs.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree and fills a 26-slot array, using both the
     * expression-bound views and the two entries from sViewsWithIds.
     */
    public DialogFlowerHognbaoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices are passed in the order the superclass constructor declares its view
     * parameters.
     */
    private DialogFlowerHognbaoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable local fields are tracked. This matches
        // onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (ezy.ui.widget.round.RoundText) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag each bound view carried in the layout, which mapBindings used to locate
        // it. Once the references are stored, the tags are no longer needed.
        this.btnLook.setTag(null);
        this.mallType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ezy.ui.layout.ShadowLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.originalPrice.setTag(null);
        this.txtGoodsDesc.setTag(null);
        // Tags the root view with this binding, so that the binding can later be found from the
        // root.
        setRootTag(root);
        // Forces a full first pass. Without it, the views would keep their layout defaults until
        // some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is included in all three group masks (0x401, 0x402 and 0x480). With it
                // set, a pass refreshes the flowerType, goods and info views alike. For example,
                // 0x400 & 0x402 is nonzero, so the goods group runs even when goods was never set.
                // Any earlier bits are overwritten, not kept.
                mDirtyFlags = 0x400L;
                // Branch bits in the second word are only produced inside a pass, so no request
                // ever needs to start with them set.
                mDirtyFlags_1 = 0x0L;
        }
        // Outside the lock, so that the rebind scheduling never runs while this object's monitor
        // is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Both words are read under the same lock the setters use, so a bit set just before this
        // call is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the matching setter. A value of the wrong type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (BR.flowerType == variableId) {
            setFlowerType((java.lang.Integer) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((com.evdavo.hive.module.honeybee.data.MapGoodsInfo) variable);
        }
        else if (BR.circleAvatarSeven == variableId) {
            setCircleAvatarSeven((java.lang.String) variable);
        }
        else if (BR.circleAvatarOne == variableId) {
            setCircleAvatarOne((java.lang.String) variable);
        }
        else if (BR.circleAvatarThree == variableId) {
            setCircleAvatarThree((java.lang.String) variable);
        }
        else if (BR.circleAvatarFive == variableId) {
            setCircleAvatarFive((java.lang.String) variable);
        }
        else if (BR.circleAvatarFour == variableId) {
            setCircleAvatarFour((java.lang.String) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.evdavo.hive.module.honeybee.data.FlowerHongbaoInfo) variable);
        }
        else if (BR.circleAvatarTwo == variableId) {
            setCircleAvatarTwo((java.lang.String) variable);
        }
        else if (BR.circleAvatarSix == variableId) {
            setCircleAvatarSix((java.lang.String) variable);
        }
        else {
            // Unknown ids report false, so a caller handing variables to several bindings can tell
            // whether this one took the value.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlowerType(int FlowerType) {
        // The field is written before the dirty bit is set. A pass that sees bit 0x1 therefore
        // also reads the new value.
        this.mFlowerType = FlowerType;
        synchronized(this) {
            // Bit 0x1 selects the flowerType group (mask 0x401) in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flowerType);
        // Schedules executeBindings instead of updating views here. Several setters called in a
        // row therefore share one pass.
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable com.evdavo.hive.module.honeybee.data.MapGoodsInfo Goods) {
        // A null goods is accepted; the pass then shows the default text, price and background
        // described below.
        this.mGoods = Goods;
        synchronized(this) {
            // Bit 0x2 selects the goods group (mask 0x402).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }
    /**
     * Stores the string only. Unlike the flowerType, goods and info setters, it sets no dirty bit
     * and requests no rebind. The same holds for the other six circleAvatar setters.
     */
    @Override
    public void setCircleAvatarSeven(@Nullable java.lang.String CircleAvatarSeven) {
        this.mCircleAvatarSeven = CircleAvatarSeven;
    }
    @Override
    public void setCircleAvatarOne(@Nullable java.lang.String CircleAvatarOne) {
        this.mCircleAvatarOne = CircleAvatarOne;
    }
    @Override
    public void setCircleAvatarThree(@Nullable java.lang.String CircleAvatarThree) {
        this.mCircleAvatarThree = CircleAvatarThree;
    }
    @Override
    public void setCircleAvatarFive(@Nullable java.lang.String CircleAvatarFive) {
        this.mCircleAvatarFive = CircleAvatarFive;
    }
    @Override
    public void setCircleAvatarFour(@Nullable java.lang.String CircleAvatarFour) {
        this.mCircleAvatarFour = CircleAvatarFour;
    }
    @Override
    public void setInfo(@Nullable com.evdavo.hive.module.honeybee.data.FlowerHongbaoInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x80 selects the info group (mask 0x480), which drives the avatar slots, the
            // counts and the text views.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setCircleAvatarTwo(@Nullable java.lang.String CircleAvatarTwo) {
        this.mCircleAvatarTwo = CircleAvatarTwo;
    }
    @Override
    public void setCircleAvatarSix(@Nullable java.lang.String CircleAvatarSix) {
        this.mCircleAvatarSix = CircleAvatarSix;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passed 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // These locals receive the flags for this pass and then gain branch bits that never reach
        // the fields.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during the pass
        // then marks its bit for the next pass instead of having it erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Each input is read once, so every view in a pass is bound from the same values, even if
        // a setter changes a field meanwhile.
        int flowerType = mFlowerType;
        com.evdavo.hive.module.honeybee.data.MapGoodsInfo goods = mGoods;
        com.evdavo.hive.module.honeybee.data.FlowerHongbaoInfo info = mInfo;
        boolean flowerTypeEq3 = false;
        boolean flowerTypeEq2 = false;
        boolean flowerTypeNe4 = false;
        boolean flowerTypeEq4 = false;
        boolean flowerTypeEq5 = false;
        boolean flowerTypeEq3OrEq4 = false;
        boolean flowerTypeEq2OrEq5 = false;
        java.lang.String flowerTypeEq2Text = null;
        int flowerTypeNe4Visibility = 0;
        int flowerTypeEq4Visibility = 0;
        int flowerTypeEq3OrEq4Visibility = 0;
        int flowerTypeEq2OrEq5Visibility = 0;
        java.lang.String goodsGoodsDesc = null;
        java.lang.String goodsOldPrice = null;
        java.lang.String goodsGoodsImage = null;
        int goodsMallType = 0;
        java.lang.String goodsNowPrice = null;
        java.lang.String goodsMallName = null;
        boolean goodsMallTypeEq2 = false;
        java.lang.String spacesGoodsDesc = null;
        java.lang.String goodsOldPriceText = null;
        java.lang.String goodsNowPriceText = null;
        android.graphics.drawable.Drawable mallTypeBackground = null;
        java.util.List<java.lang.String> infoCollectionImages = null;
        int infoCollectionNum = 0;
        java.lang.String infoAvatar = null;
        java.lang.String infoCollectionStatusDesc = null;
        java.lang.String infoFreePollen = null;
        java.lang.String infoUserTitle = null;
        java.lang.String infoShoppingDesc = null;
        boolean infoCollectionImagesNotNull = false;
        boolean infoCollectionNumGt7 = false;
        boolean infoCollectionNumGt0 = false;
        java.lang.String collectionNumText = null;
        java.lang.String leftBlackRightOrangeInfoFreePollen = null;
        int infoCollectionNumGt7Visibility = 0;
        int infoCollectionNumGt0Visibility = 0;
        int infoCollectionImagesSize = 0;
        boolean infoCollectionImagesSizeGt0 = false;
        boolean infoCollectionImagesSizeGt1 = false;
        boolean infoCollectionImagesSizeGt2 = false;
        boolean infoCollectionImagesSizeGt3 = false;
        boolean infoCollectionImagesSizeGt4 = false;
        boolean infoCollectionImagesSizeGt5 = false;
        boolean infoCollectionImagesSizeGt6 = false;
        int infoCollectionImagesSizeGt0Visibility = 0;
        int infoCollectionImagesSizeGt1Visibility = 0;
        int infoCollectionImagesSizeGt2Visibility = 0;
        int infoCollectionImagesSizeGt3Visibility = 0;
        int infoCollectionImagesSizeGt4Visibility = 0;
        int infoCollectionImagesSizeGt5Visibility = 0;
        int infoCollectionImagesSizeGt6Visibility = 0;
        java.lang.String infoCollectionImagesGet0 = null;
        java.lang.String infoCollectionImagesGet1 = null;
        java.lang.String infoCollectionImagesGet2 = null;
        java.lang.String infoCollectionImagesGet3 = null;
        java.lang.String infoCollectionImagesGet4 = null;
        java.lang.String infoCollectionImagesGet5 = null;
        java.lang.String infoCollectionImagesGet6 = null;
        java.lang.String infoCollectionImagesZero = null;
        java.lang.String infoCollectionImagesOne = null;
        java.lang.String infoCollectionImagesTwo = null;
        java.lang.String infoCollectionImagesThree = null;
        java.lang.String infoCollectionImagesFour = null;
        java.lang.String infoCollectionImagesFive = null;
        java.lang.String infoCollectionImagesSix = null;

        // The flowerType comparisons are computed when flowerType changed (0x1) or everything was
        // invalidated (0x400).
        if ((dirtyFlags & 0x401L) != 0) {


                // read flowerType == 3
                flowerTypeEq3 = (flowerType) == (3);
                // read flowerType == 2
                flowerTypeEq2 = (flowerType) == (2);
                // read flowerType != 4
                flowerTypeNe4 = (flowerType) != (4);
                // read flowerType == 4
                flowerTypeEq4 = (flowerType) == (4);
            if((dirtyFlags & 0x401L) != 0) {
                // Branch bits record which outcome each comparison took, so later steps can tell
                // which dependent values they must compute.
                if(flowerTypeEq3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x401L) != 0) {
                // Only the not-equal-2 branch sets 0x80000000000. That is the bit that later makes
                // the pass compute flowerType == 5, since the 2-or-5 test needs it only when
                // flowerType is not 2.
                if(flowerTypeEq2) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x401L) != 0) {
                if(flowerTypeNe4) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x401L) != 0) {
                if(flowerTypeEq4) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }


                // read flowerType == 2 ? friend text : welcome text
                flowerTypeEq2Text = ((flowerTypeEq2) ? ("\u597d\u53cb\u9886\u7ea2\u5305\uff0c\u7cfb\u7edf\u5956\u52b1\u82b1\u6735") : ("\u6b22\u8fce\u65b0\u670b\u53cb\uff0c\u7cfb\u7edf\u5956\u52b1\u7ea2\u5305"));
                // read flowerType != 4 ? View.VISIBLE : View.GONE
                flowerTypeNe4Visibility = ((flowerTypeNe4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read flowerType == 4 ? View.VISIBLE : View.GONE
                flowerTypeEq4Visibility = ((flowerTypeEq4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The goods group runs when goods changed or everything was invalidated.
        if ((dirtyFlags & 0x402L) != 0) {



                // With a null goods, all strings stay null and mallType stays 0. Java string
                // concatenation then yields the prefix followed by the text null in the
                // description and both prices. mallType 0 is not 2, so the second gradient is
                // chosen.
                if (goods != null) {
                    // read goods.goodsDesc
                    goodsGoodsDesc = goods.getGoodsDesc();
                    // read goods.oldPrice
                    goodsOldPrice = goods.getOldPrice();
                    // read goods.goodsImage
                    goodsGoodsImage = goods.getGoodsImage();
                    // read goods.mallType
                    goodsMallType = goods.getMallType();
                    // read goods.nowPrice
                    goodsNowPrice = goods.getNowPrice();
                    // read goods.mallName
                    goodsMallName = goods.getMallName();
                }


                // read "           "+goods.goodsDesc
                spacesGoodsDesc = (("           ") + (goodsGoodsDesc));
                // read "¥"+goods.oldPrice
                goodsOldPriceText = (("\u00a5") + (goodsOldPrice));
                // read goods.mallType == 2
                goodsMallTypeEq2 = (goodsMallType) == (2);
                // read "¥"+goods.nowPrice
                goodsNowPriceText = (("\u00a5") + (goodsNowPrice));
            if((dirtyFlags & 0x402L) != 0) {
                // Records which drawable branch was taken; the choice itself is made just below
                // with the same boolean.
                if(goodsMallTypeEq2) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read goods.mallType == 2 ? @drawable/bg_gradient_tianmao : @drawable/bg_gradient_taobao
                mallTypeBackground = ((goodsMallTypeEq2) ? (getDrawableFromResource(this.mallType, R.drawable.bg_gradient_tianmao)) : (getDrawableFromResource(this.mallType, R.drawable.bg_gradient_taobao)));
        }
        // The info group runs when info changed or everything was invalidated. It reads all info
        // fields once; with a null info they keep their defaults, so collectionNum is 0 and the
        // list is null.
        if ((dirtyFlags & 0x480L) != 0) {



                // All seven getters are called only when info is non-null. Every later step must
                // therefore cope with a null list and a zero count.
                if (info != null) {
                    // read info.collectionImages
                    infoCollectionImages = info.getCollectionImages();
                    // read info.collectionNum
                    infoCollectionNum = info.getCollectionNum();
                    // read info.avatar
                    infoAvatar = info.getAvatar();
                    // read info.collectionStatusDesc
                    infoCollectionStatusDesc = info.getCollectionStatusDesc();
                    // read info.freePollen
                    infoFreePollen = info.getFreePollen();
                    // read info.userTitle
                    infoUserTitle = info.getUserTitle();
                    // read info.shoppingDesc
                    infoShoppingDesc = info.getShoppingDesc();
                }


                // read info.collectionImages != null
                infoCollectionImagesNotNull = (infoCollectionImages) != (null);
                // read info.collectionNum > 7
                infoCollectionNumGt7 = (infoCollectionNum) > (7);
                // read info.collectionNum + "人在采"
                collectionNumText = (infoCollectionNum) + ("人在采");
                // read info.collectionNum > 0
                infoCollectionNumGt0 = (infoCollectionNum) > (0);
                // read @string/left_black_right_orange
                leftBlackRightOrangeInfoFreePollen = mboundView2.getResources().getString(R.string.left_black_right_orange, "剩余可采花粉 ", infoFreePollen);

            if((dirtyFlags & 0x480L) != 0) {
                // A non-null list sets the seven bits (five here, two in the second word) that
                // later make the pass compute each size > n test. A null list sets the other
                // branch bits instead, and no size is ever read from it.
                if(infoCollectionImagesNotNull) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x1000000000000000L;
                        dirtyFlags_1 |= 0x4L;
                        dirtyFlags_1 |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x800000000000000L;
                        dirtyFlags_1 |= 0x2L;
                        dirtyFlags_1 |= 0x8L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                // collectionNum 8 sets 0x4000000000000, which makes mboundView12 visible;
                // collectionNum 7 takes the else branch and hides it.
                if(infoCollectionNumGt7) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                // With collectionNum 0, which is also the value when info is null, mboundView4 is
                // set to GONE.
                if(infoCollectionNumGt0) {
                        dirtyFlags_1 |= 0x40L;
                }
                else {
                        dirtyFlags_1 |= 0x20L;
                }
            }


                // read info.collectionNum > 7 ? View.VISIBLE : View.GONE
                infoCollectionNumGt7Visibility = ((infoCollectionNumGt7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read info.collectionNum > 0 ? View.VISIBLE : View.GONE
                infoCollectionNumGt0Visibility = ((infoCollectionNumGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Combines the flowerType == 3 and == 4 tests already computed above. The result drives
        // btnLook, mboundView14 and mboundView15 together.
        if ((dirtyFlags & 0x401L) != 0) {


                // read flowerType == 3 ? true : flowerType == 4
                flowerTypeEq3OrEq4 = ((flowerTypeEq3) ? (true) : (flowerTypeEq4));
            // The ternary form skips the second operand when the first is true, and the branch
            // bits mirror that evaluation.
            if((dirtyFlags & 0x401L) != 0) {
                if(flowerTypeEq3OrEq4) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }


                // read flowerType == 3 || flowerType == 4 ? View.VISIBLE : View.GONE
                flowerTypeEq3OrEq4Visibility = ((flowerTypeEq3OrEq4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The size is fetched only when one of the seven branch bits set for a non-null list is
        // present. A null list never reaches size().
        if (((dirtyFlags & 0x1001000410100000L) != 0) || ((dirtyFlags_1 & 0x14L) != 0)) {



                // Re-checks null here, because this block can also be entered through the flag
                // mask alone.
                if (infoCollectionImages != null) {
                    // read info.collectionImages.size()
                    infoCollectionImagesSize = infoCollectionImages.size();
                }

            // Each size > n test runs only if its own bit was set. For a non-null list all seven
            // run; for example, size 3 gives the tests > 0, > 1 and > 2 true and the tests > 3 to
            // > 6 false.
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                // read info.collectionImages.size() > 2
                infoCollectionImagesSizeGt2 = (infoCollectionImagesSize) > (2);
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                // read info.collectionImages.size() > 1
                infoCollectionImagesSizeGt1 = (infoCollectionImagesSize) > (1);
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                // read info.collectionImages.size() > 6
                infoCollectionImagesSizeGt6 = (infoCollectionImagesSize) > (6);
            }
            if ((dirtyFlags_1 & 0x10L) != 0) {
                // read info.collectionImages.size() > 0
                infoCollectionImagesSizeGt0 = (infoCollectionImagesSize) > (0);
            }
            if ((dirtyFlags_1 & 0x4L) != 0) {
                // read info.collectionImages.size() > 5
                infoCollectionImagesSizeGt5 = (infoCollectionImagesSize) > (5);
            }
            if ((dirtyFlags & 0x1000000000000000L) != 0) {
                // read info.collectionImages.size() > 4
                infoCollectionImagesSizeGt4 = (infoCollectionImagesSize) > (4);
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                // read info.collectionImages.size() > 3
                infoCollectionImagesSizeGt3 = (infoCollectionImagesSize) > (3);
            }
        }
        // flowerType == 5 is evaluated only when flowerType != 2 recorded this bit. For flowerType
        // 2 it stays false, which the 2-or-5 ternary below never reads.
        if ((dirtyFlags & 0x80000000000L) != 0) {
                // read flowerType == 5
                flowerTypeEq5 = (flowerType) == (5);
        }
        // Only the info group changes the avatar-slot results, so their visibility is derived
        // under the same mask.
        if ((dirtyFlags & 0x480L) != 0) {

                // no images means no avatar slot is shown
                if (!infoCollectionImagesNotNull) {
                    // With a null list the size tests were never computed. Setting all seven to
                    // false hides every avatar slot, the same result as an empty list.
                    infoCollectionImagesSizeGt1 = false;
                    infoCollectionImagesSizeGt3 = false;
                    infoCollectionImagesSizeGt6 = false;
                    infoCollectionImagesSizeGt2 = false;
                    infoCollectionImagesSizeGt4 = false;
                    infoCollectionImagesSizeGt5 = false;
                    infoCollectionImagesSizeGt0 = false;
                }
            if((dirtyFlags & 0x480L) != 0) {
                // Each size test sets the branch bits that later allow the matching get(n) call.
                // The index read is then always below the list's size.
                if(infoCollectionImagesSizeGt1) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000000000000L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                if(infoCollectionImagesSizeGt3) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                if(infoCollectionImagesSizeGt6) {
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x80000000000000L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                if(infoCollectionImagesSizeGt2) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                if(infoCollectionImagesSizeGt4) {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x200000000000000L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                if(infoCollectionImagesSizeGt5) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                        dirtyFlags |= 0x8000000000000000L;
                }
            }
            if((dirtyFlags & 0x480L) != 0) {
                if(infoCollectionImagesSizeGt0) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000000000000L;
                }
            }


                // read info.collectionImages.size() > 1 ? View.VISIBLE : View.GONE
                infoCollectionImagesSizeGt1Visibility = ((infoCollectionImagesSizeGt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read info.collectionImages.size() > 3 ? View.VISIBLE : View.GONE
                infoCollectionImagesSizeGt3Visibility = ((infoCollectionImagesSizeGt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read info.collectionImages.size() > 6 ? View.VISIBLE : View.GONE
                infoCollectionImagesSizeGt6Visibility = ((infoCollectionImagesSizeGt6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read info.collectionImages.size() > 2 ? View.VISIBLE : View.GONE
                infoCollectionImagesSizeGt2Visibility = ((infoCollectionImagesSizeGt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read info.collectionImages.size() > 4 ? View.VISIBLE : View.GONE
                infoCollectionImagesSizeGt4Visibility = ((infoCollectionImagesSizeGt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read info.collectionImages.size() > 5 ? View.VISIBLE : View.GONE
                infoCollectionImagesSizeGt5Visibility = ((infoCollectionImagesSizeGt5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read info.collectionImages.size() > 0 ? View.VISIBLE : View.GONE
                infoCollectionImagesSizeGt0Visibility = ((infoCollectionImagesSizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // flowerType 2 shows mboundView21 with the first fixed text. flowerType 5 shows it with
        // the second. Any other type hides it.
        if ((dirtyFlags & 0x401L) != 0) {


                // read flowerType == 2 ? true : flowerType == 5
                flowerTypeEq2OrEq5 = ((flowerTypeEq2) ? (true) : (flowerTypeEq5));
            if((dirtyFlags & 0x401L) != 0) {
                // Records which visibility branch the 2-or-5 test took; the visibility below is
                // computed from the same boolean.
                if(flowerTypeEq2OrEq5) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read flowerType == 2 || flowerType == 5 ? View.VISIBLE : View.GONE
                flowerTypeEq2OrEq5Visibility = ((flowerTypeEq2OrEq5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // get(0) runs only when size > 0 was true and recorded 0x4000000000000000, so an empty
        // list is never indexed.
        if ((dirtyFlags & 0x4000000000000000L) != 0) {

                if (infoCollectionImages != null) {
                    // read info.collectionImages[0]
                    infoCollectionImagesGet0 = infoCollectionImages.get(0);
                }
        }
        // get(4) requires size > 4 (bit 0x40000000). The reads of indices 1, 3, 2, 6 and 5 below
        // follow the same rule with their own bits.
        if ((dirtyFlags & 0x40000000L) != 0) {

                if (infoCollectionImages != null) {
                    // read info.collectionImages[4]
                    infoCollectionImagesGet4 = infoCollectionImages.get(4);
                }
        }
        if ((dirtyFlags & 0x40000000000000L) != 0) {

                if (infoCollectionImages != null) {
                    // read info.collectionImages[1]
                    infoCollectionImagesGet1 = infoCollectionImages.get(1);
                }
        }
        if ((dirtyFlags & 0x40000000000L) != 0) {

                if (infoCollectionImages != null) {
                    // read info.collectionImages[3]
                    infoCollectionImagesGet3 = infoCollectionImages.get(3);
                }
        }
        if ((dirtyFlags & 0x1000000000L) != 0) {

                if (infoCollectionImages != null) {
                    // read info.collectionImages[2]
                    infoCollectionImagesGet2 = infoCollectionImages.get(2);
                }
        }
        if ((dirtyFlags & 0x100000000000000L) != 0) {

                if (infoCollectionImages != null) {
                    // read info.collectionImages[6]
                    infoCollectionImagesGet6 = infoCollectionImages.get(6);
                }
        }
        if ((dirtyFlags & 0x10000000000000L) != 0) {

                if (infoCollectionImages != null) {
                    // read info.collectionImages[5]
                    infoCollectionImagesGet5 = infoCollectionImages.get(5);
                }
        }
        // Each avatar slot takes the list entry when the list is long enough, or an empty string
        // otherwise. With a 3-entry list, slots Zero, One and Two get entries 0 to 2, and Three to
        // Six get "", which matches their GONE visibility.
        if ((dirtyFlags & 0x480L) != 0) {

                // read info.collectionImages.size() > 4 ? info.collectionImages[4] : ""
                infoCollectionImagesFour = ((infoCollectionImagesSizeGt4) ? (infoCollectionImagesGet4) : (""));
                // read info.collectionImages.size() > 2 ? info.collectionImages[2] : ""
                infoCollectionImagesTwo = ((infoCollectionImagesSizeGt2) ? (infoCollectionImagesGet2) : (""));
                // read info.collectionImages.size() > 3 ? info.collectionImages[3] : ""
                infoCollectionImagesThree = ((infoCollectionImagesSizeGt3) ? (infoCollectionImagesGet3) : (""));
                // read info.collectionImages.size() > 5 ? info.collectionImages[5] : ""
                infoCollectionImagesFive = ((infoCollectionImagesSizeGt5) ? (infoCollectionImagesGet5) : (""));
                // read info.collectionImages.size() > 0 ? info.collectionImages[0] : ""
                infoCollectionImagesZero = ((infoCollectionImagesSizeGt0) ? (infoCollectionImagesGet0) : (""));
                // read info.collectionImages.size() > 1 ? info.collectionImages[1] : ""
                infoCollectionImagesOne = ((infoCollectionImagesSizeGt1) ? (infoCollectionImagesGet1) : (""));
                // read info.collectionImages.size() > 6 ? info.collectionImages[6] : ""
                infoCollectionImagesSix = ((infoCollectionImagesSizeGt6) ? (infoCollectionImagesGet6) : (""));
        }

        // Views are touched only for groups marked dirty in this pass. A goods-only change
        // therefore leaves the flowerType-driven visibility as it was.
        if ((dirtyFlags & 0x401L) != 0) {

            // For flowerType 3 or 4, btnLook, mboundView14 and mboundView15 appear; for any other
            // value all three are GONE.
            this.btnLook.setVisibility(flowerTypeEq3OrEq4Visibility);
            this.mboundView14.setVisibility(flowerTypeEq3OrEq4Visibility);
            this.mboundView15.setVisibility(flowerTypeEq3OrEq4Visibility);
            // mboundView2 and mboundView3 swap: flowerType 4 hides the pollen line and shows the
            // status description, and every other type does the reverse.
            this.mboundView2.setVisibility(flowerTypeNe4Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, flowerTypeEq2Text);
            // For flowerType 1, both tests are false, so mboundView21 is GONE even though its text
            // is still set, from the non-2 branch.
            this.mboundView21.setVisibility(flowerTypeEq2OrEq5Visibility);
            this.mboundView3.setVisibility(flowerTypeEq4Visibility);
        }
        // Updates all goods-driven views together, including the background, which depends on
        // mallType.
        if ((dirtyFlags & 0x402L) != 0) {

            // The background drawable is resolved against mallType's own resources, so it matches
            // that view's context.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mallType, mallTypeBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mallType, goodsMallName);
            // The image is handed to the project's adapt_roundImage adapter, which gets null when
            // goods is null.
            com.evdavo.hive.common.adapter.ImageAdapter.adapt_roundImage(this.mboundView16, goodsGoodsImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, goodsNowPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, goodsOldPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtGoodsDesc, spacesGoodsDesc);
        }
        // Updates every info-driven view, including the seven avatar slots, the two count views,
        // the avatar, the titles and the pollen text.
        if ((dirtyFlags & 0x480L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoUserTitle);
            // Each avatar slot gets its visibility before its image, so a slot past the end of the
            // list is hidden while it receives "".
            this.mboundView10.setVisibility(infoCollectionImagesSizeGt5Visibility);
            com.evdavo.hive.common.adapter.ImageAdapter.adapt_circleAvatar(this.mboundView10, infoCollectionImagesFive);
            this.mboundView11.setVisibility(infoCollectionImagesSizeGt6Visibility);
            com.evdavo.hive.common.adapter.ImageAdapter.adapt_circleAvatar(this.mboundView11, infoCollectionImagesSix);
            // mboundView12 shows only for more than seven collectors, beyond what the seven avatar
            // slots can hold.
            this.mboundView12.setVisibility(infoCollectionNumGt7Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, collectionNumText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, infoShoppingDesc);
            // The string comes from the left_black_right_orange resource, formatted with a fixed
            // prefix and info.freePollen, and is passed through adapt_html. mboundView2's
            // resources are used to read it.
            com.evdavo.hive.common.adapter.TextViewAdapter.adapt_html(this.mboundView2, leftBlackRightOrangeInfoFreePollen);
            com.evdavo.hive.common.adapter.ImageAdapter.adapt_circleAvatar(this.mboundView23, infoAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoCollectionStatusDesc);
            // Hiding mboundView4 when collectionNum is 0 also hides any avatar slots inside it,
            // whatever the list holds.
            this.mboundView4.setVisibility(infoCollectionNumGt0Visibility);
            this.mboundView5.setVisibility(infoCollectionImagesSizeGt0Visibility);
            // Slot mboundView5 receives entry 0 when present. The following calls map mboundView6
            // to mboundView9 onto entries 1 to 4 in the same way.
            com.evdavo.hive.common.adapter.ImageAdapter.adapt_circleAvatar(this.mboundView5, infoCollectionImagesZero);
            this.mboundView6.setVisibility(infoCollectionImagesSizeGt1Visibility);
            com.evdavo.hive.common.adapter.ImageAdapter.adapt_circleAvatar(this.mboundView6, infoCollectionImagesOne);
            this.mboundView7.setVisibility(infoCollectionImagesSizeGt2Visibility);
            com.evdavo.hive.common.adapter.ImageAdapter.adapt_circleAvatar(this.mboundView7, infoCollectionImagesTwo);
            this.mboundView8.setVisibility(infoCollectionImagesSizeGt3Visibility);
            com.evdavo.hive.common.adapter.ImageAdapter.adapt_circleAvatar(this.mboundView8, infoCollectionImagesThree);
            this.mboundView9.setVisibility(infoCollectionImagesSizeGt4Visibility);
            com.evdavo.hive.common.adapter.ImageAdapter.adapt_circleAvatar(this.mboundView9, infoCollectionImagesFour);
        }
    }
}
