/*
 * Checks under Robolectric that the app boots with its services ready: the application is App and
 * is also Launcher's context, the container's Retrofit uses the "hive.api" property or its default
 * as base URL, the router already knows "personal/main", and a push cid is eventually stored. A
 * second test logs out and checks that MainActivity's setup starts LoginActivity.
 */
package com.evdavo.hive

import android.os.Looper
import com.evdavo.hive.common.LocalSettings
import com.evdavo.hive.module.main.ui.MainActivity
import com.evdavo.hive.module.user.ui.LoginActivity
import com.evdavo.hive.module.user.ui.UserCenterActivity
import ezy.app.net.Session
import ezy.container.Container
import ezy.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import okhttp3.HttpUrl
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun startsWithItsServicesSetUp() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertSame(app, Launcher.context)
        val retrofit = Container.make(Retrofit::class.java.name, Retrofit::class.java)
        // Both sides are HttpUrl, so the property string is parsed and normalised before
        // comparing, for example gaining a "/" path.
        assertEquals(HttpUrl.get(System.getProperty("hive.api", "https://api.sample-service.example")), retrofit.baseUrl())
        // RouteLoader_app's routes are loaded
        Router.of("personal/main").go(app)
        assertEquals(UserCenterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // push registration runs in the background a second after start and keeps the device token as the push cid
        val end = System.currentTimeMillis() + 8000
        // Polls for up to 8 s of wall-clock time. Each round sleeps 50 ms, then drains the main
        // looper so work posted back from background threads can run. After a timeout, the
        // assertion below fails.
        while (LocalSettings.getPushCid().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(LocalSettings.getPushCid().isNotEmpty())
    }

    @Test
    fun aLoggedOutUserIsSentToLogin() {
        Session.logout()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This is the intent that MainActivity itself started during setup.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
