/*
 * Hosts TaoBaoOrderFragment alone in a themed FragmentActivity with the test server signed in, and
 * reads the list's text through shown. One test waits for the harvest info and the orders, then
 * follows the find-order button to FindOrderActivity with both page URLs. The other switches
 * status tabs and checks which order titles remain.
 */
package com.evdavo.hive.module.shopping

import android.app.Application
import android.support.v4.app.FragmentActivity
import com.evdavo.hive.R
import com.evdavo.hive.SignedInServer
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.SignedInServer.texts
import com.evdavo.hive.module.order.ui.FindOrderActivity
import ezy.router.Router
import hive.stubserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The order tab hosted in a plain FragmentActivity (MainActivity hosts it in the app). */
@RunWith(RobolectricTestRunner::class)
class TaoBaoOrderFragmentTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    /**
     * JUnit makes a new test instance for each test method, so each test adds a fresh fragment.
     */
    private val orders = TaoBaoOrderFragment()

    @Before
    fun setUp() {
        server = SignedInServer.start()
        SignedInServer.signIn()
        // The find-order click resolves through this route, which the first test checks by class
        // name.
        Router.addRoute("find/order", FindOrderActivity::class.java, null)
        val host = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is applied before setup creates the views.
        host.get().setTheme(R.style.AppTheme)
        // commitNow adds the fragment synchronously, so mBinding exists as soon as setUp returns.
        host.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, orders).commitNow()
    }

    @After
    fun tearDown() = SignedInServer.stop(server)

    private fun shown() = texts(orders.mBinding.list)

    @Test
    fun harvestAndOrdersShowAndFindOrderOpensWithItsTwoPages() {
        idleUntil { orders.mBinding.info != null && "蓝牙耳机 无线 降噪" in shown().joinToString() }
        assertTrue(shown().joinToString().contains("纯天然土蜂蜜 500g"))
        // The honey value here is bound as a two-decimal string.
        assertEquals("0.40", orders.mBinding.info!!.honey)
        orders.mBinding.flyFindOrder.performClick()
        // The click starts the activity without a background call, so the intent is read without
        // waiting.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FindOrderActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra("findOrderUrl")!!.endsWith("find-order.html"))
        assertTrue(intent.getStringExtra("notFindOrderUrl")!!.endsWith("order-not-found.html"))
    }

    @Test
    fun eachStatusTabListsItsOrdersOnly() {
        idleUntil { "蓝牙耳机 无线 降噪" in shown().joinToString() }
        orders.mBinding.tabs.getTabAt(1)!!.select()     // verifying
        // The honey title leaving the list shows that tab 1 has reloaded; the headphone order must
        // remain.
        idleUntil { "纯天然土蜂蜜 500g" !in shown().joinToString() }
        assertTrue("蓝牙耳机 无线 降噪" in shown().joinToString())
        orders.mBinding.tabs.getTabAt(3)!!.select()     // invalid
        // Tab 3 must list the dress order and not the headphone one.
        idleUntil { "雪纺连衣裙 长款" in shown().joinToString() }
        assertFalse("蓝牙耳机 无线 降噪" in shown().joinToString())
    }
}
