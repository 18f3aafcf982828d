/*
 * Opens the friends circle screen against a bee API server and waits until the friend count, both
 * names and a contribution line are shown. It then taps invite and checks the poster file the
 * share dialog leaves in the app's temp dir. Last, it shares to a WeChat session and expects a
 * success toast and a closed dialog.
 */
package com.evdavo.hive.module.honeybee.ui

import android.view.View
import com.evdavo.hive.R
import com.evdavo.hive.common.util.Utils
import com.evdavo.hive.SignedInServer
import com.evdavo.hive.module.honeybee.BeeServer
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.SignedInServer.later
import com.evdavo.hive.SignedInServer.texts
import com.evdavo.hive.module.user.dialog.ShoppingShareDialog
import hive.stubserver.ApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The friends circle: friend/list, then the invite poster shared to WeChat. */
@RunWith(RobolectricTestRunner::class)
class FriendsCircleActivityTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test starts its own server,
     * and tearDown passes that same server to SignedInServer.stop.
     */
    private val server: ApiServer = BeeServer.start()

    @After
    fun tearDown() = SignedInServer.stop(server)

    @Test
    fun showsTheFriendsAndSharesTheInvitePoster() {
        val activity = Robolectric.buildActivity(FriendsCircleActivity::class.java).setup().get()
        val root = activity.window.decorView
        // The list arrives asynchronously, so idleUntil retries the check instead of asserting
        // once. The seen lambda hands it the window's texts along with the check.
        idleUntil(seen = { texts(root) }) { texts(root).containsAll(listOf("我的好友 2 人", "阿花", "今日贡献 3g 花粉", "大黄")) }

        later()
        activity.mBinding.btnInvite.performClick()
        val dialog = ShadowDialog.getLatestDialog() as ShoppingShareDialog
        // the poster with its QR code, compressed to at most 300 KB for WeChat
        val poster = File(Utils.getTempDir(RuntimeEnvironment.getApplication()), "share.jpeg")
        // The range 1..300 * 1024 rejects a missing or empty file, since File.length() gives 0 for
        // both, and any file over 307200 bytes. The message is the actual length.
        assertTrue(poster.length().toString(), poster.length() in 1..300 * 1024)
        later()
        dialog.findViewById<View>(R.id.btn_wxsession).performClick()
        // The share result comes back after the click, so the toast is polled; only after it
        // appears must the dialog be closed.
        idleUntil { ShadowToast.getTextOfLatestToast() == "分享成功" }
        assertTrue(!dialog.isShowing)
    }
}
