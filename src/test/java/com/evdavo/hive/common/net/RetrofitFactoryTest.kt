package com.evdavo.hive.common.net

import android.app.Activity
import android.app.Application
import android.os.Looper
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
import ezy.router.Router
import hive.stubserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/** Requests through the Retrofit that Launcher binds, with its session, to the API stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RetrofitFactoryTest {
    class Login : Activity()

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start()
        System.setProperty("hive.api", server.url())
        // Android creates the chuck library's provider at start; Robolectric only on demand.
        Robolectric.setupContentProvider(ChuckContentProvider::class.java, "com.evdavo.hive.chuck.provider")
        LocalSettings.init(app)
        PreferenceModel.init(app)
        Setting.token = Token()
        // Launcher's container and session steps: initialize would also start the SDKs' background thread
        for (step in listOf("initContainer", "initSession"))
            Launcher::class.java.getDeclaredMethod(step, Application::class.java).apply { isAccessible = true }.invoke(Launcher, app)
        Router.addRoute("user/login", Login::class.java, null)
    }

    @After
    fun tearDown() = server.stop()

    private fun assertRefused() {
        val info = API.user().info().test()
        info.awaitTerminalEvent()
        info.assertError { it is HttpException && it.code() == 401 }
        assertEquals(Login::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun signedInRequestsCarryTheSessionToken() {
        assertRefused()

        val account = API.user().login3rd("wx-code-1", "").blockingFirst().data
        Session.login(Token().apply { accessToken = account.token })
        // onAuthorised(1) refreshes UserModel through user/info, which needs the token
        for (i in 0 until 100) {
            if (UserModel.user.value != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(account.uid, UserModel.user.value!!.uid)
        // and the push registration's token as "cid" (the requests as the network saw them, kept by chuck)
        LocalSettings.setPushCid("push-token-1")
        API.user().info().blockingFirst()
        val headers = app.contentResolver.query(ChuckContentProvider.TRANSACTION_URI, null, null, null, "_id DESC")!!.use {
            it.moveToFirst()
            it.getString(it.getColumnIndex("requestHeaders"))
        }
        assertTrue(headers, headers.replace(Regex("\\s"), "").contains("\"name\":\"cid\",\"value\":\"push-token-1\""))

        assertEquals(200, API.user().loginOut().blockingFirst().code)
        Session.logout()   // as the user center does once login/out passes
        assertRefused()
    }
}
