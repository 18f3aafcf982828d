/*
 * Builds a modal dialog that lists payment options from PayConfig entries, shows the amount,
 * quantity and price, and hands the chosen option's id to the caller's OnSubmitListener. Selection
 * lives in two places: each entry's isSelected flag drives the rows, and mPayType holds the chosen
 * entry's id. The constructor seeds mPayType from any preselected entry, the row click handler
 * updates both places, and the pay button reads mPayType. Tapping an entry whose status is false
 * changes nothing.
 */
package com.evdavo.hive.module.honeybee.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.ViewGroup
import com.elvishew.xlog.XLog
import com.evdavo.hive.R
import com.evdavo.hive.common.binding.BindingType
import com.evdavo.hive.common.binding.OnItemClickListener
import com.evdavo.hive.databinding.DialogPayMothodBinding
import com.evdavo.hive.databinding.ItemPayTypeBinding
import com.evdavo.hive.module.honeybee.data.PayConfig
import ezy.app.rx.RxBus
import ezy.assist.dialog.CustomDialog
import ezy.assist.util.Dimen
import ezy.handy.extension.click
import ezy.handy.extension.toast
import ezy.ui.widget.recyclerview.adapter.SingleTypeAdapter
import ezy.ui.widget.recyclerview.decoration.HorizontalDividerItemDecoration

class PayMothodDialog(
    context: Context,
    money: String,
    num: String,
    price: Double,
    type: Int,
    list: List<PayConfig>,
    listener: OnSubmitListener
) : CustomDialog(context) {

    interface OnSubmitListener {
        /**
         * 支付方式
         */
        fun onSubmit(payType: String?)
    }

    /**
     * Id of the chosen payment option; it stays null until an entry is preselected or tapped, and
     * the pay button refuses to submit while it is empty.
     */
    private var mPayType: String? = null


    init {
        val binding = DataBindingUtil.inflate<DialogPayMothodBinding>(
            layoutInflater,
            R.layout.dialog_pay_mothod, null, false
        )
        setDimAmount(0.7f)
        setView(binding.root)
        // If several entries arrive preselected, the last one in list order wins, because each
        // match overwrites mPayType.
        for (payConfig in list) {
            if (payConfig.isSelected) {
                mPayType = payConfig.id
            }
        }
        val bindingType = BindingType.create(PayConfig::class.java, R.layout.item_pay_type)
        val mAdapter = SingleTypeAdapter<PayConfig>(bindingType)
        // The handler indexes the constructor's list by adapter position, so it depends on
        // mAdapter.items being that same list.
        bindingType.onItemClick =
            OnItemClickListener { view, pos, _ ->
                val config = list[pos]
                val binding = DataBindingUtil.findBinding<ItemPayTypeBinding>(view)
                if (config.status) {
                    // Every flag is cleared before the tapped one is set, so exactly one entry
                    // ends up selected.
                    for (payConfig in list) {
                        binding!!.lytMethod.isEnabled = config.status
                        payConfig.isSelected = false
                    }
                    config.isSelected = true
                    mPayType = config.id
                    XLog.d("aaaaaaaaaaaaaaaaaaaaa===$mPayType")
                    // A full rebind is needed so the row that was selected before redraws as
                    // unselected.
                    mAdapter.notifyDataSetChanged()
                    RxBus.post(config)
                }
            }
        val params = binding.list.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(Dimen.dp2px(20f), 0, Dimen.dp2px(20f), 0)
        binding.list.layoutParams = params
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = mAdapter
        binding.list.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .drawable(R.drawable.divider)
                .margin(Dimen.dp2px(10f), Dimen.dp2px(10f))
                .build()
        )
        mAdapter.items = list
        binding.payMoney = money
        binding.buyNum = num
        binding.type = type
        // For type 1 the price is multiplied by 100 before it is shown. For example, 1.5 becomes
        // "150.0", while any other type shows "1.5" unchanged.
        if (type == 1) {
            binding.buyPrice = (price * 100).toString()
        } else {
            binding.buyPrice = price.toString()
        }
        binding.btnPay.click {
            // The listener is called before the dialog closes; with no selection, a toast asks the
            // user to choose a payment type and the dialog stays open.
            if (!TextUtils.isEmpty(mPayType)) {
                listener.onSubmit(mPayType)
                dismiss()
            } else {
                context.toast("请选择支付类型")
            }
        }

    }
}
