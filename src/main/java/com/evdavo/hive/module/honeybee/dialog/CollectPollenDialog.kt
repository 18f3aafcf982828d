/*
 * Shows a dimmed modal reporting a collected pollen count, with a single confirm button that only
 * dismisses it.
 */
package com.evdavo.hive.module.honeybee.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import com.evdavo.hive.R
import com.evdavo.hive.databinding.DialogCollectPollenBinding
import ezy.assist.dialog.CustomDialog
import ezy.handy.extension.click

class CollectPollenDialog(context: Context, pollenNum: Int) :
    CustomDialog(context) {

    init {
        val binding = DataBindingUtil.inflate<DialogCollectPollenBinding>(
            layoutInflater,
            R.layout.dialog_collect_pollen,
            null,
            false
        )

        dimAmount = 0.7f
        setView(binding.root)

        // The Int is bound as text, so 12 shows as "12" and a negative value keeps its minus sign.
        binding.pollenNum = pollenNum.toString()

        // Confirm is the only button wired here; there is no close handler.
        binding.btnConfirm.click { dismiss() }

    }
}
