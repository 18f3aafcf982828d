/*
 * Shows a payment-in-progress dialog that can't be cancelled, with the amount bound in and three
 * buttons: close, help, which routes to an error URL, and submit, which confirms payment through a
 * callback.
 */
package com.evdavo.hive.module.honeybee.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import com.evdavo.hive.R
import com.evdavo.hive.databinding.DialogPayingBinding
import ezy.assist.dialog.CustomDialog
import ezy.router.Router

class PayingDialog(context: Context) : CustomDialog(context) {

    internal var binding: DialogPayingBinding

    init {
        setDimAmount(0.7f)
        setCancelable(false)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_paying, null, false)
        setView(binding.root)
    }

    /**
     * Help routes to errUrl without dismissing the dialog. Submit runs onPaid before dismissing,
     * and close only dismisses.
     */
    fun show(amount: String, errUrl:String, onPaid: Runnable) {
        binding.amount = amount
        setActions(
            View.OnClickListener {
                when (it.id) {
                    R.id.btn_close -> dismiss()
                    R.id.btn_help -> Router.of(errUrl).go(context)
                    R.id.btn_submit -> {
                        onPaid.run()
                        dismiss()
                    }
                }
            },
            R.id.btn_close,
            R.id.btn_help,
            R.id.btn_submit
        )
        show()
    }
}
