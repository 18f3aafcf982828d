package com.evdavo.hive.module.honeybee

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.evdavo.hive.Launcher
import com.evdavo.hive.common.LocalSettings
import com.evdavo.hive.common.Setting
import com.evdavo.hive.common.model.UserModel
import com.evdavo.hive.module.user.api.user
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider
import ezy.app.data.Token
import ezy.app.net.API
import ezy.app.net.Session
import ezy.handy.preference.PreferenceModel
import ezy.sdk3rd.social.PlatformConfig
import hive.stubserver.ApiServer
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The API stand-in server with the app's Retrofit and session set up on it as Launcher does, and one account signed in
 *  through login/weixin as the login screen does. */
object BeeServer {
    fun start(code: String = "wx-bee"): ApiServer {
        val app: Application = RuntimeEnvironment.getApplication()
        val server = ApiServer.start()
        System.setProperty("hive.api", server.url())
        // Android creates the chuck library's provider at start; Robolectric only on demand.
        Robolectric.setupContentProvider(ChuckContentProvider::class.java, "com.evdavo.hive.chuck.provider")
        Launcher.context = app
        XLog.init(LogLevel.ALL)   // as Launcher does (a second init only warns)
        PlatformConfig.useWeixin("WX_APP_ID")
        PlatformConfig.usePayments()
        LocalSettings.init(app)
        PreferenceModel.init(app)
        Setting.token = Token()
        for (step in listOf("initContainer", "initRouter", "initSession"))
            Launcher::class.java.getDeclaredMethod(step, Application::class.java).apply { isAccessible = true }.invoke(Launcher, app)
        Session.login(Token().apply { accessToken = API.user().login3rd(code, "").blockingFirst().data.token })
        idleUntil { UserModel.user.value != null }
        return server
    }

    /** Lets the main looper's clock run while the IO threads answer, until [done] holds. */
    fun idleUntil(timeoutMs: Long = 8000, seen: () -> Any? = { "" }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out; seen: " + seen())
            Thread.sleep(20)
        }
    }

    /** Moves the main looper's clock past the views' click throttle. */
    fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The texts of the shown text views under [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
