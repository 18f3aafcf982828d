/*
 * Routes links through Router to WebActivity, hosts the started activity with Robolectric, and
 * checks its web view and the JsInterface registered on it as android. open checks that the route
 * started WebActivity and keeps each controller, so tearDown can pause, stop and destroy every
 * page before stopping the server. The tests check that a link loads exactly as routed with the
 * bridge attached. They also check that each bridge call has its effect in the app: token,
 * clipboard, user centre, the share and MapHongbaoDialog dialogs, the authorisation page, saving
 * an image and closing the page.
 */
package com.evdavo.hive.common.widget

import android.app.Application
import android.graphics.Bitmap
import com.evdavo.hive.SignedInServer
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.common.base.JsInterface
import com.evdavo.hive.common.util.ShareDialogUtil
import com.evdavo.hive.module.honeybee.BeeServer
import com.evdavo.hive.module.honeybee.dialog.MapHongbaoDialog
import com.evdavo.hive.module.user.ui.UserCenterActivity
import ezy.app.net.Session
import ezy.router.Router
import hive.stubserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The in-app web page: any http(s) link routed through WebInterceptor, and the page's calls on window.android. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The server starts when the test instance is built, once per test method, and tearDown stops
     * it through SignedInServer.
     */
    private val server: ApiServer = BeeServer.start()

    /**
     * Every hosted page's controller, kept so that tearDown can take each one through its
     * lifecycle.
     */
    private val pages = ArrayList<ActivityController<WebActivity>>()

    @After
    fun tearDown() {
        // the pages go as the user leaves them: the share route's observer of the process-wide user goes with its page
        pages.forEach { it.pause().stop().destroy() }
        SignedInServer.stop(server)
    }

    /** Routes [url] as the app's links do and hosts the web page that it starts. */
    private fun open(url: String): WebActivity {
        // go must report true. The started intent is then taken, checked to target WebActivity,
        // and used to build the activity.
        assertTrue(Router.of(url).go(app))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().also { pages.add(it) }.get()
    }

    @Test
    fun anHttpLinkOpensTheWebPageWithTheAppBridge() {
        val web = open(server.url() + "invite.html?code=A1").mBinding.web
        // The web view loaded the routed URL unchanged, query included.
        assertEquals(server.url() + "invite.html?code=A1", shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).getJavascriptInterface("android") is JsInterface)
    }

    @Test
    fun thePagesCallsReachTheApp() {
        val activity = open("https://m.sample.example/pages/activity.html")
        val js = shadowOf(activity.mBinding.web).getJavascriptInterface("android") as JsInterface

        // getAppToken hands the page the session's current access token.
        assertEquals(Session.token!!.accessToken, js.getAppToken())
        js.copyToClipboard("邀请码 A1")
        // copyToClipboard and pasteboardString share the clipboard, so the text comes back
        // unchanged.
        assertEquals("邀请码 A1", js.pasteboardString())

        js.openHeaderPage()
        assertEquals(UserCenterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        js.shareInviteFriend()
        // The share dialog does not appear at once, so the test waits until a ShareDialogUtil is
        // the latest dialog.
        idleUntil { ShadowDialog.getLatestDialog() is ShareDialogUtil }
        js.openDynamicRedpacket("h1")
        // openDynamicRedpacket shows a MapHongbaoDialog without any waiting.
        assertTrue(ShadowDialog.getLatestDialog().let { it is MapHongbaoDialog && it.isShowing })

        // goods in Taobao: signed in to Taobao, the account is not yet authorised, so the authorisation page
        js.openTaobao("g1")
        // The page is started only after some waiting. peekNextStartedActivity leaves the intent
        // queued so the next line can take and check it.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(shadowOf(app).nextStartedActivity.getStringExtra("url")!!.contains("tb-oauth"))

        // A 20×20 PNG written to a temp file, deleted when the JVM exits, is passed to the page
        // call as a file URL.
        val image = File.createTempFile("poster", ".png").apply { deleteOnExit() }
        image.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        js.saveImage("file://" + image.absolutePath)
        // Saving reports back with a toast, so the test waits until the latest toast has the saved
        // text.
        idleUntil(seen = { ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast() == "图片已保存到相册" }

        js.closeH5Page()
        // closeH5Page finishes the hosting activity.
        assertTrue(activity.isFinishing)
    }
}
