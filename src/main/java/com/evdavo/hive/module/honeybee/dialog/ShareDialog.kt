/*
 * Offers a bottom sheet that shares a bitmap through ShareSDK. The image is first compressed into
 * a temporary file, then the tapped button picks the share type, and a toast reports success.
 */
package com.evdavo.hive.module.honeybee.dialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import com.evdavo.hive.R
import com.evdavo.hive.common.util.ImageUtil
import com.evdavo.hive.common.util.Utils
import ezy.assist.dialog.BottomDialog
import ezy.handy.extension.toast
import ezy.sdk3rd.social.ShareSDK
import ezy.sdk3rd.social.sdk.OnSucceed
import ezy.sdk3rd.social.share.media.MoImage
import java.io.File

class ShareDialog(val mActivity: Activity) : BottomDialog(mActivity, 0, true) {

    init {
        setDimAmount(0.5f)
        setView(R.layout.bottom_dialog_share)
    }

    fun show(image: Bitmap) {
        // The image is always written to share.jpeg in the temp directory, and 300 * 1024 is
        // passed to ImageUtil as the size argument.
        val file = File(Utils.getTempDir(context), "share.jpeg")
        ImageUtil.compressCircularly(image, file, 300 * 1024)
        setDismissActions(DialogInterface.OnClickListener { di, i ->
            var type = "wxtimeline"
            when (i) {
                R.id.txt_friend -> type = "wxsession"
                R.id.txt_circle -> type = "wxtimeline"
            }
            // A toast appears only through the success callback; no other outcome is handled here.
            ShareSDK.make(mActivity, MoImage(file)).share(type, object :
                OnSucceed<String> {
                override fun onSucceed(result: String) {
                    context.toast("分享成功")
                }
            })
        }, R.id.txt_friend, R.id.txt_circle)
        show()
    }

    interface OnSubmitListener {
        fun onSubmit(result: Array<String>)
    }

}
