/*
 * Opens the hatch list against the bee API server and waits for two goods with their progress
 * percentages, checking that no 已失效 text appears. A second test draws an ImageProgress bar at half
 * progress into a bitmap and checks that its filled colour changes along its length.
 */
package com.evdavo.hive.module.honeybee.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.evdavo.hive.SignedInServer
import com.evdavo.hive.common.widget.ImageProgress
import com.evdavo.hive.module.honeybee.BeeServer
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.SignedInServer.texts
import hive.stubserver.ApiServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The hatch list: incubate/detailList, the account's goods still hatching or hatched. */
@RunWith(RobolectricTestRunner::class)
class IncubateListActivityTest {
    private val server: ApiServer = BeeServer.start()

    @After
    fun tearDown() = SignedInServer.stop(server)

    @Test
    fun listsTheHatchingGoods() {
        val activity = Robolectric.buildActivity(IncubateListActivity::class.java).setup().get()
        val root = activity.window.decorView
        // Each text is trimmed before comparing, and containsAll needs every expected string to
        // equal one trimmed text exactly.
        idleUntil(seen = { texts(root) }) { texts(root).map { it.trim() }.containsAll(listOf("纯天然土蜂蜜 500g", "100%", "蓝牙耳机 无线 降噪", "60%")) }
        // the invalid order is left out
        assertFalse(texts(root).toString(), texts(root).any { it.contains("已失效") })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theProgressBarBlendsFromItsStartColourToItsEndColour() {
        val bar = ImageProgress(RuntimeEnvironment.getApplication(), null)
        // The width is fixed at exactly 600 px and the height left unspecified, so the bar picks
        // its own height; layout then gives it those sizes for drawing.
        bar.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        bar.layout(0, 0, bar.measuredWidth, bar.measuredHeight)
        bar.setProgress(0.5f)
        val bitmap = Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888)
        bar.draw(Canvas(bitmap))
        // the filled half runs to x 300 or so, under the marker at its end
        val y = bar.height - 5
        // Both pixels are sampled near the bottom edge, at height − 5, in the filled half: x 6
        // near its start and x 270 (600 / 2 − 30), short of the marker. Different colours show a
        // blend rather than a flat fill.
        assertNotEquals(bitmap.getPixel(6, y), bitmap.getPixel(bar.width / 2 - 30, y))
    }
}
