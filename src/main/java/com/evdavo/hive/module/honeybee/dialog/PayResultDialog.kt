/*
 * Shows a payment result dialog that can't be cancelled, whose content depends on the type value
 * bound into it, with close and retry buttons; callers create it once and then call show with a
 * type and a retry callback.
 */
package com.evdavo.hive.module.honeybee.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import com.evdavo.hive.R
import com.evdavo.hive.databinding.DialogPayResultBinding
import ezy.assist.dialog.CustomDialog

class PayResultDialog(context: Context) : CustomDialog(context) {

    internal var binding: DialogPayResultBinding

    init {
        setDimAmount(0.7f)
        setCancelable(false)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_pay_result, null, false)
        setView(binding.root)
    }

    /**
     * Binds type and wires both buttons before showing. Retry runs onPaid first and then
     * dismisses, while close only dismisses.
     */
    fun show(type: Int, onPaid: Runnable) {
        binding.type = type
        setActions(
            View.OnClickListener {
                when (it.id) {
                    R.id.btn_close -> dismiss()
                    R.id.btn_repay -> {
                        onPaid.run()
                        dismiss()
                    }
                }
            },
            R.id.btn_close,
            R.id.btn_repay
        )
        show()
    }
}
