/*
 * Binds the search screen's layout to four variables: a click listener, an integer filter type,
 * and two booleans that switch between the history and result panels. Each setter stores its
 * value, sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose inputs changed. The filter
 * type picks which of the default, sales and price tabs is highlighted and which arrow the price
 * tab shows. The two booleans decide which of the history, match and result views are visible.
 */
package com.evdavo.hive.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdavo.hive.R;
import dradalin.app.bee.BR;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final android.util.SparseIntArray viewsWithIds;

	static {
		// Maps layout view ids to fixed slots 10 to 22 in the array that mapBindings fills; the
		// constructor casts those same slot numbers, so a slot changed here must also change
		// there.
		viewsWithIds = new android.util.SparseIntArray();
		viewsWithIds.put(R.id.search_lin, 10);
		viewsWithIds.put(R.id.search_re, 11);
		viewsWithIds.put(R.id.search_img, 12);
		viewsWithIds.put(R.id.keyword, 13);
		viewsWithIds.put(R.id.delect_img, 14);
		viewsWithIds.put(R.id.cancel, 15);
		viewsWithIds.put(R.id.ll_history_search, 16);
		viewsWithIds.put(R.id.stv, 17);
		viewsWithIds.put(R.id.ll_txtsearch, 18);
		viewsWithIds.put(R.id.txtsearch, 19);
		viewsWithIds.put(R.id.btn_clean_history, 20);
		viewsWithIds.put(R.id.fld_history_record, 21);
		viewsWithIds.put(R.id.fld_hot_record, 22);
	}

	// views
	@NonNull
	private final android.widget.LinearLayout boundLinearLayout;
	@NonNull
	private final android.widget.RelativeLayout boundRelativeLayout;
	@NonNull
	private final android.widget.ImageView boundImage;
	// dirty flag
	private long mDirtyFlags = -1L;

	public ActivitySearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Twenty-three slots cover indices 0 to 22, the highest slot assigned in viewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
	}

	private ActivitySearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[20]
			, (android.widget.TextView) bindings[15]
			, (android.widget.ImageView) bindings[14]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[3]
			, (com.evdavo.hive.common.widget.PyqFlexBoxLayout) bindings[21]
			, (com.evdavo.hive.common.widget.PyqFlexBoxLayout) bindings[22]
			, (android.widget.LinearLayout) bindings[6]
			, (android.widget.EditText) bindings[13]
			, (android.widget.LinearLayout) bindings[16]
			, (android.widget.LinearLayout) bindings[7]
			, (android.widget.FrameLayout) bindings[18]
			, (android.support.v7.widget.RecyclerView) bindings[8]
			, (android.support.v7.widget.RecyclerView) bindings[9]
			, (android.widget.ImageView) bindings[12]
			, (android.widget.LinearLayout) bindings[10]
			, (android.widget.RelativeLayout) bindings[11]
			, (com.allen.library.SuperTextView) bindings[17]
			, (android.widget.TextView) bindings[19]
		);
		// Once each view is taken from the bindings array, its layout tag is cleared; setRootTag
		// then marks the root so that the binding can be found from it.
		this.filterDefault.setTag(null);
		this.filterPrice.setTag(null);
		this.filterSales.setTag(null);
		this.historyLayout.setTag(null);
		this.llRecommend.setTag(null);
		this.matchList.setTag(null);
		this.boundLinearLayout = (android.widget.LinearLayout) bindings[0];
		this.boundLinearLayout.setTag(null);
		this.boundRelativeLayout = (android.widget.RelativeLayout) bindings[1];
		this.boundRelativeLayout.setTag(null);
		this.boundImage = (android.widget.ImageView) bindings[5];
		this.boundImage.setTag(null);
		this.resultList.setTag(null);
		setRootTag(root);
		// Marks everything dirty, so the first executeBindings applies every visibility, color and
		// drawable even if no setter is ever called.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x10 stands for invalidate-all; each mask that executeBindings uses to apply
			// views includes it, so this one bit forces every view update.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// This is also true right after construction, because the field starts at -1L with
			// every bit set.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Dispatches by BR id, and an unknown id returns false; filterType and the two booleans
		// are unboxed, so a null value for them throws NullPointerException.
		if (BR.OnClick == variableId) {
			setOnClick((android.view.View.OnClickListener) variable);
		} else if (BR.filterType == variableId) {
			setFilterType((int) variable);
		} else if (BR.isShowHistory == variableId) {
			setIsShowHistory((boolean) variable);
		} else if (BR.isShowResult == variableId) {
			setIsShowResult((boolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
		// Only stores the listener: no dirty bit is set, no rebind is requested, and
		// executeBindings never reads it.
		this.mOnClick = OnClick;
	}

	@Override
	public void setFilterType(int filterType) {
		this.mFilterType = filterType;
		synchronized (this) {
			// Bit 0x2 marks a filterType change; together with 0x10 it forms the 0x12 mask, which
			// recolors the three filter tabs and resets the price arrow.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.filterType);
		super.requestRebind();
	}

	@Override
	public void setIsShowHistory(boolean isShowHistory) {
		this.mIsShowHistory = isShowHistory;
		synchronized (this) {
			// Bit 0x4 marks isShowHistory; it is read through the masks 0x14 and 0x1c.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.isShowHistory);
		super.requestRebind();
	}

	@Override
	public void setIsShowResult(boolean isShowResult) {
		this.mIsShowResult = isShowResult;
		synchronized (this) {
			// Bit 0x8 marks isShowResult; it is read through the masks 0x18 and 0x1c.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.isShowResult);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, because the constructor passes a local field count of
		// 0, so there is never a field change to react to.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking and clearing the flags in one locked step means that a setter called during
			// the view updates below sets fresh bits and schedules another pass, instead of being
			// lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int filterType = mFilterType;
		boolean isShowHistory = mIsShowHistory;
		boolean isShowResult = mIsShowResult;
		boolean filterTypeEquals2 = false;
		boolean filterTypeEquals3 = false;
		int filterSalesColor = 0;
		int filterDefaultColor = 0;
		int filterPriceColor = 0;
		Drawable filterPriceDrawable = null;
		int historyVisibility = 0;
		int matchVisibility = 0;
		int resultVisibility = 0;

		// The high bits set in this method only record which branch each condition took. Of them,
		// only 0x200 and 0x8000 are read again, to decide whether the down or the neutral price
		// arrow is needed.
		if ((dirtyFlags & 0x12L) != 0) {
			boolean filterTypeEquals1 = filterType == 1;
			boolean filterTypeEquals0 = filterType == 0;
			filterTypeEquals2 = filterType == 2;
			if((dirtyFlags & 0x12L) != 0) {
				if(filterTypeEquals1) {
						dirtyFlags |= 0x40000L;
				}
				else {
						dirtyFlags |= 0x20000L;
				}
			}
			if((dirtyFlags & 0x12L) != 0) {
				if(filterTypeEquals0) {
						dirtyFlags |= 0x4000L;
				}
				else {
						dirtyFlags |= 0x2000L;
				}
			}
			if((dirtyFlags & 0x12L) != 0) {
				if(filterTypeEquals2) {
						dirtyFlags |= 0x400L;
						dirtyFlags |= 0x10000L;
				}
				else {
						dirtyFlags |= 0x200L;
						dirtyFlags |= 0x8000L;
				}
			}
			// Filter type 1 highlights the sales tab and 0 highlights the default tab; any other
			// value leaves both tabs in the tertiary text color.
			filterSalesColor = ((filterTypeEquals1) ? (getColorFromResource(filterSales,R.color.d95a42)) : (getColorFromResource(filterSales,R.color.textTertiary)));
			filterDefaultColor = ((filterTypeEquals0) ? (getColorFromResource(filterDefault,R.color.d95a42)) : (getColorFromResource(filterDefault,R.color.textTertiary)));
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			if((dirtyFlags & 0x14L) != 0) {
				if(isShowHistory) {
						dirtyFlags |= 0x400000L;
				}
				else {
						dirtyFlags |= 0x200000L;
				}
			}
			if((dirtyFlags & 0x18L) != 0) {
				if(isShowResult) {
						dirtyFlags |= 0x100000L;
				}
				else {
						dirtyFlags |= 0x80000L;
				}
			}
			// the match list shows only while neither history nor result is shown
			boolean showMatch = !isShowHistory & !isShowResult;
			if((dirtyFlags & 0x1cL) != 0) {
				if(showMatch) {
						dirtyFlags |= 0x100L;
				}
				else {
						dirtyFlags |= 0x80L;
				}
			}
			matchVisibility = showMatch ? View.VISIBLE : View.GONE;
			// Example: isShowHistory true and isShowResult false make history and recommend
			// visible and hide the result views and the match list; both false leave only the
			// match list visible.
			historyVisibility = ((dirtyFlags & 0x14L) != 0 && !isShowHistory) ? View.GONE : View.VISIBLE;
			resultVisibility = ((dirtyFlags & 0x18L) != 0 && !isShowResult) ? View.GONE : View.VISIBLE;
		}
		if ((dirtyFlags & 0x8200L) != 0) {
			// Reached whenever filterType is not 2: type 3 gives the downward price arrow and any
			// other value gives the neutral one.
			filterTypeEquals3 = filterType == 3;
			if((dirtyFlags & 0x200L) != 0) {
				if(filterTypeEquals3) {
						dirtyFlags |= 0x1000L;
				}
				else {
						dirtyFlags |= 0x800L;
				}
			}
			if ((dirtyFlags & 0x200L) != 0) {
				filterPriceDrawable = ((filterTypeEquals3) ? (getDrawableFromResource(filterPrice,R.drawable.mall_search_price_down)) : (getDrawableFromResource(filterPrice,R.drawable.mall_search_price_nor)));
			}
		}
		if ((dirtyFlags & 0x12L) != 0) {
			// Type 2 overrides with the upward arrow, so the price drawable is up for 2, down for
			// 3 and neutral otherwise.
			if (filterTypeEquals2) {
				filterPriceDrawable = getDrawableFromResource(filterPrice,R.drawable.mall_search_price_up);
			}
			// price filter is highlighted for both ascending and descending order
			boolean filterPriceSelected = filterTypeEquals2 || filterTypeEquals3;
			if((dirtyFlags & 0x12L) != 0) {
				if(filterPriceSelected) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}
			filterPriceColor = ((filterPriceSelected) ? (getColorFromResource(filterPrice,R.color.d95a42)) : (getColorFromResource(filterPrice,R.color.textTertiary)));
		}
		else {
			// This null is never applied, because the drawable is only set on the view under the
			// same 0x12 mask.
			filterPriceDrawable = null;
		}
		// batch finished
		if ((dirtyFlags & 0x14L) != 0) {
			// The recommend block shares the history visibility, so both appear and disappear
			// together.
			this.historyLayout.setVisibility(historyVisibility);
			this.llRecommend.setVisibility(historyVisibility);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			this.matchList.setVisibility(matchVisibility);
		}
		if ((dirtyFlags & 0x18L) != 0) {
			// The relative layout under the root, its image and the result list all follow
			// isShowResult together.
			this.boundRelativeLayout.setVisibility(resultVisibility);
			this.boundImage.setVisibility(resultVisibility);
			this.resultList.setVisibility(resultVisibility);
		}
		if ((dirtyFlags & 0x12L) != 0) {
			this.filterDefault.setTextColor(filterDefaultColor);
			TextViewBindingAdapter.setDrawableRight(this.filterPrice, filterPriceDrawable);
			this.filterPrice.setTextColor(filterPriceColor);
			this.filterSales.setTextColor(filterSalesColor);
		}
	}
}
