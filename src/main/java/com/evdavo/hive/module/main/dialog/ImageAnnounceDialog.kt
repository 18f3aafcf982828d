/*
 * Shows a dimmed image announcement that touching outside cannot cancel. Its one button is sized
 * as a share of the screen. The constructor inflates the bound layout and sizes the button. show()
 * then sets the bound url, installs an action that runs the caller's handler and then dismisses,
 * and displays the dialog.
 */
package com.evdavo.hive.module.main.dialog

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.widget.LinearLayout

import com.evdavo.hive.R
import com.evdavo.hive.databinding.ImageAnnounceDialogBinding

import ezy.assist.dialog.CustomDialog

class ImageAnnounceDialog(context: Context) : CustomDialog(context) {

    internal var binding: ImageAnnounceDialogBinding

    init {
        setDimAmount(0.5f)
        setCanceledOnTouchOutside(false)
        val resources = context.resources
        val dm = resources.displayMetrics
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.image_announce_dialog, null, false)
        val width = dm.widthPixels
        val height = dm.heightPixels
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // 780x1028 on a 1080x1920 screen, scaled to this one
        params.width = width * 780 / 1080
        // Multiplying before dividing keeps precision, so a 720x1280 screen gives 520x685, with
        // the fraction cut off.
        params.height = height * 1028 / 1920
        binding.btnGotourl.layoutParams = params
        setView(binding.root).useDefaultActions()
    }

    fun show(url:String, onClick: View.OnClickListener){
        binding.url = url
        setActions(View.OnClickListener {
            onClick.onClick(it)
            dismiss()
        }, R.id.btn_gotourl)
        show()
    }
}
