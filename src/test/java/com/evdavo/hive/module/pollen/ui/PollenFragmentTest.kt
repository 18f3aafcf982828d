/*
 * Drives the pollen tab inside a real MainActivity against the test server, signed in as
 * "wx-pollen". open builds MainActivity, selects tab 3, finds the visible PollenFragment and waits
 * for its info and list. collect and pass move the main looper's clock forward so throttles,
 * animations and polling timers fire. Server state is changed directly through API calls that
 * reach the same server the fragment reads. The tests cover collecting pollen into honey, showing
 * only three earnings, and polling that stops while paused or signed out.
 */
package com.evdavo.hive.module.pollen.ui

import android.content.Intent
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageButton
import com.evdavo.hive.R
import com.evdavo.hive.SignedInServer
import com.evdavo.hive.SignedInServer.texts
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.common.model.ListEmptyData
import com.evdavo.hive.module.honey.api.honey
import com.evdavo.hive.module.honeybee.api.honeybee
import com.evdavo.hive.module.main.ui.MainActivity
import com.evdavo.hive.module.pollen.api.pollen
import com.evdavo.hive.module.pollen.dialog.CollectHoneybeeDialog
import com.evdavo.hive.module.pollen.data.PollenItemsInfo
import ezy.app.net.API
import ezy.app.net.Session
import ezy.router.Router
import ezy.ui.widget.recyclerview.adapter.EndlessAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import hive.stubserver.ApiServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The pollen tab: PollenFragment in MainActivity, its tab tapped: "pollen". */
@RunWith(RobolectricTestRunner::class)
class PollenFragmentTest {
    /**
     * "personal/main" routes to this empty activity, so the toolbar button's start can be checked
     * by class name.
     */
    class Center : AppCompatActivity()

    private lateinit var server: ApiServer
    private lateinit var host: ActivityController<MainActivity>
    private lateinit var fragment: PollenFragment

    @Before
    fun setUp() {
        server = SignedInServer.start()
        SignedInServer.signIn("wx-pollen")
        Router.addRoute("personal/main", Center::class.java, null)
    }

    @After
    fun tearDown() = SignedInServer.stop(server)

    private fun open() {
        val app = RuntimeEnvironment.getApplication()
        host = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        host.get().mBinding.tabs.getTabAt(3)!!.select()   // the user taps the tab
        // Idling runs whatever the tab selection posted, so the fragment is attached before the
        // search below.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // single throws unless exactly one visible PollenFragment exists, so a hidden instance is
        // never picked.
        fragment = host.get().supportFragmentManager.fragments.single { it is PollenFragment && it.isVisible } as PollenFragment
        idleUntil { fragment.mBinding.info != null && adapter().items.isNotEmpty() }
    }

    /**
     * Read again on each call because open replaces fragment.
     */
    private fun adapter() = fragment.mBinding.list.adapter as EndlessAdapter

