package com.evdavo.hive

import android.app.Activity
import android.app.Application
import android.content.Intent
import ezy.handy.extension.put
import ezy.router.Interceptor
import ezy.router.Request
import ezy.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Routing as Launcher.initRouter sets it up: scheme "bee", the named "login" interceptor, WebInterceptor. */
@RunWith(RobolectricTestRunner::class)
class RoutingTest {
    class Web : Activity()
    class Order : Activity()
    class Login : Activity()
    class Center : Activity()

    companion object {
        var loggedIn = false

        @BeforeClass @JvmStatic
        fun setUpRoutes() {
            Router.addScheme("bee")
            Router.addRoute("web/webActivity", Web::class.java, null)
            Router.addRoute("find/order", Order::class.java, null)
            Router.addRoute("user/login", Login::class.java, null)
            Router.addRoute("personal/main", Center::class.java, arrayOf("login"))
            Router.addNamedInterceptor("login", object : Interceptor {
                override fun intercept(request: Request): Boolean {
                    if (loggedIn) return false
                    Router.of("user/login").flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).go(request.context)
                    return true
                }
            })
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun next(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun webUrlsOpenTheWebPageWithTheirUrl() {
        Router.addInterceptor(WebInterceptor(app))
        assertTrue(Router.of("https://m.sample.example/pages/agreement.html?a=1").go(app))
        val intent = next()!!
        assertEquals(Web::class.java.name, intent.component!!.className)
        assertEquals("https://m.sample.example/pages/agreement.html?a=1", intent.getStringExtra("url"))
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        Router.of("find/order").go(app)
        assertEquals(Order::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun pathsAndSchemeUrisCarryExtrasAndFlags() {
        Router.of("find/order").extras { put("findOrderUrl", "f").put("show", false) }.flags(Intent.FLAG_ACTIVITY_SINGLE_TOP).go(app)
        var intent = next()!!
        assertEquals(Order::class.java.name, intent.component!!.className)
        assertEquals("f", intent.getStringExtra("findOrderUrl"))
        assertFalse(intent.getBooleanExtra("show", true))
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)

        Router.of("bee://find/order?id=7").go(app)
        intent = next()!!
        assertEquals(Order::class.java.name, intent.component!!.className)
        assertEquals("7", intent.getStringExtra("id"))

        assertFalse(Router.of("qmhb://find/order").go(app))
        assertFalse(Router.of("no/such/route").go(app))
        assertNull(next())
    }

    @Test
    fun namedInterceptorSendsLoggedOutUsersToLogin() {
        loggedIn = false
        Router.of("personal/main").go(app)
        assertEquals(Login::class.java.name, next()!!.component!!.className)
        assertNull(next())
        loggedIn = true
        Router.of("personal/main").go(app)
        assertEquals(Center::class.java.name, next()!!.component!!.className)
    }
}
