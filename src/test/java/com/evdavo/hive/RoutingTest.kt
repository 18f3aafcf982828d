/*
 * Tests the app's routing without a full start. setUp gives Session an in-memory token store and a
 * callback that does nothing, logs out, and empties Router's static interceptor list. It then runs
 * only Launcher.initRouter through reflection and registers four empty activities as route
 * targets. Each test routes from the Application and takes the started intents, one at a time,
 * from its shadow. The tests cover a web URL opening Web with a "url" extra, a Link bound to a
 * view routing on click, and "personal/main" being diverted to Login until Session.login.
 */
package com.evdavo.hive

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import com.evdavo.hive.common.model.Link
import ezy.app.data.Token
import ezy.app.net.Session
import ezy.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Routing as Launcher.initRouter sets it up: scheme "bee", the named "login" interceptor, WebInterceptor. */
@RunWith(RobolectricTestRunner::class)
class RoutingTest {
    /**
     * Empty targets: the tests only compare the class names in the started intents, and nothing
     * launches them.
     */
    class Web : Activity()
    class Order : Activity()
    class Login : Activity()
    class Center : Activity()

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        /**
         * read returns a fresh Token and save keeps nothing, so login state lasts only as long as
         * Session holds it in memory.
         */
        Session.init(object : Session.TokenStore {
            override fun read() = Token()
            override fun save(token: Token) {}
        }, object : Session.Callback {
            override fun onUnauthorised() {}
            override fun onExpired() {}
            override fun onAuthorised(state: Int) {}
        })
        /**
         * Every test starts logged out, whatever an earlier test did.
         */
        Session.logout()
        // The app initialises once a process; each test here has a new Application, so the
        // interceptors that earlier tests registered with theirs are dropped first.
        (Router::class.java.getDeclaredField("interceptors").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        // Launcher's router step alone: initialize would also start the SDKs' background thread
        Launcher::class.java.getDeclaredMethod("initRouter", Application::class.java).apply { isAccessible = true }.invoke(Launcher, app)
        // the screens' routes, as RouteLoader_app registers them ("personal/main" behind "login" here)
        Router.addRoute("web/webActivity", Web::class.java, null)
        Router.addRoute("find/order", Order::class.java, null)
        Router.addRoute("user/login", Login::class.java, null)
        Router.addRoute("personal/main", Center::class.java, arrayOf("login"))
    }

    /**
     * Each call removes one intent from the shadow's queue and returns null once the queue is
     * empty.
     */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun webUrlsOpenTheWebPageWithTheirUrl() {
        assertTrue(Router.of("https://m.sample.example/pages/agreement.html?a=1").go(app))
        val intent = next()!!
        assertEquals(Web::class.java.name, intent.component!!.className)
        assertEquals("https://m.sample.example/pages/agreement.html?a=1", intent.getStringExtra("url"))
        // The route is started from the Application, not an Activity, which Android allows only
        // with FLAG_ACTIVITY_NEW_TASK.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // Exactly one activity was started for the URL.
        assertNull(next())
    }

    @Test
    fun aViewBoundToALinkOpensItsUrlWhenTapped() {
        val view = View(app)
        // Binding the Link to the view makes a click on it route to "find/order".
        Link.create("", "find/order", "").bind(view)
        view.performClick()
        assertEquals(Order::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun loginInterceptorSendsLoggedOutUsersToLogin() {
        Router.of("personal/main").go(app)
        val intent = next()!!
        assertEquals(Login::class.java.name, intent.component!!.className)
        // The login screen is opened with CLEAR_TOP set.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        // The interceptor replaces the original route: Center is not started as well.
        assertNull(next())

        // After login with a non-empty access token, the "login" interceptor lets the same route
        // through.
        Session.login(Token().apply { accessToken = "t" })
        Router.of("personal/main").go(app)
        assertEquals(Center::class.java.name, next()!!.component!!.className)
    }
}
