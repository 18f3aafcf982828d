package com.evdavo.hive.module.order.ui

import android.app.Application
import android.content.Intent
import com.evdavo.hive.SignedInServer
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.SignedInServer.texts
import com.evdavo.hive.common.widget.WebActivity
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

@RunWith(RobolectricTestRunner::class)
class FindOrderActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    private lateinit var activity: FindOrderActivity

    @Before
    fun setUp() {
        server = SignedInServer.start()
        SignedInServer.signIn()
        Router.addRoute("web/webActivity", WebActivity::class.java, null)
        val intent = Intent(app, FindOrderActivity::class.java)
            .putExtra("findOrderUrl", server.url() + "find-order.html").putExtra("notFindOrderUrl", server.url() + "order-not-found.html")
        activity = Robolectric.buildActivity(FindOrderActivity::class.java, intent).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    private fun find(number: String) {
        activity.mBinding.editOrderNum.setText(number)
        activity.mBinding.btnFind.performClick()
    }

    @Test
    fun aKnownOrderNumberIsClaimedAndListed() {
        assertEquals(server.url() + "find-order.html", shadowOf(activity.mBinding.web).lastLoadedUrl)
        find("3004")
        idleUntil { activity.mBinding.type == 2 }
        assertTrue("为您找到 1 个订单" in texts(activity.mBinding.root))
        assertTrue("山野蜂场" in texts(activity.mBinding.list))
    }

    @Test
    fun anUnknownNumberOpensTheNotFoundPage() {
        find("999999")
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        assertEquals(server.url() + "order-not-found.html", intent.getStringExtra("url"))
        assertEquals(0, activity.mBinding.type)
    }
}
