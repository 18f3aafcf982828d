/*
 * Runs MainActivity for a signed-in user with storage, location and phone-state permissions
 * granted. open() builds each screen, sets the GPS provider switch between create and start, and
 * records the controller in opened. tearDown destroys those screens, clears the location system
 * properties and stops the server. The tests check tab choice by intent extra and by tap, the
 * double back press that exits, the order of the start-up dialogs, how a location fix becomes an
 * area event, and where a notification click leads. started() drains the started-activity queue,
 * so calling it also discards any earlier starts.
 */
package com.evdavo.hive.module.main.ui

import android.Manifest
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.support.v7.app.AlertDialog
import android.view.View
import com.evdavo.hive.R
import com.evdavo.hive.SignedInServer
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.SignedInServer.texts
import com.evdavo.hive.module.honeybee.ui.AddPollenWarehouseActivity
import com.evdavo.hive.module.honeybee.ui.MoreHoneybeeActivity
import com.evdavo.hive.module.main.data.AreaChangedEvent
import com.evdavo.hive.module.main.data.LocationEvent
import com.evdavo.hive.module.main.dialog.ImageAnnounceDialog
import com.evdavo.hive.module.main.dialog.NewGiftBagDialog
import com.evdavo.hive.module.main.dialog.OpenGpsHintDialog
import com.evdavo.hive.module.order.ui.FindOrderActivity
import com.evdavo.hive.tx.MapUtil
import com.tencent.android.tpush.XGPushManager
import ezy.app.rx.RxBus
import hive.stubserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.security.Permission

