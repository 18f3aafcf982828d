/*
 * Prompts the user to turn on location, offering a close action and a settings action. The dialog
 * itself is the binding's click listener and picks the action by view id.
 */
package com.evdavo.hive.module.main.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View

import com.evdavo.hive.R
import com.evdavo.hive.databinding.MainDialogOpenGpsHintBinding
import com.evdavo.hive.tx.GpsUtil

import ezy.assist.dialog.CustomDialog
import ezy.assist.util.Dimen

class OpenGpsHintDialog (context: Context) : CustomDialog(context), View.OnClickListener {

    private val mBinding: MainDialogOpenGpsHintBinding
    init {
        setDimAmount(0.5f)
        mBinding = DataBindingUtil.inflate<MainDialogOpenGpsHintBinding>(layoutInflater, R.layout.main_dialog_open_gps_hint, null, false)
        setView(mBinding.root)
        // Width is the screen width less 90dp, for example 1080px at density 3 gives 1080 minus
        // 270, which is 810px.
        mBinding.root.layoutParams.width = Dimen.dm.widthPixels - Dimen.dp2px(90f)
        // Clicks wired in the layout reach onClick below, and any id other than the two handled is
        // ignored.
        mBinding.onClick = this@OpenGpsHintDialog
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.txt_close -> {
                dismiss()
            }
            // Opens the GPS settings with the clicked view's context, then dismisses whether or
            // not the user turns location on.
            R.id.txt_setting -> {
                GpsUtil.startGpsSetting(v.context)
                dismiss()
            }
        }
    }
}
