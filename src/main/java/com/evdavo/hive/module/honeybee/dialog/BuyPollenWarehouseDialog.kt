/*
 * Shows a dimmed modal that displays the given pollen count exactly as passed, already formatted.
 * The confirm and close buttons both only dismiss it, so no purchase action runs from this dialog.
 */
package com.evdavo.hive.module.honeybee.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.evdavo.hive.R
import com.evdavo.hive.databinding.DialogBuyPollenWarehouseBinding
import ezy.assist.dialog.CustomDialog
import ezy.handy.extension.click

class BuyPollenWarehouseDialog(context: Context, pollenNum: String) : CustomDialog(context) {
    init {
        val binding = DataBindingUtil.inflate<DialogBuyPollenWarehouseBinding>(
            layoutInflater,
            R.layout.dialog_buy_pollen_warehouse,
            null,
            false
        )

        // Dims the background at 0.7, darker than the share dialog's 0.5.
        dimAmount = 0.7f
        setView(binding.root)

        binding.pollenNum = pollenNum

        binding.btnConfirm.click { dismiss() }

        binding.btnClose.click { dismiss() }
    }
}