/** The main screen of a signed-in user against the API stand-in, who grants what it asks for. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    /**
     * Every controller built by open() is kept here so tearDown can destroy those still alive.
     */
    private val opened = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun setUp() {
        server = SignedInServer.start()
        SignedInServer.signIn("wx-main")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE)
    }

    @After
    fun tearDown() {
        // the screens go, so that none of them goes on polling the next tests' server
        opened.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        // System properties are JVM-wide, so the location test's values would reach later tests
        // unless cleared.
        listOf("hive.location", "hive.location.citycode", "hive.location.adcode").forEach { System.clearProperty(it) }
        SignedInServer.stop(server)
    }

    /** Opens the main screen; [gps] is the device's GPS switch while it resumes. */
    private fun open(intent: Intent = Intent(app, MainActivity::class.java), gps: Boolean = true): ActivityController<MainActivity> {
        val c = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        // The GPS switch is set after create but before start and resume, so the screen already
        // sees it when it resumes.
        shadowOf(c.get().getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
        opened.add(c)
        return c.start().postCreate(null).resume().visible()
    }

    /**
     * nextStartedActivity pops one intent per call and returns null once none is left, which ends
     * the sequence. An intent without a component adds its action instead, as the location
     * settings intent does.
     */
    private fun started(): List<String> = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className ?: it.action!! }.toList()
    /**
     * Returns the newest shown dialog of type T that is still showing, or null. reified T is what
     * allows the is-check.
     */
    private inline fun <reified T : Dialog> shown(): T? = ShadowDialog.getShownDialogs().lastOrNull { it is T && it.isShowing } as T?
    private fun shownTab(main: MainActivity) = main.supportFragmentManager.fragments.single { it.tag in TABS && !it.isHidden }.tag

    @Test
    fun tabNamesAndPositionsShowTheSameScreen() {
        val c = open()
        val main = c.get()
        assertEquals(2, main.mBinding.tabs.selectedTabPosition)   // "bee" when no tab is asked for
        assertEquals("bee", shownTab(main))
        // every tab shows its button, the untitled bee tab too
        for (i in TABS.indices) assertTrue(main.mBinding.tabs.getTabAt(i)!!.customView!!.isShown)
        // Each pair is a sub extra and its expected position. An unknown name and a missing extra
        // both fall back to 2, bee, and "$sub" prints null as "null" in the message.
        for ((sub, position) in listOf("shopping" to 0, "order" to 1, "pollen" to 3, "honey" to 4, "no-such-tab" to 2, null to 2)) {
            // newIntent delivers the extra to the running screen rather than building a new one.
            c.newIntent(Intent(app, MainActivity::class.java).putExtra("sub", sub))
            assertEquals("$sub", position, main.mBinding.tabs.selectedTabPosition)
            assertEquals("$sub", TABS[position], shownTab(main))
        }
        // Walking back from the last tab to the first changes the selection on every step.
        for (position in TABS.indices.reversed()) {
            main.mBinding.tabs.getTabAt(position)!!.select()   // the user taps the tab
            assertEquals(TABS[position], shownTab(main))
        }
        // a new screen shows the tab it is started with
        assertEquals("honey", shownTab(open(Intent(app, MainActivity::class.java).putExtra("sub", "honey")).get()))
    }

    @Test
    fun backTwiceWithinFourSecondsLeavesTheApp() {
        val main = open().get()
        main.onBackPressed()
        assertEquals("再按一次退出程序！", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        Thread.sleep(4100)   // the window is measured on the wall clock
        ShadowToast.reset()
        // After 4.1 s the first press no longer counts, so this one only repeats the toast.
        main.onBackPressed()
        assertEquals("再按一次退出程序！", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)

        // the second press within the window closes the task's screens and ends the process
        System.setSecurityManager(object : SecurityManager() {
            // checkPermission is overridden to allow everything, so only checkExit throws. The
            // exception keeps System.exit from ending the test JVM.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            main.onBackPressed()
            fail("the process goes on")
        } catch (e: SecurityException) {
            // The message carries the status passed to System.exit, here 0.
            assertEquals("exit 0", e.message)
        } finally {
            // The security manager is JVM-wide, so the finally block removes it whether the exit
            // came or not.
            System.setSecurityManager(null)
        }
        assertTrue(main.isFinishing)
    }

    @Test
    fun theGiftBagComesFirstThenTheAnnouncementAndTheImageAnnouncement() {
        val c = open()
        idleUntil { shown<NewGiftBagDialog>() != null }
        val gift = shown<NewGiftBagDialog>()!!
        texts(gift.window!!.decorView).joinToString("|").let { assertTrue(it, it.contains("新人礼包") && it.contains("首单奖励")) }
        // While the gift bag shows, no AlertDialog is showing alongside it.
        assertNull(shown<AlertDialog>())
        SignedInServer.later()
        gift.findViewById<View>(R.id.btn_close)!!.performClick()   // claims the gift bag
        idleUntil { !gift.isShowing }

        // claimed, it is not offered again: the next visit shows the announcement
        c.pause().resume()
        idleUntil { shown<AlertDialog>() != null }
        val announce = shown<AlertDialog>()!!
        assertTrue(texts(announce.window!!.decorView).containsAll(listOf("公告", "花粉仓库扩容活动进行中")))
        assertNull(shown<NewGiftBagDialog>())
        // This call only empties the queue, so the assertion after the click sees just what the
        // click started.
        started()
        announce.getButton(DialogInterface.BUTTON_POSITIVE).performClick()   // its link, then the image announcement
        // Idling the main looper lets work posted by the button start the activity.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AddPollenWarehouseActivity::class.java.name), started())
        idleUntil { shown<ImageAnnounceDialog>() != null }
        val image = shown<ImageAnnounceDialog>()!!
        image.findViewById<View>(R.id.btn_gotourl)!!.performClick()
        assertEquals(listOf(MoreHoneybeeActivity::class.java.name), started())
        assertFalse(image.isShowing)
    }

    @Test
    fun aFixIsPostedWithTheAreaOfItsCityCodeOrOfTheReverseGeocode() {
        val events = mutableListOf<Any>()
        // Subscribing with Any collects every bus event, both LocationEvent and AreaChangedEvent.
        val subscription = RxBus.of(Any::class.java).subscribe { events.add(it) }
        // MapUtil.currentAdCode is shared static state, so it is emptied and a value left by an
        // earlier test cannot carry over.
        MapUtil.currentAdCode = ""
        // a fix without a city code, GPS off: the area comes from the reverse geocode, the GPS hint shows
        System.setProperty("hive.location", "31.230416,121.473701")
        System.setProperty("hive.location.adcode", "310101")
        val first = open(gps = false)
        idleUntil { events.any { it is AreaChangedEvent } }
        // single also asserts that exactly one LocationEvent and one AreaChangedEvent were posted;
        // 1e-6 is the tolerance on the latitude.
        assertEquals(31.230416, (events.single { it is LocationEvent } as LocationEvent).location.latitude, 1e-6)
        assertEquals("310101", (events.single { it is AreaChangedEvent } as AreaChangedEvent).adcode)
        val hint = shown<OpenGpsHintDialog>()!!
        SignedInServer.later()
        started()
        hint.findViewById<View>(R.id.txt_setting)!!.performClick()
        // The settings intent has no component, so started() reports its action.
        assertEquals(listOf(Settings.ACTION_LOCATION_SOURCE_SETTINGS), started())
        assertFalse(hint.isShowing)
        // The first screen is destroyed before the list is cleared and the second opens, so only
        // the second screen's events are checked next.
        first.pause().stop().destroy()

        // a fix with its city code: that area, no geocode and no hint even with GPS off
        events.clear()
        System.setProperty("hive.location", "22.543099,113.949593")
        // The adcode 310101 set earlier is still set too, yet the area event must carry the city
        // code 440305.
        System.setProperty("hive.location.citycode", "440305")
        open(gps = false)
        idleUntil { events.any { it is AreaChangedEvent } }
        assertEquals(22.543099, (events.single { it is LocationEvent } as LocationEvent).location.latitude, 1e-6)
        assertEquals("440305", (events.single { it is AreaChangedEvent } as AreaChangedEvent).adcode)
        // No GPS hint shows even though the GPS switch is off.
        assertNull(shown<OpenGpsHintDialog>())
        subscription.dispose()
    }

    @Test
    fun aNotificationClickOpensItsCustomContent() {
        open(Intent(app, MainActivity::class.java).putExtra(XGPushManager.EXTRA_CLICKED, "bee://find/order?id=7"))
        assertEquals(listOf(FindOrderActivity::class.java.name), started())
    }

    companion object {
        /**
         * Tab tags in tab order, so a tab's position indexes its tag; position 2 is bee.
         */
        val TABS = listOf("shopping", "order", "bee", "pollen", "honey")
    }
}
