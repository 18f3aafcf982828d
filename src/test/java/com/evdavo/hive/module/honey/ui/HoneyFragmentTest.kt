/*
 * Hosts HoneyFragment inside MainActivity the way a user reaches it, by selecting its tab, then
 * checks what it shows and where it navigates. setUp registers routes before the host is built, so
 * the toolbar tap lands on the empty Center activity and the cash-out button on CashOutActivity,
 * and both can be checked by class name. Native graphics mode lets the chart draw onto a real
 * bitmap-backed canvas, whose text calls are captured to see which prices get labels.
 */
package com.evdavo.hive.module.honey.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import com.evdavo.hive.SignedInServer
import com.evdavo.hive.SignedInServer.texts
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.module.main.ui.MainActivity
import ezy.router.Router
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The honey tab: HoneyFragment in MainActivity, its tab tapped: "honey". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HoneyFragmentTest {
    /**
     * An empty activity that only gives the personal route a target whose class name can be
     * asserted.
     */
    class Center : AppCompatActivity()

    private lateinit var server: ApiServer
    private lateinit var fragment: HoneyFragment

    @Before
    fun setUp() {
        server = SignedInServer.start()
        SignedInServer.signIn("wx-honey")
        Router.addRoute("personal/main", Center::class.java, null)
        Router.addRoute("cash/out", CashOutActivity::class.java, null)
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // Tab index 4 must stay the honey tab, or the fragment lookup below finds nothing.
        host.mBinding.tabs.getTabAt(4)!!.select()   // the user taps the tab
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Picks the one HoneyFragment that is attached and visible; single() fails the test if
        // none or several match.
        fragment = host.supportFragmentManager.fragments.single { it is HoneyFragment && it.isVisible } as HoneyFragment
        idleUntil { fragment.mBinding.info != null }
    }

    @After
    fun tearDown() = SignedInServer.stop(server)

    /**
     * Class name of the next activity start recorded by the shadow application; each call takes
     * one start off the queue.
     */
    private fun next() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className

    @Test
    fun showsTheStockItsRulesAndLinks() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))   // the rise animation
        // 12.5 honey at the last price 1.20
        assertEquals("1.2000000000", fragment.mBinding.stockPrice)
        // 12.5 × 1.20 = 15.0; both price and value print with ten decimals.
        assertEquals("15.0000000000", fragment.mBinding.stockValue)
        assertTrue(texts(fragment.view!!).contains("12.5000"))
        // The rules page is a WebView added as the container's first child.
        val web = fragment.mBinding.container.getChildAt(0) as WebView
        assertEquals("https://m.sample.example/honey-rule.html", shadowOf(web).lastLoadedUrl)

        fragment.mBinding.textValue.performClick()
        // Tapping the value opens a dialog whose text gives the value formula; any shown dialog
        // may match.
        assertTrue(ShadowDialog.getShownDialogs().any { texts(it.window!!.decorView).joinToString().contains("我的蜂蜜股价值=我的蜂蜜股数*今日蜂蜜股价") })

        fragment.mBinding.btnCashout.performClick()
        assertEquals(CashOutActivity::class.java.name, next())
        // The toolbar's navigation icon is found as its first ImageButton child.
        fragment.mBinding.toolbar.let { bar -> (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton } }.performClick()
        assertEquals(Center::class.java.name, next())
    }

    @Test
    fun theChartLabelsOnlyItsFirstAndLastPrice() {
        val chart = fragment.mBinding.chart
        // Measured and laid out at 600×300 by hand, since nothing lays out the chart in the test.
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 600, 300)
        val drawn = ArrayList<String>()
        // A canvas that records each drawn text instead of painting it.
        val canvas = object : Canvas(Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn.add(text) }
        }
        // stock/chart answered and the chart's animation ran
        idleUntil(stepMs = 500) { drawn.clear(); chart.draw(canvas); "1.2" in drawn }
        // seed prices 1.02 1.05 1.04 1.10 1.12 1.20 over 12-11 .. 12-16
        assertTrue(drawn.toString(), drawn.containsAll(listOf("1.02", "1.2")))
        // Middle prices get no labels; 1.10 is checked as 1.1, matching labels printed without
        // trailing zeros, as 1.20 prints as 1.2.
        assertTrue(drawn.toString(), drawn.none { it in listOf("1.05", "1.04", "1.1", "1.12") })
    }
}
