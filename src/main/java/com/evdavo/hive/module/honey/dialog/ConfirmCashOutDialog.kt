/*
 * Confirmation dialog for a cash-out. show fills in the money and honey-share labels, then makes
 * the confirm button dismiss the dialog and send the amount and channel to the walletCash API.
 * When a response passes MyFilter, the user is routed to the transfer result screen with the
 * response data.
 */
package com.evdavo.hive.module.honey.dialog

import android.content.Context
import android.databinding.DataBindingUtil

import com.evdavo.hive.R
import com.evdavo.hive.common.net.MyFilter
import com.evdavo.hive.databinding.DialogConfirmlCashOutBinding
import com.evdavo.hive.module.honey.api.honey

import ezy.app.net.API
import ezy.app.rx.lifecycle
import ezy.assist.dialog.CustomDialog
import ezy.handy.extension.click
import ezy.handy.extension.put
import ezy.router.Router

class ConfirmCashOutDialog(context: Context) : CustomDialog(context) {

    private val mBinding: DialogConfirmlCashOutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_confirml_cash_out, null, false)

    init {
        setDimAmount(0.7F)
        setView(mBinding.root)
    }

    fun show(amount: String, method: String, honeyStockValue: String) {
        mBinding.honeyNum = honeyStockValue
        mBinding.money = amount
        mBinding.btnConfirm.click {
            dismiss()
            // The honey-share value is only displayed; only amount and method go to the server.
            API.honey()
                    .walletCash(
                            amount,
                            method
                    )
                    .filter(MyFilter.filter)
                    .lifecycle()
                    .subscribe {
                        Router.of("tranfer/result").extras { put("result", it.data) }
                                .go(context)
                    }
        }
        show()
    }

}
