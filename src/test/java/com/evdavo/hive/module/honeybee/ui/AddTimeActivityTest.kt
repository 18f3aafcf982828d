/*
 * Opens AddTimeActivity with a total working time and a record page address as extras, waits for
 * the time to show in hours and minutes, then taps add time and checks the share dialog and the
 * poster file written before sharing to the moments target. BeeServer signs the user in at
 * construction, and the record address is built on that server's own url.
 */
package com.evdavo.hive.module.honeybee.ui

import android.content.Intent
import android.view.View
import com.evdavo.hive.R
import com.evdavo.hive.common.util.Utils
import com.evdavo.hive.SignedInServer
import com.evdavo.hive.module.honeybee.BeeServer
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.SignedInServer.later
import com.evdavo.hive.SignedInServer.texts
import com.evdavo.hive.module.honeybee.dialog.AddTimeShareDialog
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

/** Add time: the bees' working time from the bee tab, then the add-time QR poster shared to WeChat moments. */
@RunWith(RobolectricTestRunner::class)
class AddTimeActivityTest {
    private val server: ApiServer = BeeServer.start()

    @After
    fun tearDown() = SignedInServer.stop(server)

    @Test
    fun showsTheWorkingTimeAndSharesThePoster() {
        // 5,400,000 ms is 90 minutes, which the screen must show as one hour and thirty minutes.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddTimeActivity::class.java)
                .putExtra("totalTime", 5_400_000L).putExtra("recordUrl", server.url() + "add-time-record.html")
        val activity = Robolectric.buildActivity(AddTimeActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        idleUntil(seen = { texts(root) }) { texts(root).any { it.contains("1小时30分钟") } }

        later()
        activity.mBinding.btnAddTime.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AddTimeShareDialog
        val poster = File(Utils.getTempDir(RuntimeEnvironment.getApplication()), "share.jpeg")
        // The poster file must exist and stay within 300 KB; its length is the failure message.
        assertTrue(poster.length().toString(), poster.length() in 1..300 * 1024)
        later()
        // Shares to the moments button; the wait below holds until the success toast appears.
        dialog.findViewById<View>(R.id.btn_wxtimeline).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "分享成功" }
    }
}
