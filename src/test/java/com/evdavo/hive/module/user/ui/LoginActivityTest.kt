/*
 * Drives the login screen under Robolectric against a stub API server that SignedInServer starts
 * before each test and stops after it. One test taps the login button, waits until the session
 * reports signed in, and checks three things: the main screen opens, the login screen finishes,
 * and the kept token matches Setting.token and is accepted by a protected user-info call. The
 * other test taps the agreement text and checks that the web screen starts with the agreement URL.
 */
package com.evdavo.hive.module.user.ui

import android.app.Application
import com.evdavo.hive.SignedInServer
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.common.Setting
import com.evdavo.hive.common.widget.WebActivity
import com.evdavo.hive.module.user.api.user
import ezy.app.net.API
import ezy.app.net.Session
import ezy.router.Router
import hive.stubserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = SignedInServer.start()
        // The route is registered here so that, in this test process, a route to "web/webActivity"
        // resolves to WebActivity.
        Router.addRoute("web/webActivity", WebActivity::class.java, null)
    }

    @After
    fun tearDown() = SignedInServer.stop(server)

    @Test
    fun weixinLoginKeepsTheServersTokenAndOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertFalse(Session.isLoggedIn())
        assertEquals(null, shadowOf(app).nextStartedActivity)   // logged out: the login page stays

        activity.mBinding.btnLogin.performClick()
        // Login finishes asynchronously, so the test pumps until Session changes instead of
        // asserting right after the click.
        idleUntil { Session.isLoggedIn() }
        assertEquals("com.evdavo.hive.module.main.ui.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // the kept token is the one the server issued: its protected answers come back
        assertEquals(Setting.token.accessToken, Session.token!!.accessToken)
        // Code 200 means the server accepted the access token that the session kept.
        assertEquals(200, API.user().info().blockingFirst().code)
    }

    @Test
    fun theAgreementLinkOpensTheWebPage() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        SignedInServer.later()
        activity.mBinding.txtAgreement.performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The expected URL is the launch config's h5Agreement, or the fixed sample page when that
        // is empty.
        assertEquals(Setting.launchConfig.h5Agreement.ifEmpty { "https://m.sample.example/pages/agreement.html" }, web.getStringExtra("url"))
    }
}
