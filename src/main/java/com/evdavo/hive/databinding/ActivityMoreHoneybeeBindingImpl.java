/*
 * Binds a screen to four values (money, info, showSeemore and honeybeeNum) and shows them in a
 * power line, a power description, a buy label and a see-more link. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object lock, notifies that property and asks for a rebind.
 * executeBindings later takes and clears the bits, then updates only the views whose inputs
 * changed. Construction maps fourteen views, hands slots 5 to 13 to the superclass, keeps slots 0
 * to 4 locally and ends with invalidateAll so the first pass fills every view.
 */
package com.evdavo.hive.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdavo.hive.R;
import dradalin.app.bee.BR;

public class ActivityMoreHoneybeeBindingImpl extends ActivityMoreHoneybeeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 4 are not listed here; the
        // constructor reads them as the root and the four bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.image_progress, 7);
        sViewsWithIds.put(R.id.share, 8);
        sViewsWithIds.put(R.id.btn_minus, 9);
        sViewsWithIds.put(R.id.number_txt, 10);
        sViewsWithIds.put(R.id.btn_add, 11);
        sViewsWithIds.put(R.id.btn_pay, 12);
        sViewsWithIds.put(R.id.list, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final ezy.ui.veiw.SubTextView powerView;
    @NonNull
    private final android.widget.TextView powerDescView;
    @NonNull
    private final android.widget.TextView buyView;
    @NonNull
    private final android.widget.TextView seeMoreView;

    public ActivityMoreHoneybeeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 to 13 as read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMoreHoneybeeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (ezy.ui.widget.round.RoundText) bindings[12]
            , (com.evdavo.hive.common.widget.ImageProgress) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[6]
            , (ezy.ui.widget.round.RoundText) bindings[8]
            , (ezy.ui.widget.CenteredTitleBar) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.powerView = (ezy.ui.veiw.SubTextView) bindings[1];
        this.powerView.setTag(null);
        this.powerDescView = (android.widget.TextView) bindings[2];
        this.powerDescView.setTag(null);
        this.buyView = (android.widget.TextView) bindings[3];
        this.buyView.setTag(null);
        this.seeMoreView = (android.widget.TextView) bindings[4];
        this.seeMoreView.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x10, which is part of every mask tested in executeBindings
        // (0x19, 0x12 and 0x14). The first pass therefore fills every view even though no setter
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because bit 0x10 alone already
                // triggers every update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones and the constructor replaces it with 0x10, so a new
            // binding always reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids must match the ids each setter notifies. An unknown id changes nothing and
        // returns false. A null showSeemore fails when unboxed to boolean.
        if (BR.money == variableId) {
            setMoney((String) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.evdavo.hive.module.honeybee.data.MoreHoneybeeInfo) variable);
        }
        else if (BR.showSeemore == variableId) {
            setShowSeemore((Boolean) variable);
        }
        else if (BR.honeybeeNum == variableId) {
            setHoneybeeNum((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoney(@Nullable String Money) {
        this.mMoney = Money;
        synchronized(this) {
            // Bit 0x1 only reschedules the buy text, which formats honeybeeNum and money together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.money);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.evdavo.hive.module.honeybee.data.MoreHoneybeeInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 reschedules the power text, both links and the power description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setShowSeemore(boolean ShowSeemore) {
        this.mShowSeemore = ShowSeemore;
        synchronized(this) {
            // Bit 0x4 only reschedules the see-more visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showSeemore);
        super.requestRebind();
    }
    @Override
    public void setHoneybeeNum(@Nullable String HoneybeeNum) {
        this.mHoneybeeNum = HoneybeeNum;
        synchronized(this) {
            // Bit 0x8 shares the mask 0x19 with money, so either one rebuilds the whole buy text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.honeybeeNum);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buyHoneybeeText = null;
        int infoTotalBeePower = 0;
        // Each field is read once into a local, so one pass works from a single set of values.
        com.evdavo.hive.module.honeybee.data.MoreHoneybeeInfo info = mInfo;
        boolean showSeemore = mShowSeemore;
        java.lang.String honeybeeNum = mHoneybeeNum;
        java.lang.String money = mMoney;

        int infoCurrentPower = 0;
        java.lang.String infoSeeMore = null;
        java.lang.String infoPowerDesc = null;
        java.lang.String infoScanRecordUrl = null;
        java.lang.String powerHoneybeeText = null;
        int showSeemoreVisibility = 0;

        // The mask 0x19 covers money, honeybeeNum and a full refresh. For example, setMoney alone
        // leaves dirtyFlags at 0x1, and 0x1 & 0x19 is nonzero, so only the buy text is rebuilt.
        if ((dirtyFlags & 0x19L) != 0) {

                // honeybeeNum is the first format argument and money the second.
                buyHoneybeeText = buyView.getResources().getString(R.string.buy_honeybee, honeybeeNum, money);
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // When info is null, both powers stay 0 and the three strings stay null. The power
                // text is still formatted with zeros, and the links and description receive null.
                if (info != null) {
                    // read
                    infoTotalBeePower = info.getTotalBeePower();
                    infoSeeMore = info.getSeeMore();
                    infoScanRecordUrl = info.getScanRecordUrl();
                    infoPowerDesc = info.getPowerDesc();
                    infoCurrentPower = info.getCurrentPower();
                }


                // Current power is the first format argument and total power the second.
                powerHoneybeeText = powerView.getResources().getString(R.string.power_honeybee, infoCurrentPower, infoTotalBeePower);
        }
        if ((dirtyFlags & 0x14L) != 0) {


                if((dirtyFlags & 0x14L) != 0) {
                    if(showSeemore) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read showSeemore ? View.VISIBLE : View.GONE
                showSeemoreVisibility = ((showSeemore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same masks are tested again here, after every value has been computed, so each view
        // is written only when one of its inputs changed.
        if ((dirtyFlags & 0x12L) != 0) {

            com.evdavo.hive.common.adapter.TextViewAdapter.adapt_html(this.powerView, powerHoneybeeText);
            com.evdavo.hive.common.adapter.ViewAdapter.adapt_link(this.powerView, infoScanRecordUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.powerDescView, infoPowerDesc);
            // seeMoreView gets its link from info here, but its visibility comes from the 0x14
            // block below.
            com.evdavo.hive.common.adapter.ViewAdapter.adapt_link(this.seeMoreView, infoSeeMore);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.evdavo.hive.common.adapter.TextViewAdapter.adapt_html(this.buyView, buyHoneybeeText);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The view is VISIBLE when showSeemore is true and GONE otherwise, so a hidden
            // see-more view takes no space.
            this.seeMoreView.setVisibility(showSeemoreVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to react to.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): money
        flag 1 (0x2L): info
        flag 2 (0x4L): showSeemore
        flag 3 (0x8L): honeybeeNum
        flag 4 (0x10L): null
        flag 5 (0x20L): showSeemore ? View.VISIBLE : View.GONE
        flag 6 (0x40L): showSeemore ? View.VISIBLE : View.GONE
    flag mapping end*/
}
