/*
 * Bottom-sheet dialog that shows a poster view and shares it as an image. show() loads the poster
 * data and opens the sheet. A tap picks a platform key, closes the sheet and calls share().
 * share() asks for storage permissions; once they are granted, it writes the poster bitmap to a
 * temp file and hands that file to ShareSDK, whose callbacks show a toast with the result.
 */
package com.evdavo.hive.common.util

import android.app.Activity
import android.databinding.DataBindingUtil
import android.view.View

import com.evdavo.hive.R
import com.evdavo.hive.common.widget.DefaultPermissionSetting
import com.evdavo.hive.common.widget.DefaultRationale
import com.evdavo.hive.common.widget.PosterView
import com.evdavo.hive.databinding.BottomDialogShareBinding
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.elvishew.xlog.XLog

import ezy.assist.dialog.BottomDialog
import ezy.sdk3rd.social.ShareSDK
import ezy.sdk3rd.social.sdk.OnCallback
import ezy.sdk3rd.social.share.media.MoImage

import java.io.File

class ShareDialogUtil(activity: Activity) : BottomDialog(activity), View.OnClickListener {


    /**
     * Inflated with no parent; init attaches its root as the dialog's content.
     */
    val mBinding: BottomDialogShareBinding = DataBindingUtil.inflate<BottomDialogShareBinding>(layoutInflater, R.layout.bottom_dialog_share, null, false)

    //分享
    private var mShareType = ""
    /**
     * Assigned in init, so it is set before show() or any click can reach doRequest.
     */
    lateinit var mActivity: Activity

    init {
        setDimAmount(0.5f)
        setView(mBinding.root)
        this.mActivity = activity
        // Routes taps on the layout's bound views to onClick.
        mBinding.onClick = this
    }


    /**
     * Fills the poster before super.show(), so the sheet opens with content; the listener replaces
     * any earlier one.
     */
    fun show(resId: Int, title: String, avatar: String, qrCodeUrl: String, listener: PosterView.Listener) {
        mBinding.ivShare.update(resId, title, avatar, qrCodeUrl)
        mBinding.ivShare.listener = listener
        super.show()
    }


    override fun onClick(v: View?) {
        // Any view id other than the two matched below keeps this default, so it shares to the
        // timeline.
        var platform = "wxtimeline"
        when (v?.id) {
            R.id.txt_friend -> {
                platform = "wxsession"
            }
            R.id.txt_circle -> {
                platform = "wxtimeline"
            }
        }
        // The sheet closes before the permission request and share flow start.
        dismiss()
        share(platform)
    }

    /**
     * onGranted runs only when both permissions are granted. If a permission is always denied, a
     * settings prompt is offered and cancelling it only logs; any other denial does nothing, so
     * the share is dropped.
     */
    private fun doRequest(onGranted: () -> Unit) {
        AndPermission.with(this.mActivity)
                .runtime()
                .permission(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                )
                .rationale(DefaultRationale())
                .onDenied(Action<List<String>> { permissions ->
                    if (AndPermission.hasAlwaysDeniedPermission(mActivity, permissions)) {
                        val settingService = DefaultPermissionSetting(mActivity)
                        settingService.showSetting(permissions, Runnable {
                            XLog.e("onDenied cancel")
                        })
                    }
                })
                .onGranted(Action<List<String>> {
                    onGranted.invoke()
                })
                .start()
    }

    private fun share(platform: String) {
        doRequest {
            // 保存分享图片
            val outFile = File(Utils.getTempDir(this@ShareDialogUtil.context), "share.jpeg")
            // The size argument is 300 * 1024 = 307,200 bytes; the fixed file name means each
            // share overwrites the last image.
            ImageUtil.compressCircularly(mBinding.ivShare.getShareBitmap(), outFile, 300 * 1024)
            //分享
            ShareSDK.make(mActivity, MoImage(outFile))
                    .share(platform, object : OnCallback<String> {
                        override fun onStarted(activity: Activity?) {}
                        override fun onCompleted(activity: Activity?) {
                            // The sheet was already dismissed in onClick; this check avoids
                            // dismissing it again unless it has been shown since.
                            if (this@ShareDialogUtil.isShowing) {
                                this@ShareDialogUtil.dismiss()
                            }
                        }

                        override fun onSucceed(activity: Activity?, result: String?) {
                            // A null activity gives no toast, so the user gets no feedback.
                            if (activity != null) {
                                ToastUtil.singletonShow(activity, "分享成功")
                            }
                        }

                        override fun onFailed(activity: Activity?, code: Int, message: String?) {
                            if (activity != null) {
                                ToastUtil.singletonShow(activity, "分享失败")
                            }
                        }
                    })
        }
    }
}
