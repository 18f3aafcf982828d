/*
 * Binds a honeybee screen layout to three variables: a HoneybeeInfo, a countdown string and a
 * see-more flag. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, recomputes only the
 * expressions whose bits are set, and pushes text, visibility and link targets into the views. Bit
 * 0x8 stands for a full refresh, so every block of executeBindings also runs when it alone is set.
 * It is also the only bit that applies the three fixed link paths.
 */
package com.evdavo.hive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdavo.hive.R;
import dradalin.app.bee.BR;

public class FragmentHoneybeeBindingImpl extends FragmentHoneybeeBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 11 through 25 of the bindings array; these views take no
        // expressions and are only located by id, while slots 0 through 10 are filled by
        // mapBindings from the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.btn_back, 13);
        sViewsWithIds.put(R.id.refresh, 14);
        sViewsWithIds.put(R.id.scrollview, 15);
        sViewsWithIds.put(R.id.container_map, 16);
        sViewsWithIds.put(R.id.hongbao_map, 17);
        sViewsWithIds.put(R.id.btn_location, 18);
        sViewsWithIds.put(R.id.view_honeybee, 19);
        sViewsWithIds.put(R.id.btn_add_honeybee, 20);
        sViewsWithIds.put(R.id.makehoney, 21);
        sViewsWithIds.put(R.id.btn_add_time, 22);
        sViewsWithIds.put(R.id.btn_pick_pollen, 23);
        sViewsWithIds.put(R.id.list, 24);
        sViewsWithIds.put(R.id.slide, 25);
    }
    /**
     * Bits are 0x1 for info, 0x2 for countDown, 0x4 for showSeemore and 0x8 for a full refresh;
     * starting at -1L sets every bit so nothing is considered clean before the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentHoneybeeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 26 slots, one per index 0 to 25 used by the private constructor;
        // mapBindings fills it by walking root before the casts there run.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands the subset with public fields to the superclass;
     * a cast throws ClassCastException if the layout's view at that slot has a different type.
     */
    private FragmentHoneybeeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (ezy.ui.widget.round.RoundText) bindings[23]
            , (com.evdavo.hive.module.honeybee.view.MapContainer) bindings[16]
            , (com.tencent.tencentmap.mapsdk.maps.MapView) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[14]
            , (android.support.v4.widget.NestedScrollView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[11]
            , (ezy.ui.widget.round.RoundText) bindings[4]
            , (com.evdavo.hive.module.honeybee.view.MapHoneybeeView) bindings[19]
            , (com.evdavo.hive.module.honeybee.view.FlowerAndSeedView) bindings[6]
            );
        // Clears the tags used to locate bound views once mapping is done; setRootTag then marks
        // root as belonging to this binding.
        this.btnAddFlower.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtDispatchBee.setTag(null);
        this.viewSeed.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so views get their bound values without waiting
        // for a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone already makes every block of
                // executeBindings run, since each block's mask includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is between a setter or invalidateAll and the next
            // executeBindings, which clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only info, countDown and showSeemore and returns false for any other id. A null
     * passed for showSeemore throws NullPointerException when the Boolean is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.evdavo.hive.module.honeybee.data.HoneybeeInfo) variable);
        }
        else if (BR.countDown == variableId) {
            setCountDown((java.lang.String) variable);
        }
        else if (BR.showSeemore == variableId) {
            setShowSeemore((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.evdavo.hive.module.honeybee.data.HoneybeeInfo Info) {
        // The field is written before the flag, and executeBindings reads mInfo only after
        // clearing the flags, so a pass triggered by this bit always sees this value; only the
        // info block (mask 0x9) depends on it.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the rebind is requested.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setCountDown(@Nullable java.lang.String CountDown) {
        // Only the countDown block (mask 0xa) recomputes; a null value is later shown as "--".
        this.mCountDown = CountDown;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.countDown);
        super.requestRebind();
    }
    @Override
    public void setShowSeemore(boolean ShowSeemore) {
        // Only the visibility of mboundView9 depends on this bit (mask 0xc).
        this.mShowSeemore = ShowSeemore;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showSeemore);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable fields are
        // registered and there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so a setter called during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdavo.hive.module.honeybee.data.HoneybeeInfo info = mInfo;
        java.lang.String countDown = mCountDown;
        boolean showSeemore = mShowSeemore;

        java.lang.String infoBeeNum = null;
        java.lang.String infoSeeMore = null;
        int infoPollenContainer = 0;
        java.lang.String infoFlowerNum = null;
        int infoPollenNum = 0;
        java.lang.String infoPollenHouseUrl = null;
        java.lang.String infoRuleURL = null;
        java.lang.String ownedHoneybeeText = null;
        boolean infoFlowerNumNull = false;
        boolean pollenOverflow = false;
        java.lang.String pollenContainerText = null;
        boolean pollenNotOverflow = false;
        java.lang.String loseHoneybeeText = null;
        int loseHoneybeeVisibility = 0;
        int pollenNotOverflowVisibility = 0;
        java.lang.String flowerText = null;
        boolean countDownNull = false;
        java.lang.String countDownText = null;
        int showSeemoreVisibility = 0;

        // Runs when info changed or on a full refresh. With info null every string stays null and
        // both pollen counts stay 0, so pollenNotOverflow is true (0 <= 0): mboundView5 is
        // VISIBLE, mboundView7 is GONE and the flower count reads "--".
        if ((dirtyFlags & 0x9L) != 0) {

                // Fields are read only for a non-null info; otherwise the locals keep their
                // defaults of null and 0, which the lines below still format and compare.
                if (info != null) {
                    // read info.beeNum
                    infoBeeNum = info.getBeeNum();
                    // read info.seeMore
                    infoSeeMore = info.getSeeMore();
                    // read info.pollenContainer
                    infoPollenContainer = info.getPollenContainer();
                    // read info.flowerNum
                    infoFlowerNum = info.getFlowerNum();
                    // read info.pollenNum
                    infoPollenNum = info.getPollenNum();
                    // read info.pollenHouseUrl
                    infoPollenHouseUrl = info.getPollenHouseUrl();
                    // read info.ruleURL
                    infoRuleURL = info.getRuleURL();
                }

                // read @string/owned_honeybee
                ownedHoneybeeText = mboundView3.getResources().getString(R.string.owned_honeybee, infoBeeNum);
                // read (info.flowerNum) == (null)
                infoFlowerNumNull = (infoFlowerNum) == (null);
                // read info.pollenNum > info.pollenContainer
                pollenOverflow = (infoPollenNum) > (infoPollenContainer);
                // read @string/pollen_container
                pollenContainerText = btnAddFlower.getResources().getString(R.string.pollen_container, infoPollenNum, infoPollenContainer);
                // read info.pollenNum <= info.pollenContainer
                pollenNotOverflow = (infoPollenNum) <= (infoPollenContainer);
                // Each condition's outcome is recorded as an extra bit in the local dirtyFlags
                // copy only; mDirtyFlags is not touched, so these bits last for this pass alone.
                if((dirtyFlags & 0x9L) != 0) {
                    if(infoFlowerNumNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(pollenOverflow) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Example: pollenNum 12 and pollenContainer 10 make pollenOverflow true, so
                // mboundView7 becomes VISIBLE with lose_honeybee formatted with 2, while
                // mboundView5 turns INVISIBLE and keeps its space in the layout instead of
                // collapsing as GONE would.
                if((dirtyFlags & 0x9L) != 0) {
                    if(pollenNotOverflow) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read @string/lose_honeybee with info.pollenNum - info.pollenContainer
                loseHoneybeeText = mboundView7.getResources().getString(R.string.lose_honeybee, infoPollenNum - infoPollenContainer);
                // read info.pollenNum > info.pollenContainer ? View.VISIBLE : View.GONE
                loseHoneybeeVisibility = ((pollenOverflow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read info.pollenNum <= info.pollenContainer ? View.VISIBLE : View.INVISIBLE
                pollenNotOverflowVisibility = ((pollenNotOverflow) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read @string/left_orange_right_black with info.flowerNum == null ? "--" : info.flowerNum
                flowerText = mboundView1.getResources().getString(R.string.left_orange_right_black, ((infoFlowerNumNull) ? ("--") : (infoFlowerNum)), "朵花可采");
        }
        // Runs when countDown changed or on a full refresh; a null countDown becomes "--" before
        // it reaches txtDispatchBee.
        if ((dirtyFlags & 0xaL) != 0) {

                // read countDown == null
                countDownNull = (countDown) == (null);
                if((dirtyFlags & 0xaL) != 0) {
                    if(countDownNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read countDown == null ? "--" : countDown
                countDownText = ((countDownNull) ? ("--") : (countDown));
        }
        // showSeemore is a primitive, so there is no null case: true gives VISIBLE and false gives
        // GONE for mboundView9.
        if ((dirtyFlags & 0xcL) != 0) {

                if((dirtyFlags & 0xcL) != 0) {
                    if(showSeemore) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read showSeemore ? View.VISIBLE:View.GONE
                showSeemoreVisibility = ((showSeemore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after all values are computed and only for groups whose bits were
        // set, so a group that did not change keeps its earlier text and visibility; mboundView7
        // gets its visibility before its text, both from the same info snapshot.
        if ((dirtyFlags & 0x9L) != 0) {
            com.evdavo.hive.common.adapter.TextViewAdapter.adapt_html(this.btnAddFlower, pollenContainerText);
            com.evdavo.hive.common.adapter.TextViewAdapter.adapt_html(this.mboundView1, flowerText);
            com.evdavo.hive.common.adapter.ViewAdapter.adapt_link(this.mboundView2, infoRuleURL);
            com.evdavo.hive.common.adapter.TextViewAdapter.adapt_html(this.mboundView3, ownedHoneybeeText);
            this.mboundView5.setVisibility(pollenNotOverflowVisibility);
            this.mboundView7.setVisibility(loseHoneybeeVisibility);
            com.evdavo.hive.common.adapter.TextViewAdapter.adapt_html(this.mboundView7, loseHoneybeeText);
            com.evdavo.hive.common.adapter.ViewAdapter.adapt_link(this.mboundView9, infoSeeMore);
            com.evdavo.hive.common.adapter.ViewAdapter.adapt_link(this.viewSeed, infoPollenHouseUrl);
        }
        // These link paths are constants, so they are applied only on a full refresh (bit 0x8),
        // not on later variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            com.evdavo.hive.common.adapter.ViewAdapter.adapt_link(this.btnAddFlower, "add/pollenWarehouse");
            com.evdavo.hive.common.adapter.ViewAdapter.adapt_link(this.mboundView10, "friends/circle");
            com.evdavo.hive.common.adapter.ViewAdapter.adapt_link(this.mboundView3, "bee/moreHoney");
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView9.setVisibility(showSeemoreVisibility);
        }
        // Uses the library's TextViewBindingAdapter.setText, unlike the html adapter that formats
        // the info texts.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDispatchBee, countDownText);
        }
    }
}
