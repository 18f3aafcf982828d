/*
 * Hosts HoneybeeFragment in a bare FragmentActivity, hands it one location fix through
 * TencentLocationManager, then drives the bee tab against the bee API server. The tests cover
 * dispatching bees, picking pollen until the warehouse is full, the red-packet and flower markers
 * on the map, the bounds of a marker square and the falling-seed view's frame loop. setUp returns
 * only once the tab has its info, four tagged markers and list rows, so every test starts from a
 * loaded tab. tearDown destroys the host before stopping the server. marks(), countDown(),
 * dispatch() and pick() read and drive the fragment's binding for the tests.
 */
package com.evdavo.hive.module.honeybee.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.support.v4.app.FragmentActivity
import android.view.View
import com.evdavo.hive.Global
import com.evdavo.hive.SignedInServer
import com.evdavo.hive.module.honeybee.BeeServer
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.SignedInServer.later
import com.evdavo.hive.SignedInServer.texts
import com.evdavo.hive.module.honeybee.data.MapHongbaoFlowerInfo
import com.evdavo.hive.module.honeybee.data.MapHongbaoFlowerList
import com.evdavo.hive.module.honeybee.data.MapHongbaoFlowerMark
import com.evdavo.hive.module.honeybee.dialog.CollectPollenDialog
import com.evdavo.hive.module.honeybee.dialog.FlowerHongbaoDialog
import com.evdavo.hive.module.honeybee.dialog.MapHongbaoDialog
import com.evdavo.hive.module.honeybee.view.FlowerAndSeedView
import com.evdavo.hive.module.main.data.LocationEvent
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import ezy.app.rx.RxBus
import hive.stubserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The bee tab hosted in a plain FragmentActivity (MainActivity hosts it in the app), fed by the location stand-in. */
@RunWith(RobolectricTestRunner::class)
class HoneybeeFragmentTest {
    /**
     * All four are set in setUp before each test; map is the TencentMap inside the fragment's
     * hongbaoMap view, whose markers the tests read and click.
     */
    private lateinit var server: ApiServer
    private lateinit var fragment: HoneybeeFragment
    private lateinit var map: TencentMap
    private lateinit var host: ActivityController<FragmentActivity>

    @Before
    fun setUp() {
        server = BeeServer.start()
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = host.get()
        fragment = HoneybeeFragment()
        // commitNow attaches the fragment synchronously to the already set-up activity, so
        // mBinding can be read on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        map = fragment.mBinding.hongbaoMap.map
        // as MainActivity does with each location fix
        val manager = TencentLocationManager.getInstance(RuntimeEnvironment.getApplication())
        manager.requestLocationUpdates(TencentLocationRequest.create(), object : TencentLocationListener {
            override fun onLocationChanged(location: TencentLocation, error: Int, reason: String) {
                // The listener unregisters itself on its first fix, so later fixes do not reach
                // it.
                manager.removeUpdates(this)
                // The last location is stored longitude first: a fix at latitude 39.9, longitude
                // 116.4 becomes "116.4,39.9".
                Global.setLastLocation(location.longitude.toString() + "," + location.latitude)
                RxBus.post(LocationEvent(location))
            }
            override fun onStatusUpdate(name: String?, status: Int, desc: String?) {}
        })
        // Waits for all three loads: the info binding, exactly four tagged markers and at least
        // one list row. The marker test below needs a type 1 and a type 2 among them. The !!
        // assumes the list has an adapter by then.
        idleUntil { fragment.mBinding.info != null && marks().size == 4 && fragment.mBinding.list.adapter!!.itemCount > 0 }
    }

    @After
    fun tearDown() {
        host.pause().stop().destroy()   // its tab goes, so it no longer answers the next test's location
        SignedInServer.stop(server)
    }

    /**
     * The safe cast with mapNotNull drops markers that carry no MapHongbaoFlowerMark tag, so only
     * those tagged markers count toward the four.
     */
    private fun marks() = map.markers.mapNotNull { it.tag as? MapHongbaoFlowerMark }

    /**
     * countDown is nullable in the binding, and the empty string lets startsWith and endsWith run
     * before the first value arrives.
     */
    private fun countDown() = fragment.mBinding.countDown ?: ""

    /** Dispatches the bees: once bee/autoDispatch answers they fly off (3 s) and the tab reloads. */
    private fun dispatch() {
        // Clicking is only attempted once the countdown shows the idle dispatch label.
        idleUntil { countDown().startsWith("自动派遣蜜蜂采花") }
        later()
        fragment.mBinding.txtDispatchBee.performClick()
        val bees = fragment.mBinding.viewHoneybee
        // Polls for up to 15 s, calling later() on each round. The bees count as gone only if
        // there is at least one child and every child is GONE, because all() over an empty range
        // would be true on its own.
        idleUntil(timeoutMs = 15000, seen = { bees.childCount }) { later(); bees.childCount > 0 && (0 until bees.childCount).all { bees.getChildAt(it).visibility == View.GONE } }
    }

    @Test
    fun dispatchesTheBeesThenPicksWhatTheyGatheredUntilTheWarehouseIsFull() {
        // Five bees, the figure the pollen arithmetic below relies on.
        assertEquals("5", fragment.mBinding.info!!.beeNum)
        dispatch()
        // they work for two hours
        idleUntil(seen = { countDown() }) { countDown().startsWith("正在自动派遣蜜蜂采花") }
        // Right after dispatch the countdown reads 02:00:00 or, if a second has already ticked,
        // 01:59:59; both are accepted.
        assertTrue(countDown(), countDown().endsWith("01时59分59秒") || countDown().endsWith("02时00分00秒"))

        server.elapse(3600_000)     // 20 g waiting + 5 bees × 6 g an hour
        later()
        fragment.mBinding.btnPickPollen.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is CollectPollenDialog }
        later()
        // The same texts are computed twice: once for the failure message and once for the check.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).toString(), texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("采到花粉50g"))
        ShadowDialog.getLatestDialog().dismiss()

