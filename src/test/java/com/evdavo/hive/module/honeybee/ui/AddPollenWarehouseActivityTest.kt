package com.evdavo.hive.module.honeybee.ui

import android.support.v7.widget.RecyclerView
import android.view.View
import com.evdavo.hive.R
import com.evdavo.hive.SignedInServer
import com.evdavo.hive.module.honeybee.BeeServer
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.SignedInServer.later
import com.evdavo.hive.SignedInServer.texts
import com.evdavo.hive.module.honeybee.api.honeybee
import com.evdavo.hive.module.honeybee.dialog.PayMothodDialog
import com.evdavo.hive.module.honeybee.dialog.PayResultDialog
import com.evdavo.hive.module.main.ui.MainActivity
import ezy.app.net.API
import ezy.sdk3rd.social.TestPayments
import hive.stubserver.ApiServer
import hive.stubserver.TestBilling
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
import org.robolectric.shadows.ShadowDialog

/** Adding pollen-warehouse capacity: pollenWarehouse/info, the ±10 stepper, pollenWarehouse/buy and the payment. */
@RunWith(RobolectricTestRunner::class)
class AddPollenWarehouseActivityTest {
    private lateinit var server: ApiServer
    /**
     * Built fresh in setUp for each test, after the server has started.
     */
    private lateinit var activity: AddPollenWarehouseActivity

    @Before
    fun setUp() {
        server = BeeServer.start()
        activity = Robolectric.buildActivity(AddPollenWarehouseActivity::class.java).setup().get()
        idleUntil { activity.mBinding.info != null }
    }

    @After
    fun tearDown() {
        TestPayments.setPaid(false)
        SignedInServer.stop(server)
    }

    /**
     * Presses a button the given number of times, running later() before each press, as before
     * every other press in these tests.
     */
    private fun step(button: View, times: Int) = repeat(times) { later(); button.performClick() }

    /** Pays with the method in row [row] of the method dialog; returns the result dialog. */
    private fun pay(row: Int): PayResultDialog {
        later()
        activity.mBinding.btnPay.performClick()
        val methods = ShadowDialog.getLatestDialog() as PayMothodDialog
        later()
        // Rows are taken by child index of the laid-out list, so row is a position among the
        // visible children.
        methods.findViewById<RecyclerView>(R.id.list).getChildAt(row).performClick()
        later()
        methods.findViewById<View>(R.id.btn_pay).performClick()
        // Waits for the payment round trip to put the result dialog on top of the method dialog.
        idleUntil { ShadowDialog.getLatestDialog() is PayResultDialog }
        later()
        return ShadowDialog.getLatestDialog() as PayResultDialog
    }

    @Test
    fun theStepperMovesByTenBetweenTenAndWhatIsLeftToBuy() {
        assertEquals("5.00", activity.mBinding.money)       // 100 g at 0.05
        assertEquals("100", activity.mBinding.containerNum)
        // Ten presses of minus from 100 stop at the floor of 10, and 10 g at 0.05 costs 0.50.
        step(activity.mBinding.btnMinus, 10)
        assertEquals("10", activity.mBinding.numberTxt.text.toString())
        assertEquals("0.50", activity.mBinding.money)
        // 895 is off the step of ten; one press of add caps at 900 instead of reaching 905.
        activity.mBinding.numberTxt.setText("895")
        step(activity.mBinding.btnAdd, 1)
        assertEquals("900", activity.mBinding.numberTxt.text.toString())   // 1000 g at most, 100 owned
        assertEquals("45.00", activity.mBinding.money)
    }

    @Test
    fun anUnpaidOrderFailsAndAPaidOneAddsTheCapacity() {
        assertTrue(texts(pay(1).window!!.decorView).contains("支付失败"))   // Alipay, left unpaid

        TestPayments.setPaid(true)
        assertTrue(texts(pay(2).window!!.decorView).contains("支付成功"))   // UnionPay (WeChat Pay: MoreHoneybeeActivityTest)
        // Capacity grows on the server only once the last order is marked paid here.
        TestBilling.markPaid(server, TestBilling.lastOrder(server))
        // the reload that followed the payment may answer last, from before the order was marked paid: refresh until it shows
        idleUntil(stepMs = 200, seen = { activity.mBinding.info!!.shoppingDesc }) {
            activity.mBinding.info!!.shoppingDesc.startsWith("当前容量 200g").also { if (!it) activity.onRefresh() }
        }
        // The second, paid order comes first and the first, failed one after it, so records run
        // newest first.
        assertEquals(listOf("已支付", "未支付"), activity.mBinding.info!!.record.map { it.endDesc })
    }

    @Test
    fun theRecordsShowTheLastThree() {
        // Four orders bought straight through the API, bypassing the screen; the refresh then
        // loads them.
        repeat(4) { API.honeybee().buyPollenWarehouse(10, "alipay").blockingFirst() }
        activity.onRefresh()
        idleUntil { activity.mBinding.info!!.record.size == 4 }
        // The server holds four records but the adapter shows only three.
        assertEquals(3, activity.mBinding.list.adapter!!.itemCount)
    }

    @Test
    fun goShoppingOpensTheShoppingTab() {
        later()
        activity.mBinding.btnGoShopping.performClick()
        // Takes the recorded start rather than launching it.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // The sub extra names which tab MainActivity opens on.
        assertEquals("shopping", intent.getStringExtra("sub"))
    }
}
