/*
 * Opens OrderDetailActivity for order 3002 with type "1" against the signed-in test server and
 * walks one path. The detail loads, the copy button puts the id on the clipboard, and the Taobao
 * button starts an activity whose data is that order's page. The server starts and signs in before
 * the test and stops after it.
 */
package com.evdavo.hive.module.order.ui

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.evdavo.hive.SignedInServer
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.SignedInServer.texts
import com.evdavo.hive.module.shopping.api.shopping
import ezy.app.net.API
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

@RunWith(RobolectricTestRunner::class)
class OrderDetailActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = SignedInServer.start()
        SignedInServer.signIn()
    }

    @After
    fun tearDown() = SignedInServer.stop(server)

    @Test
    fun detailShowsCopiesTheIdAndOpensTheTaobaoOrder() {
        // blockingFirst waits for the response, so the authorisation is in place on the server
        // before the activity is built.
        API.shopping().getOauthUrl().blockingFirst()   // the user has authorised Taobao
        val intent = Intent(app, OrderDetailActivity::class.java).putExtra("id", "3002").putExtra("type", "1")
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        // The id showing up in the rendered text marks the detail response as bound before the
        // other text is checked.
        idleUntil { "3002" in texts(activity.mBinding.root) }
        assertTrue("声谷数码旗舰店" in texts(activity.mBinding.root))

        activity.mBinding.txtCopy.performClick()
        // The `!!` fails the test at once if the copy click left no primary clip.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("3002", clip.getItemAt(0).text.toString())

        activity.mBinding.btnGoTaobao.performClick()
        // Waiting with peek leaves the intent queued, so nextStartedActivity below still returns
        // it.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("https://h5.m.taobao.com/mlapp/odetail.html?bizOrderId=3002", shadowOf(app).nextStartedActivity.dataString)
    }
}
