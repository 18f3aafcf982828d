/*
 * Drives the bee purchase screen against the bee API server. setUp opens MoreHoneybeeActivity and
 * waits for its info. buy() steps the count, opens the method dialog, pays and returns the dialog
 * that ends the flow. The tests then read that dialog, the server's orders through TestBilling,
 * and a fresh bee/more answer fetched directly through API.honeybee(). TestPayments holds whether
 * payments succeed across tests, so tearDown resets it to false before stopping the server.
 */
package com.evdavo.hive.module.honeybee.ui

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import com.evdavo.hive.R
import com.evdavo.hive.SignedInServer
import com.evdavo.hive.databinding.FragmentHoneybeeBinding
import com.evdavo.hive.module.honeybee.BeeServer
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.SignedInServer.later
import com.evdavo.hive.SignedInServer.texts
import com.evdavo.hive.module.honeybee.api.honeybee
import com.evdavo.hive.module.honeybee.dialog.PayMothodDialog
import com.evdavo.hive.module.honeybee.dialog.PayResultDialog
import com.evdavo.hive.module.honeybee.dialog.PayingDialog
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Buying bees: bee/more, the stepper, the method dialog, bee/buy, the payment stand-in and payment/result. */
@RunWith(RobolectricTestRunner::class)
class MoreHoneybeeActivityTest {
    private lateinit var server: ApiServer
    private lateinit var activity: MoreHoneybeeActivity

    @Before
    fun setUp() {
        server = BeeServer.start()
        activity = Robolectric.buildActivity(MoreHoneybeeActivity::class.java).setup().get()
        idleUntil { activity.mBinding.info != null }
    }

    @After
    fun tearDown() {
        TestPayments.setPaid(false)
        SignedInServer.stop(server)
    }

    /**
     * Every dialog here is read through its window's decor view; the !! assumes the dialog has a
     * window.
     */
    private fun texts(d: Dialog) = texts(d.window!!.decorView)

    private fun click(d: Dialog, id: Int) {
        later()
        d.findViewById<View>(id).performClick()
    }

    /** Steps to [n] bees and pays with the preselected method; returns the dialog that ends the flow. */
    private fun buy(n: Int): Dialog {
        // The stepper starts at one, so n − 1 taps reach n; buy(1) taps nothing.
        repeat(n - 1) { later(); activity.mBinding.btnAdd.performClick() }
        later()
        activity.mBinding.btnPay.performClick()
        val methods = ShadowDialog.getLatestDialog() as PayMothodDialog
        later()
        // All three method labels must be listed before the pay button is pressed.
        assertTrue(texts(methods).toString(), texts(methods).containsAll(listOf("微信支付", "支付宝", "银联")))
        click(methods, R.id.btn_pay)
        // Payment passes through further dialogs, so the test waits for the PayResultDialog that
        // ends it and returns that one.
        idleUntil { ShadowDialog.getLatestDialog() is PayResultDialog }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun aTapOnTheBeeTabsMoreBeesRowLeadsHere() {
        val tab = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The binding is inflated into a plain Activity without HoneybeeFragment, so the start
        // below has to come from the layout and its binding alone.
        val binding = FragmentHoneybeeBinding.inflate(tab.layoutInflater)
        tab.setContentView(binding.root)
        binding.executePendingBindings()
        later()
        val found = ArrayList<View>()
        binding.root.findViewsWithText(found, "更多蜜蜂", View.FIND_VIEWS_WITH_TEXT)
        // single() fails unless exactly one view carries that text.
        SignedInServer.tap(found.single())
        // Idling the main looper runs whatever the tap posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MoreHoneybeeActivity::class.java.name, shadowOf(tab).nextStartedActivity.component!!.className)
    }

    @Test
    fun anUnpaidPurchaseShowsTheFailureAndItsRetryPlacesANewOrder() {
        // One bee costs 1.99, the unit price the stepper test multiplies.
        assertEquals("1.99", activity.mBinding.money)
        val failed = buy(2)
        // After the failed payment the count stays at the 2 that was stepped to.
        assertEquals("2", activity.mBinding.honeybeeNum)
        assertTrue(texts(failed).containsAll(listOf("支付失败", "重新支付")))
        val first = TestBilling.lastOrder(server)
        click(failed, R.id.btn_repay)
        // The retry is taken as done once the server's last order differs from the first and
        // another dialog has replaced the failed one; !== compares identity.
        idleUntil { TestBilling.lastOrder(server) != first && ShadowDialog.getLatestDialog() !== failed }
        // both orders stay unpaid and the bees stay five
        val more = API.honeybee().moreHoneybee().blockingFirst().data
        assertEquals(listOf("未支付", "未支付"), more.record.map { it.endDesc })
        // The max stays 45 because neither order was paid; after paying for 3 in the paid test it
        // drops to 42.
        assertEquals(45, more.beeMaxNum)
    }

    @Test
    fun askingForTheResultOfAnUnpaidOrderFailsAndOfAPaidOneCloses() {
        buy(1)
        // the paying dialog's "paid" button asks payment/result
        val paying = ShadowDialog.getShownDialogs().filterIsInstance<PayingDialog>().last()
        ShadowDialog.reset()
        click(paying, R.id.btn_submit)
        idleUntil { ShadowDialog.getLatestDialog() is PayResultDialog }
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("支付失败"))

        // Once the server marks the order paid, the same button's query succeeds and the screen
        // finishes.
        TestBilling.markPaid(server, TestBilling.lastOrder(server))
        click(paying, R.id.btn_submit)
        idleUntil { activity.isFinishing }
    }

    @Test
    fun aPaidPurchaseShowsSuccessAndTheBeesJoin() {
        // Payments are set to succeed before buying, so buy(3) ends on the success dialog.
        TestPayments.setPaid(true)
        val done = buy(3)
        assertTrue(texts(done).contains("支付成功"))
        assertTrue(TestBilling.markPaid(server, TestBilling.lastOrder(server)))
        // the screen may already be closing after the success: ask bee/more as its refresh does
        val more = API.honeybee().moreHoneybee().blockingFirst().data
        assertEquals("3", more.shoppingBeeNum)
        // 45 − 3 = 42: the three paid bees come off the count still open to buy.
        assertEquals(42, more.beeMaxNum)
    }

    @Test
    fun theStepperStaysWithinOneAndTheBeesLeftToBuy() {
        later()
        // Minus at one leaves one, the stepper's lower bound.
        activity.mBinding.btnMinus.performClick()
        assertEquals("1", activity.mBinding.numberTxt.text.toString())
        activity.mBinding.numberTxt.setText("45")
        // Typing 45 updates the money straight away: 45 × 1.99 = 89.55.
        assertEquals("89.55", activity.mBinding.money)
        later()
        activity.mBinding.btnAdd.performClick()
        // Add at 45 leaves 45, the upper bound set by the 45 bees left to buy.
        assertEquals("45", activity.mBinding.numberTxt.text.toString())
        // a reload keeps the count and its money
        val shown = activity.mBinding.info
        activity.onRefresh()
        // The reload has landed once info is a different object (!==); only then are the count and
        // the money read.
        idleUntil { activity.mBinding.info !== shown }
        assertEquals("45", activity.mBinding.honeybeeNum)
        assertEquals("89.55", activity.mBinding.money)
    }
}
