/*
 * Calls the web page's JavaScript bridge as a page would, then follows the share through
 * ShareDialogUtil: the poster image, the nickname it is handed to draw, the file written for the
 * WeChat share and the success toast. The second test checks PosterView alone, its measured width
 * and the line spacing of its static draw helper. BeeServer must have signed in and loaded the
 * user first, since the drawn nickname is compared with that user.
 */
package com.evdavo.hive.module.honeybee.ui

import android.Manifest
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import com.evdavo.hive.R
import com.evdavo.hive.SignedInServer
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.SignedInServer.later
import com.evdavo.hive.common.base.JsInterface
import com.evdavo.hive.common.model.UserModel
import com.evdavo.hive.common.util.ShareDialogUtil
import com.evdavo.hive.common.util.Utils
import com.evdavo.hive.common.widget.PosterView
import com.evdavo.hive.common.widget.WebActivity
import com.evdavo.hive.module.honeybee.BeeServer
import hive.stubserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** add/honeybee/share, as a web page's share call opens it: the signed-in user's poster, shared to WeChat as a file. */
@RunWith(RobolectricTestRunner::class)
class AddHoneybeeShareRouteHandlerTest {
    /**
     * Started at construction, so every test here runs with a signed-in, loaded user.
     */
    private val server: ApiServer = BeeServer.start()

    @After
    fun tearDown() = SignedInServer.stop(server)

    @Test
    fun thePagesShareShowsTheUsersPosterAndSharesItsFile() {
        val app = RuntimeEnvironment.getApplication()
        // Writing the share file needs storage access, granted up front so no permission request
        // stops the flow.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(WebActivity::class.java).setup().get()
        // the page calls window.android.shareInviteFriend()
        (shadowOf(activity.mBinding.web).getJavascriptInterface("android") as JsInterface).shareInviteFriend()
        idleUntil { ShadowDialog.getLatestDialog() is ShareDialogUtil }
        val dialog = ShadowDialog.getLatestDialog() as ShareDialogUtil
        val poster = dialog.mBinding.ivShare
        assertEquals(R.mipmap.add_honeybee_share_bg, shadowOf(poster.drawable).createdFromResId)
        // what the route hands the poster to draw
        val drawn = poster.listener!!
        val names = mutableListOf<String?>()
        // Wraps the route's listener so each nickname it is handed is recorded, then passes every
        // draw on unchanged.
        poster.listener = object : PosterView.Listener {
            override fun onPrepare(canvas: Canvas, scale: Float, mNickname: String?, mAvatar: Drawable?, mQrCode: Drawable?) {
                names.add(mNickname)
                drawn.onPrepare(canvas, scale, mNickname, mAvatar, mQrCode)
            }
        }

        // Deletes any earlier share file so the length check below sees only what this share
        // wrote.
        val file = File(Utils.getTempDir(app), "share.jpeg").apply { delete() }
        later()
        dialog.findViewById<View>(R.id.txt_friend).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "分享成功" }
        // The last nickname drawn must be the signed-in user's.
        assertEquals(UserModel.user.value!!.nickname, names.last())
        assertTrue(file.length() > 0)
        // a later update of the user opens no second poster
        UserModel.user.value = UserModel.user.value
        // Assigning the same user again still notifies observers, so a count of one shows the
        // route does not open a poster on every update.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is ShareDialogUtil })
    }

    @Test
    fun aPosterMeasuresBeforeItsImageAndScalesItsLineGaps() {
        val poster = PosterView(RuntimeEnvironment.getApplication())
        poster.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        // With no image set it still reports 900 wide from an exact 1080 spec.
        assertEquals(900, poster.measuredWidth)
        // two lines of 40 at half scale: 20 px of text and a 4 px gap apart
        val ys = mutableListOf<Float>()
        PosterView.draw(object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { ys.add(y) }
        }, 0.5f, "a\nb", 0, 100, Color.BLACK, 40)
        // The first baseline, 50, is the given 100 at half scale; the second adds the 20 of text
        // and the 4 of gap, giving 74.
        assertEquals(listOf(50f, 74f), ys)
    }
}
