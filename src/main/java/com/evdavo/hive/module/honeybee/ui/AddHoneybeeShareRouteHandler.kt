/*
 * Shows a share poster for the current user when this route is handled. An observer on
 * UserModel.user waits for the first non-null account, then hands its nickname and avatar, plus
 * the QR code from LocalSettings, to ShareDialogUtil over a fixed background image.
 * ShareDialogUtil calls back into PosterView.Listener.onPrepare, which paints each piece onto the
 * poster canvas through PosterView.draw at fixed coordinates, passing along the scale it was
 * given.
 */
package com.evdavo.hive.module.honeybee.ui

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import com.evdavo.hive.R
import com.evdavo.hive.common.LocalSettings
import com.evdavo.hive.common.model.UserModel
import com.evdavo.hive.common.util.ShareDialogUtil
import com.evdavo.hive.common.widget.PosterView
import com.evdavo.hive.module.user.data.AccountInfo
import ezy.app.ui.ArchActivity
import ezy.router.Request
import ezy.router.RouteHandler

class AddHoneybeeShareRouteHandler : RouteHandler{
    @SuppressLint("MissingPermission")
    override fun handle(request: Request) {
        // request.context must be an ArchActivity, or this cast throws. The observer is bound to
        // that activity's lifecycle, and goes once it has the user: one poster a call.
        val activity: ArchActivity = request.context as ArchActivity
        UserModel.user.observe(activity, object : Observer<AccountInfo> { override fun onChanged(info: AccountInfo?) {
            if (info != null) {
                // Removing the observer before the dialog is built means a later user update
                // cannot open a second poster. A null value leaves the observer attached and
                // waiting.
                UserModel.user.removeObserver(this)
                val shareDialogUtil = ShareDialogUtil(activity)
                shareDialogUtil.show(R.mipmap.add_honeybee_share_bg, info.nickname, info.avatar, LocalSettings.getQRcode(),
                        object : PosterView.Listener {
                            // Draws avatar, QR code and texts at fixed positions of the poster background
                            override fun onPrepare(canvas: Canvas, scale: Float, nickname: String?, avatar: Drawable?, qrCode: Drawable?) {
                                // The avatar and QR code are drawn only when they are loaded, so a
                                // null drawable just leaves its spot empty.
                                avatar?.let {
                                    PosterView.draw(canvas, scale, it, 60, 1561, 160)
                                }
                                qrCode?.let {
                                    PosterView.draw(canvas, scale, it, 732, 1518, 260)
                                }
                                if (nickname != null) {
                                    // Names longer than 8 characters are cut. A 10-character name
                                    // becomes its first 8 characters plus "...", 11 in all, while
                                    // a name of 8 or fewer is drawn unchanged.
                                    val s = if (nickname.length > 8) nickname.substring(0, 8) + "..." else nickname
                                    PosterView.draw(canvas, scale, s, 240, 1621, Color.parseColor("#FF333333"), 42)
                                }
                                // This caption is drawn even when the nickname is null. It uses
                                // the nickname's x of 240, sits lower at 1696 against 1621, and is
                                // smaller at 36 against 42.
                                PosterView.draw(canvas, scale, "请你帮我扫码增加时间", 240, 1696, Color.parseColor("#FF333333"), 36)
                            }
                        })
            }
        } })
    }
}