        // another 30 g, but the warehouse (90 of 100 g) takes 10; then it is full
        server.elapse(3600_000)
        pick()
        idleUntil { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("采到花粉10g") }
        ShadowDialog.getLatestDialog().dismiss()
        // With the warehouse full, this pick brings a toast rather than a dialog. The test waits
        // for any toast and then compares, so a wrong text fails with its value shown.
        pick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("没有可收取的花粉", ShadowToast.getTextOfLatestToast())
    }

    private fun pick() {
        later()
        fragment.mBinding.btnPickPollen.performClick()
    }

    @Test
    fun aRedPacketMarkerOpensTheRedPacketAndAFlowerMarkerTheFlower() {
        // first throws NoSuchElementException if none of the map's markers has a type 1 mark.
        val packet = map.markers.first { (it.tag as? MapHongbaoFlowerMark)?.type == 1 }
        map.clickMarker(packet)
        // The cast fails if the latest dialog is of any other class.
        val dialog = ShadowDialog.getLatestDialog() as MapHongbaoDialog
        later()
        later()
        dialog.findViewById<android.view.View>(com.evdavo.hive.R.id.btn_open).performClick()
        // opening shows the goods and the close countdown from 5
        idleUntil(seen = { texts(dialog.window!!.decorView) }) { texts(dialog.window!!.decorView).any { it.contains("5") } && texts(dialog.window!!.decorView).any { it.contains("蜜粉") } }
        // the close button shows only once the countdown has reached 0
        assertFalse(dialog.findViewById<android.view.View>(com.evdavo.hive.R.id.btn_close).isShown)
        idleUntil { dialog.findViewById<android.view.View>(com.evdavo.hive.R.id.btn_close).isShown }
        dialog.findViewById<android.view.View>(com.evdavo.hive.R.id.btn_close).performClick()
        assertFalse(dialog.isShowing)

        val flower = map.markers.first { (it.tag as? MapHongbaoFlowerMark)?.type == 2 }
        map.clickMarker(flower)
        val flowerDialog = ShadowDialog.getLatestDialog() as FlowerHongbaoDialog
        // Each of the three strings must match one of the dialog's texts exactly for containsAll
        // to pass.
        idleUntil(seen = { texts(flowerDialog.window!!.decorView) }) { texts(flowerDialog.window!!.decorView).containsAll(listOf("2人在采", "剩余可采花粉 10", "¥59.00")) }
        flowerDialog.dismiss()
    }

    @Test
    fun theBoundsOfAMarksSquareKeepTheSquareAndTakeInMarksOutsideIt() {
        val list = MapHongbaoFlowerList()
        // Only the second info lies outside the square used below. It is further north, at 39.97
        // above 39.95, and further west, at 116.30 below 116.35.
        list.add(MapHongbaoFlowerInfo().apply { id = 1; latitude = 39.90; longitude = 116.40 }, map)   // inside
        list.add(MapHongbaoFlowerInfo().apply { id = 2; latitude = 39.97; longitude = 116.30 }, map)   // north-west of it
        // the square: north-west corner first, south-east second, as MapUtil.locationOffset gives them
        val bounds = list.calcLatLngBounds(LatLng(39.95, 116.35), LatLng(39.85, 116.45))
        // The bounds widen to take in every added info. South-west takes the least latitude, 39.85
        // from the square, and the least longitude, 116.30 from id 2. North-east takes the
        // greatest latitude, 39.97 from id 2, and the greatest longitude, 116.45 from the square.
        assertEquals(listOf(39.85, 116.30, 39.97, 116.45),
                listOf(bounds.southwest.latitude, bounds.southwest.longitude, bounds.northeast.latitude, bounds.northeast.longitude))
    }

    /**
     * NATIVE graphics mode makes Bitmap and Canvas really draw, which the pixel check needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSeedsAskForFramesWhileResumedAndTheirPictureShowsThem() {
        val seeds = fragment.mBinding.viewSeed
        @Suppress("UNCHECKED_CAST")
        val objects = FlowerAndSeedView::class.java.getDeclaredField("fallObjects").apply { isAccessible = true }.get(seeds) as List<FlowerAndSeedView.FallObject>
        // A solid red 10×10 bitmap makes a drawn seed easy to tell from a transparent pixel.
        val seed = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        seeds.addFallObject(FlowerAndSeedView.FallObject.Builder(seed).setSpeed(3).build(), 1)
        idleUntil { objects.isNotEmpty() }
        val picture = seeds.canvasBmp
        // Offsetting presentX and presentY by 5 samples the middle of the 10×10 seed. A non-zero
        // pixel means the seed was drawn into canvasBmp, since 0 is fully transparent.
        assertNotEquals(0, picture.getPixel(objects[0].presentX.toInt() + 5, objects[0].presentY.toInt() + 5))
        // resumed, the view asks for a new frame again and again (each frame moves the seeds one step)
        seeds.resum()
        // Each of three 20 ms steps must bring an invalidation. Clearing the flag first makes each
        // step prove a frame of its own.
        repeat(3) {
            shadowOf(seeds).clearWasInvalidated()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            assertTrue(shadowOf(seeds).wasInvalidated())
        }
        // After pause, one 20 ms step lets a frame already queued run out before the flag is
        // cleared. A further 100 ms without any invalidation then shows the loop has stopped.
        seeds.pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        shadowOf(seeds).clearWasInvalidated()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(shadowOf(seeds).wasInvalidated())
    }
}
