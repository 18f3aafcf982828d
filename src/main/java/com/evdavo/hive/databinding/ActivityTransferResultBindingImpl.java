/*
 * Fills the transfer result screen from a TransferResultInfo. setItem stores the item, marks bit
 * 0x1 dirty and requests a rebind. executeBindings then writes the commit description to a text
 * view and passes the amount and the charge to CustomAdapter.adapt_item. Only the toolbar and the
 * complete button get ids; the other bound views come from fixed slots in the array that
 * mapBindings builds.
 */
package com.evdavo.hive.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdavo.hive.R;
import com.evdavo.hive.common.adapter.CustomAdapter;
import dradalin.app.bee.BR;

public class ActivityTransferResultBindingImpl extends ActivityTransferResultBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final android.util.SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new android.util.SparseIntArray();
		// Slots 4 and 5 match the casts passed to the superclass constructor; slots 0 to 3 are
		// tagged views taken directly from the array.
		viewsWithIds.put(R.id.toolbar, 4);
		viewsWithIds.put(R.id.btn_complete, 5);
	}

	// views
	@NonNull
	private final android.widget.LinearLayout boundLinearLayout;
	@NonNull
	private final android.widget.TextView boundTextView;
	@NonNull
	private final ezy.ui.veiw.SubTextView boundSubTextView;
	@NonNull
	private final ezy.ui.veiw.SubTextView boundSubTextView2;
	// dirty flag
	private long mDirtyFlags = -1L;

	public ActivityTransferResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
	}

	private ActivityTransferResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ezy.ui.widget.round.RoundText) bindings[5]
			, (ezy.ui.widget.CenteredTitleBar) bindings[4]
		);
		this.boundLinearLayout = (android.widget.LinearLayout) bindings[0];
		this.boundLinearLayout.setTag(null);
		this.boundTextView = (android.widget.TextView) bindings[1];
		this.boundTextView.setTag(null);
		this.boundSubTextView = (ezy.ui.veiw.SubTextView) bindings[2];
		this.boundSubTextView.setTag(null);
		this.boundSubTextView2 = (ezy.ui.veiw.SubTextView) bindings[3];
		this.boundSubTextView2.setTag(null);
		setRootTag(root);
		// Starts with the invalidate-all bit, so the texts are written once even before setItem
		// runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x4 means invalidate-all; the 0x5 mask in executeBindings includes it alongside
			// the item bit 0x1.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Unknown ids return false; a value of the wrong type throws ClassCastException from the
		// cast.
		if (BR.item == variableId) {
			setItem((com.evdavo.hive.module.honey.data.TransferResultInfo) variable);
		} else if (BR.onClick == variableId) {
			setOnClick((android.view.View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable com.evdavo.hive.module.honey.data.TransferResultInfo Item) {
		this.mItem = Item;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
		// Sets no dirty bit and requests no rebind, so changing the listener has no effect on the
		// views here.
		this.mOnClick = OnClick;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String currencyPrefix = "\u00a5";
		java.lang.String commitDesc = null;
		java.lang.String charge = null;
		java.lang.String transferMoney = null;
		com.evdavo.hive.module.honey.data.TransferResultInfo item = mItem;

		if ((dirtyFlags & 0x5L) != 0) {
				// With a null item, all three strings stay null, and the string concatenation
				// below turns the amount into the currency sign followed by the text "null".
				if (item != null) {
					// read item.commitDesc
					commitDesc = item.getCommitDesc();
					// read item.charge
					charge = item.getCharge();
					// read item.transferMoney
					transferMoney = item.getTransferMoney();
				}
				// currency sign + item.transferMoney
				transferMoney = (currencyPrefix) + (transferMoney);
		}
		// batch finished
		if ((dirtyFlags & 0x5L) != 0) {
			// Example: an item with transfer money "50" gives the currency sign followed by 50 for
			// the first sub text view, while the charge is passed unchanged.
			TextViewBindingAdapter.setText(this.boundTextView, commitDesc);
			CustomAdapter.adapt_item(this.boundSubTextView, transferMoney);
			CustomAdapter.adapt_item(this.boundSubTextView2, charge);
		}
	}
}
