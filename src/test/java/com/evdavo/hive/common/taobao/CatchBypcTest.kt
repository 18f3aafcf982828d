/*
 * Runs the order catch against a local API server and a local HTTP page that lists one bought
 * order. It checks that the page is read and the order claimed only after a Taobao sign-in. setUp
 * starts both servers, passes their addresses in system properties, initialises preferences,
 * settings, the session and the Retrofit binding, signs in to the API with a form post and
 * subscribes to the order-put event. tearDown stops both servers. The test calls catchOrder once
 * while signed out and twice while signed in, then reads pageReads, the caught events and the
 * API's order list.
 */
package com.evdavo.hive.common.taobao

import android.app.Application
import android.os.Looper
import android.support.v4.app.FragmentActivity
import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback
import com.evdavo.hive.common.LocalSettings
import com.evdavo.hive.common.Setting
import com.evdavo.hive.common.net.RetrofitFactory
import com.evdavo.hive.module.order.api.order
import com.google.gson.JsonParser
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider
import com.sun.net.httpserver.HttpServer
import ezy.app.data.Token
import ezy.app.net.API
import ezy.app.net.Session
import ezy.app.rx.RxBus
import ezy.container.Container
import ezy.handy.preference.PreferenceModel
import hive.stubserver.ApiServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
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
import retrofit2.Retrofit
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

/** The bee tab's order catch against the API stand-in and a local page of bought items. */
@RunWith(RobolectricTestRunner::class)
class CatchBypcTest {
    private lateinit var server: ApiServer
    private lateinit var page: HttpServer
    /**
     * Counts requests to the bought-items page. It is atomic because the HttpServer handler runs
     * on the server's own thread, not the test thread.
     */
    private val pageReads = AtomicInteger()
    /**
     * Collects every TbOrderPutSuccess event published on RxBus, so the test can count claims.
     */
    private val caught = ArrayList<Any>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as Application
        server = ApiServer.start()
        // Port 0 lets the system choose a free port, which is read back from page.address when the
        // Taobao base URL is built.
        page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        page.createContext("/trade/itemlist/list_bought_items.htm") { ex ->
            pageReads.incrementAndGet()
            // The page holds a single row with order number 3004, the id later expected in the
            // user's order list.
            val body = "<tr><td>订单号：3004</td><td>¥26.00</td></tr>".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        page.start()
        // The two local servers' addresses are set here, before the Retrofit binding below is
        // created.
        System.setProperty("hive.api", server.url())
        System.setProperty("hive.taobao", "http://127.0.0.1:${page.address.port}/")
        Robolectric.setupContentProvider(ChuckContentProvider::class.java, app.packageName + ".chuck.provider")
        PreferenceModel.init(app)
        LocalSettings.init(app)
        // The token store keeps the token in Setting.token and the three callbacks do nothing, so
        // session changes have no side effects in this test.
        Session.init(object : Session.TokenStore {
            override fun read(): Token = Setting.token
            override fun save(token: Token) { Setting.token = token }
        }, object : Session.Callback {
            override fun onUnauthorised() {}
            override fun onExpired() {}
            override fun onAuthorised(state: Int) {}
        })
        Container.bind(Retrofit::class.java, true) { RetrofitFactory(app).create() }
        // Signs in to the API server directly with OkHttp and a form post, reads data.token from
        // the JSON reply and logs the session in with that token.
        val login = OkHttpClient().newCall(Request.Builder().url(server.url() + "login/weixin")
                .post(FormBody.Builder().add("credential", "catch").add("cid", "").build()).build()).execute()
        val token = JsonParser().parse(login.body()!!.string()).asJsonObject["data"].asJsonObject["token"].asString
        Session.login(Token().apply { accessToken = token })
        RxBus.of(TbOrderPutSuccess::class.java).subscribe { caught.add(it) }
    }

    @After
    fun tearDown() {
        page.stop(0)
        server.stop()
    }

    /**
     * Polls the condition for up to 5 seconds, idling the main looper between 20 ms sleeps so work
     * posted back from background threads can run. The final idle flushes anything posted after
     * the condition became true or the time ran out.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Fetches the first result of the API's Taobao order list, blocking, and maps it to its order
     * ids.
     */
    private fun myOrderIds() = API.order().taobaoOrderList("", 0).blockingFirst().data.items.map { it.orderId }

    @Test
    fun ordersOnTheBoughtItemsPageAreClaimedOnceSignedInToTaobao() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // signed out of Taobao: the page is not read
        CatchBypc.getInstance(activity, 0).catchOrder()
        // A fixed 300 ms wait gives any background read time to happen before the counter is
        // checked.
        Thread.sleep(300)
        assertEquals(0, pageReads.get())
        assertTrue("3004" !in myOrderIds())

        var signedIn = false
        // Signs in through the SDK login; onSuccess sets the flag that idleUntil waits on.
        AlibcLogin.getInstance().showLogin(object : AlibcLoginCallback {
            override fun onSuccess(code: Int) { signedIn = true }
            override fun onFailure(code: Int, msg: String) {}
        })
        idleUntil { signedIn }

        // a second resume while the first catch runs starts none
        CatchBypc.getInstance(activity, 0).catchOrder()
        CatchBypc.getInstance(activity, 0).catchOrder()
        idleUntil { caught.isNotEmpty() }
        // pageReads is still 1 after an event has been caught, which shows that the second
        // catchOrder started no further read of the page.
        assertEquals(1, pageReads.get())
        assertEquals(1, caught.size)
        // Order 3004 from the page now shows up in the API's list, so the catch posted it to the
        // server.
        assertTrue("3004" in myOrderIds())
    }
}
