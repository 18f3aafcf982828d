/*
 * Builds a dialog over a 70% dimmed background that shows a collected honey amount and the
 * remaining stock through data binding, and closes itself when its confirm button is tapped.
 */
package com.evdavo.hive.module.pollen.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import ezy.assist.dialog.CustomDialog
import ezy.handy.extension.click
import com.evdavo.hive.R
import com.evdavo.hive.databinding.DialogCollectHoneybeeBinding

class CollectHoneybeeDialog(context: Context, honeyNum: String, honeyStock: String) : CustomDialog(context) {
    init {
        val binding = DataBindingUtil.inflate<DialogCollectHoneybeeBinding>(layoutInflater, R.layout.dialog_collect_honeybee, null, false)
        setDimAmount(0.7f)
        setView(binding.root)
        binding.honeyNum = honeyNum
        binding.honeyStock = honeyStock
        binding.btnConfirm.click{
            dismiss()
        }
    }
}
