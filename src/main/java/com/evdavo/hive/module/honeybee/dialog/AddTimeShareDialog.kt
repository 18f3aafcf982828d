/*
 * Shows a modal that pairs the user's avatar and nickname with a QR code built from the addTime
 * string, and lets the user share an image to one of two share targets. The constructor builds the
 * view, binds the profile fields and renders the QR code. Call show(image) rather than the plain
 * show, because only it writes the image to a temp file and wires the two share buttons that read
 * that file.
 */
package com.evdavo.hive.module.honeybee.dialog

import android.app.Activity
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import com.evdavo.hive.R
import com.evdavo.hive.common.util.ImageUtil
import com.evdavo.hive.common.util.Utils
import com.evdavo.hive.common.widget.RxQRCode
import com.evdavo.hive.databinding.DialogAddHoneybeeShareBinding
import ezy.assist.dialog.CustomDialog
import ezy.handy.extension.click
import ezy.handy.extension.toast
import ezy.sdk3rd.social.ShareSDK
import ezy.sdk3rd.social.share.media.MoImage
import java.io.File

/**
 * 分享弹窗
 */
class AddTimeShareDialog(
    val activity: Activity,
    nickname: String,
    avatar: String,
    addTime: String
) :
    CustomDialog(activity) {
    private val mBinding: DialogAddHoneybeeShareBinding

    init {
        dimAmount = 0.5f
        // Only the cancel button or a share button closes the dialog.
        setCanceledOnTouchOutside(false)
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_add_honeybee_share,
            null,
            false
        )
        setView(mBinding.root)

        mBinding.avatar = avatar
        mBinding.nickname = nickname

        // Renders a 600-pixel QR code, black on white, straight into the image view.
        RxQRCode.builder(addTime)
            .backColor(0xffffffff.toInt())
            .codeColor(0xff000000.toInt())
            .codeSide(600).into(mBinding.qrImage)

        mBinding.btnCancel.click { dismiss() }
    }

    fun show(image: Bitmap) {
        // Both handlers use this one fixed file name, so each call overwrites the previous image.
        val file = File(Utils.getTempDir(context), "share.jpeg")
        // The size limit passed is 300 * 1024 = 307,200 bytes.
        ImageUtil.compressCircularly(image, file, 300 * 1024)

        mBinding.btnWxsession.click {
            ShareSDK.make(activity, MoImage(file))
                .share("wxsession") {
                    context.toast("分享成功")
                }
            // Dismisses right after starting the share, without waiting for the success callback.
            dismiss()
        }
        mBinding.btnWxtimeline.click {
            ShareSDK.make(activity, MoImage(file))
                .share("wxtimeline") {
                    context.toast("分享成功")
                }
            dismiss()
        }
        show()
    }
}
