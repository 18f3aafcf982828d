/*
 * Bottom sheet that lists payout channels from the given PayConfig entries and lets the user pick
 * one. The selection is stored on the PayConfig objects themselves, so the caller's list still
 * shows the pick after the dialog closes. A tap on an entry whose status is true marks that entry
 * selected, refreshes the rows, posts it on RxBus for any screen listening for PayConfig events,
 * then dismisses the dialog.
 */
package com.evdavo.hive.module.honey.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.view.ViewGroup

import com.evdavo.hive.R
import com.evdavo.hive.common.binding.BindingType
import com.evdavo.hive.databinding.BalanceDialogRechargeChannelBinding
import com.evdavo.hive.databinding.ItemCashChannelBinding
import com.evdavo.hive.module.honeybee.data.PayConfig

import ezy.app.rx.RxBus
import ezy.assist.dialog.BottomDialog
import ezy.assist.util.Dimen
import ezy.ui.widget.recyclerview.adapter.SingleTypeAdapter
import ezy.ui.widget.recyclerview.decoration.HorizontalDividerItemDecoration

class CashChannelDialog(context: Context, list: List<PayConfig>) : BottomDialog(context) {

    private var mPayType: String? = null

    init {
        setDimAmount(0.7F)
        val mBinding = DataBindingUtil.inflate<BalanceDialogRechargeChannelBinding>(layoutInflater, R.layout.balance_dialog_recharge_channel, null, false)
        setView(mBinding.root)

        // If several entries arrive flagged as selected, the last one in list order wins.
        for (data in list) {
            if (data.isSelected) {
                mPayType = data.id
            }
        }

        val type = BindingType.create(PayConfig::class.java, R.layout.item_cash_channel)
        val mAdapter: SingleTypeAdapter<PayConfig> = SingleTypeAdapter(type)
        type.setOnItemClick { view, position, _ ->
            val item = list[position]

            val itemBinding = DataBindingUtil.findBinding<ItemCashChannelBinding>(view)

            // Channels with status false ignore taps, leaving the current selection unchanged and
            // the dialog open.
            if (item.status) {
                for (i in list) {
                    itemBinding?.let {
                        it.lytMethod.isEnabled = i.status
                        i.isSelected = false
                    }
                }
                item.isSelected = true
                mPayType = item.id
                mAdapter.notifyDataSetChanged()
                RxBus.post(item)
                dismiss()
            }
        }
        val params = mBinding.list.layoutParams as ViewGroup.MarginLayoutParams
        // Sets 10dp side and bottom margins in code, replacing whatever margins the layout gave
        // the list.
        params.setMargins(Dimen.dp2px(10F), 0, Dimen.dp2px(10F), Dimen.dp2px(10F))
        mBinding.list.layoutParams = params
        mBinding.list.layoutManager = LinearLayoutManager(context)
        mBinding.list.adapter = mAdapter
        mBinding.list.addItemDecoration(HorizontalDividerItemDecoration.Builder(context).color(Color.parseColor("#FFE1E1E1")).size(1).build())


        mAdapter.setItems(list)
    }

}
