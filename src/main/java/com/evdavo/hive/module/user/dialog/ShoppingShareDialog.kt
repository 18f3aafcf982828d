/*
 * Shows a modal share card with the user's avatar, nickname and a QR code made from userQrcode,
 * then shares a caller's bitmap as an image. The constructor fills the card. show(image) must be
 * called next: it writes the bitmap to a temp file, binds both share buttons to that file and
 * displays the dialog.
 */
package com.evdavo.hive.module.user.dialog

import android.app.Activity
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import ezy.assist.dialog.CustomDialog
import ezy.handy.extension.click
import ezy.handy.extension.toast
import ezy.sdk3rd.social.ShareSDK
import ezy.sdk3rd.social.sdk.OnSucceed
import ezy.sdk3rd.social.share.media.MoImage
import com.evdavo.hive.R
import com.evdavo.hive.common.util.ImageUtil
import com.evdavo.hive.common.util.Utils
import com.evdavo.hive.common.widget.RxQRCode
import com.evdavo.hive.databinding.DialogShoppingShareBinding
import java.io.File

class ShoppingShareDialog(val activity: Activity, nickname: String, avatar: String, userQrcode: String) : CustomDialog(activity) {
    private val mBinding: DialogShoppingShareBinding

    init {
        setDimAmount(0.5f)
        setCanceledOnTouchOutside(false)
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_shopping_share, null, false)
        setView(mBinding.root)
        mBinding.avatar = avatar
        mBinding.nickname = nickname
        // QR code is 600 px per side, black on white, drawn straight into qrImage.
        RxQRCode.builder(userQrcode)
                .backColor(0xFFFFFFFF.toInt())
                .codeColor(0xFF000000.toInt())
                .codeSide(600)
                .into(mBinding.qrImage)
        mBinding.btnCancel.click { dismiss() }
    }

    fun show(image: Bitmap) {
        // The same file name is used on every call, so each show() replaces the earlier image.
        val file = File(Utils.getTempDir(context), "share.jpeg")
        ImageUtil.compressCircularly(image, file, 300 * 1024)
        // Handlers are reset on each show(). The dialog closes as soon as sharing starts, not
        // after OnSucceed, which only shows a toast.
        mBinding.btnWxsession.click {
            ShareSDK.make(activity, MoImage(file))
                    .share("wxsession", OnSucceed {
                        context.toast("分享成功")
                    })
            dismiss()

        }
        mBinding.btnWxtimeline.click {
            ShareSDK.make(activity, MoImage(file))
                    .share("wxtimeline", OnSucceed {
                        context.toast("分享成功")
                    })
            dismiss()
        }
        show()
    }
}