    private fun collect() {
        // With toasts cleared, getTextOfLatestToast stays null until this click produces one.
        ShadowToast.reset()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))   // the click throttle
        fragment.mBinding.btnCollect.performClick()
    }

    /** Lets [ms] of the main looper's clock pass in 5-second steps, the IO threads answering between them. */
    private fun pass(ms: Long) {
        // pass(30000) runs six rounds. Each moves the looper clock 5 s, sleeps 100 ms of real time
        // so background responses can arrive, then idles to run what they posted. A value that is
        // not a multiple of 5000 rounds up, so 7000 gives two rounds.
        for (t in 0 until ms step 5000) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(5000))
            Thread.sleep(100)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun collectingTurnsPollenIntoHoneyAndShowsTheDialog() {
        open()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))   // the rise animation
        // Starting state: 12.5000 honey, 40.0000 pollen, an empty-list placeholder and no
        // see-more.
        assertEquals("12.5000", fragment.mBinding.riseHoney)
        assertEquals("40.0000", fragment.mBinding.pollenNum)
        assertTrue(adapter().items.single() is ListEmptyData)
        assertFalse(fragment.mBinding.showSeemore)

        collect()
        // MainActivity's own popups (new-user gift) may show too
        idleUntil { ShadowDialog.getShownDialogs().any { it is CollectHoneybeeDialog } }
        // last picks the newest collect dialog even when other popups were shown first.
        val dialog = ShadowDialog.getShownDialogs().last { it is CollectHoneybeeDialog }
        // Joining with "|" makes one string, so a failure message shows every text. It must hold
        // the gathered 0.4000 and the new total 12.5 + 0.4 = 12.9000.
        texts(dialog.window!!.decorView).joinToString("|").let { assertTrue(it, it.contains("0.4000") && it.contains("12.9000")) }
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertFalse(dialog.isShowing)

        // the next poll shows the new balance and the collection line
        idleUntil(stepMs = 1000) { fragment.mBinding.riseHoney == "12.9000" && adapter().items.singleOrNull() is PollenItemsInfo }
        assertEquals("0.0000", fragment.mBinding.pollenNum)
        assertEquals("蜜粉 +0.4000", (adapter().items.single() as PollenItemsInfo).endDesc)
        assertTrue(fragment.mBinding.showSeemore)
        // The server's own honey stock must match the 12.9 shown on screen.
        assertEquals(12.9, API.honey().honeyInfo().blockingFirst().data.stockCount.toDouble(), 1e-9)

        // nothing gathered: the server's message, no dialog
        ShadowDialog.reset()
        collect()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("暂无可领取的花粉，先去蜂巢收取花粉吧", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getShownDialogs().none { it is CollectHoneybeeDialog })

        // The toolbar's first ImageButton child is clicked; it must start Center through the
        // "personal/main" route.
        fragment.mBinding.toolbar.let { bar -> (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton } }.performClick()
        assertEquals(Center::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun onlyTheFirstThreeEarningsAreShown() {
        // Two pick-and-collect rounds an hour of server time apart, with autoDispatch between
        // them, leave four earnings on the server.
        API.honeybee().pickPollen().blockingFirst()
        API.pollen().pollenCollection().blockingFirst()
        API.honeybee().autoDispatch().blockingFirst()
        server.elapse(3600000)
        API.honeybee().pickPollen().blockingFirst()
        API.pollen().pollenCollection().blockingFirst()
        assertEquals(4, API.pollen().pollenEarningsList().blockingFirst().data.items.size)
        open()
        // Of the four, the adapter holds only the first three, in the server's order, and shows no
        // load-more.
        assertEquals(3, adapter().items.size)
        assertEquals(API.pollen().pollenEarningsList().blockingFirst().data.items.take(3), adapter().items)
        assertFalse(adapter().isLoadMoreVisible)
    }

    @Test
    fun pollsOnlyWhileSignedInAndResumed() {
        open()
        // info is kept so later states can be compared with it by equality.
        val first = fragment.mBinding.info
        // Changing the balance on the server means any poll would bind a different info.
        API.honey().walletCash("1.2", "1").blockingFirst()   // the balance moves on the server
        host.pause()
        // Thirty seconds pass while paused; info must be unchanged, so no poll was bound.
        pass(30000)
        assertEquals(first, fragment.mBinding.info)

        host.resume()
        // After resume a poll binds the changed balance, with honey 11.5.
        idleUntil(stepMs = 5000) { fragment.mBinding.info != first }
        assertEquals(11.5, fragment.mBinding.info!!.honey, 1e-9)

        val second = fragment.mBinding.info
        API.honey().walletCash("1.2", "1").blockingFirst()
        // After logout another 30 s pass, and info must stay as it was.
        Session.logout()
        pass(30000)
        assertEquals(second, fragment.mBinding.info)
        // no refused request sent the user to login
        assertTrue(generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.none { it.component!!.className.endsWith(".LoginActivity") })
    }
}
