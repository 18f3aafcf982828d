package com.evdavo.hive.module.honey.ui

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.evdavo.hive.R
import com.evdavo.hive.SignedInServer
import com.evdavo.hive.SignedInServer.texts
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.module.honey.api.honey
import com.evdavo.hive.module.honey.data.TransferResultInfo
import ezy.app.net.API
import ezy.router.Router
import ezy.ui.veiw.SubTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import hive.stubserver.ApiServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Cash out (route "cash/out"): config, amount rules, channel, confirm dialog, wallet/cash, result screen. */
@RunWith(RobolectricTestRunner::class)
class CashOutActivityTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = SignedInServer.start()
        SignedInServer.signIn("wx-cash")
        // Maps the route string, spelled exactly as given, to the result activity, so a router
        // call with that string resolves to it in the test.
        Router.addRoute("tranfer/result", TransferResultActivity::class.java, null)
    }

    @After
    fun tearDown() = SignedInServer.stop(server)

    /**
     * Builds and resumes the activity, then blocks until the config response has bound
     * mBinding.info; reading the balance or pressing confirm before that would meet null.
     */
    private fun open(): CashOutActivity {
        val activity = Robolectric.buildActivity(CashOutActivity::class.java).setup().get()
        idleUntil { activity.mBinding.info != null }
        return activity
    }

    /**
     * Collects the sub-text of every SubTextView under v, depth first in child order, so values
     * can be compared as an ordered list; other leaf views add nothing.
     */
    private fun subTexts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { subTexts(v.getChildAt(it)) }
        else listOfNotNull((v as? SubTextView)?.subText?.toString())

    /**
     * Types the amount and taps confirm; the one-second idle lets the throttle expire, so two
     * confirms in one test are not merged into one click.
     */
    private fun confirm(activity: CashOutActivity, amount: String) {
        activity.mBinding.editAmount.setText(amount)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))   // the click throttle
        activity.mBinding.btnConfirm.performClick()
    }

    @Test
    fun cashingOutShowsTheResultAndLowersTheBalance() {
        val activity = open()
        // 12.5 honey at the last price 1.20
        assertEquals(15.0, activity.mBinding.info!!.amount, 0.0)
        confirm(activity, "2.5")
        // 2.5 / 1.20 = 2.08333…, yet the expected text reads 2.0834, so the fourth decimal is
        // rounded up rather than to nearest.
        assertEquals("= 2.0834蜂蜜股", activity.mBinding.honeyStockValue)
        val dialog = ShadowDialog.getLatestDialog()
        // Idles so the dialog's posted layout and binding have run before its texts are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        texts(dialog.window!!.decorView).joinToString("|").let { assertTrue(it, it.contains("2.5") && it.contains("2.0834")) }
        dialog.findViewById<View>(R.id.btn_confirm).performClick()

        var intent: android.content.Intent? = null
        // Polls until the confirm request has answered and an activity start is recorded, keeping
        // that intent for the checks below.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        assertEquals(TransferResultActivity::class.java.name, intent!!.component!!.className)
        // Builds the result screen from the captured intent, since the shadow only records the
        // start and does not launch it.
        val result = Robolectric.buildActivity(TransferResultActivity::class.java, intent).setup().get()
        assertEquals("2.50", intent!!.getParcelableExtra<TransferResultInfo>("result")!!.transferMoney)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(texts(result.window.decorView).contains("兑现申请已提交，预计 24 小时内到账"))
        // The screen's two SubTextView values in view order; the first is the cashed-out money
        // with the currency sign.
        assertEquals(listOf("¥2.50", "0.00"), subTexts(result.window.decorView))
        result.mBinding.btnComplete.performClick()
        assertTrue(result.isFinishing)

        // Reads the balance straight from the server: 15.0 of value less the 2.5 cashed out leaves
        // 12.5, so the cash-out was applied, not only displayed.
        assertEquals(12.5, API.honey().cashConfig().blockingFirst().data.amount, 0.0)
    }

    @Test
    fun amountsBelowOneOrAboveTheBalanceAreRefusedAndTwoDecimalsKept() {
        val activity = open()
        // 0.5 is under the minimum of 1 and 15.01 is one cent over the 15.0 balance, so each stops
        // at a toast and no confirm dialog is ever created.
        confirm(activity, "0.5")
        assertEquals("提现金额最低为1元", ShadowToast.getTextOfLatestToast())
        confirm(activity, "15.01")
        assertEquals("超出可提现金额", ShadowToast.getTextOfLatestToast())
        assertEquals(null, ShadowDialog.getLatestDialog())

        // The input keeps at most two decimals and drops the third digit instead of rounding:
        // 3.456 becomes 3.45.
        activity.mBinding.editAmount.setText("3.456")
        assertEquals("3.45", activity.mBinding.editAmount.text.toString())
        // Cash-out-all fills in the balance as a Double prints it, hence 15.0 rather than 15.00.
        activity.mBinding.txtCashOutAll.performClick()
        assertEquals("15.0", activity.mBinding.editAmount.text.toString())
        activity.mBinding.editAmount.setText("")
        assertEquals(false, activity.mBinding.btnConfirm.isEnabled)
    }

    @Test
    fun theChosenChannelIsTheOneCashedOutTo() {
        val activity = open()
        assertEquals("微信", activity.mBinding.item!!.name)
        // Opens the channel picker dialog; the first channel is the default choice.
        activity.mBinding.lytChannel.performClick()
        val picker = ShadowDialog.getLatestDialog()
        val list = picker.findViewById<RecyclerView>(R.id.list)
        // Nothing lays out the dialog's list in the test, so it is measured and laid out by hand
        // to create its view holders.
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))   // rows bound
        // Taps the row at position 1, on lyt_method if the row has that view, otherwise on the row
        // itself.
        list.findViewHolderForAdapterPosition(1)!!.itemView.let { it.findViewById<View>(R.id.lyt_method) ?: it }.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(!picker.isShowing)
        assertEquals("支付宝", activity.mBinding.item!!.name)

        // Cashes out the minimum 1 to the channel now chosen; the newest log's description naming
        // that channel shows the choice reached the request.
        confirm(activity, "1")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null }
        assertEquals("兑现到支付宝", API.honey().cashoutLogs("").blockingFirst().data.items[0].desc)
    }
}
