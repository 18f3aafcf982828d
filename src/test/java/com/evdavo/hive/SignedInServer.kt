package com.evdavo.hive

import android.app.Application
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evdavo.hive.common.LocalSettings
import com.evdavo.hive.common.Setting
import com.evdavo.hive.module.user.api.user
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider
import ezy.app.data.Token
import ezy.app.net.API
import ezy.app.net.Session
import ezy.router.Router
import hive.stubserver.ApiServer
import org.junit.Assert.fail
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the API stand-in server, points the app at it and runs Launcher's first (context, XLog,
 * preferences), container, router and session steps; [signIn] logs in through login/weixin as LoginActivity does.
 */
object SignedInServer {
    fun start(): ApiServer {
        val app: Application = RuntimeEnvironment.getApplication()
        val server = ApiServer.start()
        System.setProperty("hive.api", server.url())
        // Android creates the chuck library's provider at start; Robolectric only on demand.
        Robolectric.setupContentProvider(ChuckContentProvider::class.java, "com.evdavo.hive.chuck.provider")
        val step = { name: String -> Launcher::class.java.getDeclaredMethod(name, Application::class.java).apply { isAccessible = true }.invoke(Launcher, app) }
        step("initFirst")
        LocalSettings.init(app)
        Setting.token = Token()
        // each test has a new Application: the interceptors registered with an earlier one go first
        (Router::class.java.getDeclaredField("interceptors").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        listOf("initContainer", "initRouter", "initSession").forEach { step(it) }
        return server
    }

    /** Stops [server] and leaves the process as a fresh start finds it: logged out, default API setting. */
    fun stop(server: ApiServer) {
        server.stop()
        Session.logout()
        System.clearProperty("hive.api")
    }

    fun signIn(code: String = "wx-code") {
        Session.login(Token().apply { accessToken = API.user().login3rd(code, "").blockingFirst().data.token })
    }

    /** Moves the main looper's clock past the views' click throttle. */
    fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Lets the main looper run ([stepMs] of its clock a round) while the IO threads answer, until [done] holds. */
    fun idleUntil(timeoutMs: Long = 20000, stepMs: Long = 20, seen: () -> Any? = { "" }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out; seen: " + seen())
            Thread.sleep(20)
        }
    }

    /** A finger on the middle of [view]: the touch goes to whatever the screen shows there (a view laid over it, say). */
    fun tap(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            val event = MotionEvent.obtain(now, now, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** The texts of the shown text views under [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
