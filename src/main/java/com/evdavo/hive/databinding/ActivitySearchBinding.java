/*
 * Declares the view fields and the bindable variables shared by code that works with the search
 * screen's binding, leaving the variable setters abstract for a concrete subclass to implement.
 * Callers obtain an instance through the static inflate or bind methods, which go through
 * DataBindingUtil with the default component unless one is passed. The constructor only stores the
 * view references it is given. The getters return whatever the subclass setters last stored.
 */
package com.evdavo.hive.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.evdavo.hive.R;
import com.evdavo.hive.common.widget.PyqFlexBoxLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnCleanHistory;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ImageView delectImg;

    @NonNull
    public final TextView filterDefault;

    @NonNull
    public final TextView filterPrice;

    @NonNull
    public final TextView filterSales;

    @NonNull
    public final PyqFlexBoxLayout fldHistoryRecord;

    @NonNull
    public final PyqFlexBoxLayout fldHotRecord;

    @NonNull
    public final LinearLayout historyLayout;

    @NonNull
    public final EditText keyword;

    @NonNull
    public final LinearLayout llHistorySearch;

    @NonNull
    public final LinearLayout llRecommend;

    @NonNull
    public final FrameLayout llTxtsearch;

    @NonNull
    public final RecyclerView matchList;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final ImageView searchImg;

    @NonNull
    public final LinearLayout searchLin;

    @NonNull
    public final RelativeLayout searchRe;

    @NonNull
    public final SuperTextView stv;

    @NonNull
    public final TextView txtsearch;

    @Bindable
    protected int mFilterType;

    @Bindable
    protected boolean mIsShowResult;

    @Bindable
    protected boolean mIsShowHistory;

    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * The subclass passes the views in this parameter order, so adding or reordering a view
     * requires the same change at both ends; the count of tracked observable fields goes straight
     * to ViewDataBinding.
     */
    protected ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView btnCleanHistory, TextView cancel, ImageView delectImg, TextView filterDefault,
        TextView filterPrice, TextView filterSales, PyqFlexBoxLayout fldHistoryRecord,
        PyqFlexBoxLayout fldHotRecord, LinearLayout historyLayout, EditText keyword,
        LinearLayout llHistorySearch, LinearLayout llRecommend, FrameLayout llTxtsearch,
        RecyclerView matchList, RecyclerView resultList, ImageView searchImg,
        LinearLayout searchLin, RelativeLayout searchRe, SuperTextView stv, TextView txtsearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCleanHistory = btnCleanHistory;
        this.cancel = cancel;
        this.delectImg = delectImg;
        this.filterDefault = filterDefault;
        this.filterPrice = filterPrice;
        this.filterSales = filterSales;
        this.fldHistoryRecord = fldHistoryRecord;
        this.fldHotRecord = fldHotRecord;
        this.historyLayout = historyLayout;
        this.keyword = keyword;
        this.llHistorySearch = llHistorySearch;
        this.llRecommend = llRecommend;
        this.llTxtsearch = llTxtsearch;
        this.matchList = matchList;
        this.resultList = resultList;
        this.searchImg = searchImg;
        this.searchLin = searchLin;
        this.searchRe = searchRe;
        this.stv = stv;
        this.txtsearch = txtsearch;
    }

    /**
     * Abstract so the subclass can mark its own dirty bits and request a rebind when the value
     * changes.
     */
    public abstract void setFilterType(int filterType);

    public int getFilterType() {
        return mFilterType;
    }

    public abstract void setIsShowResult(boolean isShowResult);

    public boolean getIsShowResult() {
        return mIsShowResult;
    }

    public abstract void setIsShowHistory(boolean isShowHistory);

    public boolean getIsShowHistory() {
        return mIsShowHistory;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is to this abstract type; the concrete object comes from DataBindingUtil's
        // lookup for R.layout.activity_search.
        return (ActivitySearchBinding)DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return (ActivitySearchBinding)DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, null, false, bindingComponent);
    }
    public static ActivitySearchBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_search layout, since the lookup is
        // made against that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls ViewDataBinding's static bind, which matches the view against
        // R.layout.activity_search before the result is cast.
        return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
    }
}
