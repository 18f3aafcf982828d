package com.evdavo.hive

import android.app.Application
import android.os.Looper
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
import ezy.handy.preference.PreferenceModel
import ezy.ui.veiw.SubTextView
import hive.stubserver.ApiServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The API stand-in server, the app's Retrofit and session set up on it as Launcher does, one account signed in. */
class SignedInServer(code: String) {
    val app: Application = RuntimeEnvironment.getApplication()
    val server: ApiServer = ApiServer.start()

    init {
        System.setProperty("hive.api", server.url())
        Robolectric.setupContentProvider(ChuckContentProvider::class.java, "com.evdavo.hive.chuck.provider")
        LocalSettings.init(app)
        PreferenceModel.init(app)
        Setting.token = Token()
        Launcher.context = app
        for (step in listOf("initContainer", "initSession"))
            Launcher::class.java.getDeclaredMethod(step, Application::class.java).apply { isAccessible = true }.invoke(Launcher, app)
        login(code)
    }

    /** Signs in with a WeChat code as the login screen does. */
    fun login(code: String) {
        val account = API.user().login3rd(code, "").blockingFirst().data
        Session.login(Token().apply { accessToken = account.token })
    }

    fun stop() = server.stop()

    companion object {
        /** Lets the main looper's clock run on by [step] ms a round while the IO threads answer, until [done]. */
        fun waitUntil(step: Long = 0, done: () -> Boolean) {
            val end = System.currentTimeMillis() + 5000
            while (!done()) {
                assertTrue("timed out", System.currentTimeMillis() < end)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        /** Lets [ms] of the main looper's clock pass in 5-second steps, the IO threads answering between them. */
        fun pass(ms: Long) {
            for (t in 0 until ms step 5000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000))
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        /** Every text shown under [view]. */
        fun texts(view: View): List<String> =
            if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else if (view is TextView && view.visibility == View.VISIBLE) listOfNotNull(view.text.toString(), (view as? SubTextView)?.subText?.toString())
            else listOf()
    }
}
