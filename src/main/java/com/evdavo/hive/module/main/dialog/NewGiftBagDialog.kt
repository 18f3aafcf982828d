/*
 * Lists the gift-bag entries passed in at construction, in a vertical RecyclerView with dividers.
 * Touching outside does not cancel it. The close button sends a request through the user API. The
 * dialog closes only when a response gets past the shared filter.
 */
package com.evdavo.hive.module.main.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.LinearLayoutManager

import com.evdavo.hive.R
import com.evdavo.hive.common.model.ListEmptyData
import com.evdavo.hive.common.util.Utils
import com.evdavo.hive.common.widget.ItemTypes
import com.evdavo.hive.databinding.DialogNewGiftbagBinding
import com.evdavo.hive.module.user.api.user
import com.evdavo.hive.module.user.data.NewGiftBagInfo
import com.evdavo.hive.common.net.MyFilter

import ezy.app.net.API
import ezy.app.rx.lifecycle
import ezy.assist.dialog.CustomDialog
import ezy.handy.extension.click
import ezy.ui.widget.recyclerview.adapter.EndlessAdapter
import ezy.ui.widget.recyclerview.decoration.HorizontalDividerItemDecoration

class NewGiftBagDialog(context: Context, data:List<NewGiftBagInfo>) : CustomDialog(context) {

    /**
     * The adapter is given the NEW_GIFT and EMPTY item types, so one list can hold both gift rows
     * and an empty-state row.
     */
    private val mAdapter = EndlessAdapter(ItemTypes.NEW_GIFT, ItemTypes.EMPTY)
    private var mEmptyData = ListEmptyData()
    private val mBinding: DialogNewGiftbagBinding

    init {
        setDimAmount(0.5f)
        setCanceledOnTouchOutside(false)
        mBinding = DataBindingUtil.inflate<DialogNewGiftbagBinding>(layoutInflater, R.layout.dialog_new_giftbag, null, false)
        setView(mBinding.root)
        mBinding.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.list.addItemDecoration(HorizontalDividerItemDecoration.Builder(context).drawable(R.drawable.divider).build())
        mBinding.list.adapter = mAdapter
        // Fills the adapter from the constructor's list at once, with mEmptyData supplying the
        // empty-state content.
        Utils.setDataList(mAdapter, data, true, false, mEmptyData)
        // The whole list arrives through the constructor and nothing pages in more, so the
        // load-more footer is hidden.
        mAdapter.isLoadMoreVisible = false

        // claims the gift bag, then closes the dialog
        mBinding.btnClose.click {
            API.user().newGiftBag(1)
                    .filter(MyFilter.filter)
                    .lifecycle()
                    .subscribe{
                        // Runs only for responses that MyFilter.filter lets through. A rejected
                        // response never reaches dismiss(), and the dialog stays open.
                        dismiss()
                    }
        }
    }
}
