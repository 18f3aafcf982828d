/*
 * Runs single Result values through MyFilter.filter in an Observable and counts what passes. The
 * setup puts Launcher's context, a login route and a Session whose callback counts onUnauthorised
 * in place. Code 200 must pass with no toast, and 400 must be dropped with its message toasted and
 * the session kept. Code 401 must be dropped, log out, call onUnauthorised once and start the
 * login route with the new-task and clear-top flags.
 */
package com.evdavo.hive.common.net

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.evdavo.hive.Launcher
import com.evdavo.hive.common.model.Result
import ezy.app.data.Token
import ezy.app.net.Session
import ezy.router.Router
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyFilterTest {
    /**
     * An empty activity registered as the user/login route, so the started intent can be matched
     * by its class name.
     */
    class Login : Activity()

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun pass(code: Int, message: String): Boolean {
        val result = Result<String>().apply { this.code = code; this.message = message; data = "d" }
        /**
         * count() is 1 if the filter let the result through and 0 if not; the looper is then
         * drained so any toasts and activity starts the filter posted have happened.
         */
        val passed = Observable.just(result).filter(MyFilter.filter).count().blockingGet() == 1L
        shadowOf(Looper.getMainLooper()).idle()
        return passed
    }

    @Test
    fun okPassesOtherCodesShowTheirMessageAnd401LogsOut() {
        // Set to the test application, the one whose started activities are read below.
        Launcher.context = app
        Router.addRoute("user/login", Login::class.java, null)
        var unauthorised = 0
        Session.init(object : Session.TokenStore {
            // The store always hands back an empty Token and drops saves, so only login and logout
            // change the session here.
            override fun read() = Token()
            override fun save(token: Token) {}
        }, object : Session.Callback {
            override fun onUnauthorised() { unauthorised++ }
            override fun onExpired() {}
            override fun onAuthorised(state: Int) {}
        })
        // Logged in with a token, so the 401 case can be seen logging the session out.
        Session.login(Token().apply { accessToken = "t" })

        assertTrue(pass(200, "ok"))
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(pass(400, "余额不足"))
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
        assertTrue(Session.isLoggedIn())
        // A 400 starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)

        assertFalse(pass(401, "请先登录"))
        assertFalse(Session.isLoggedIn())
        assertEquals(1, unauthorised)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Login::class.java.name, intent.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.flags)
    }
}
