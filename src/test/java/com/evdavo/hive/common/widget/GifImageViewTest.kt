package com.evdavo.hive.common.widget

import android.util.Base64
import com.evdavo.hive.SignedInServer.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GifImageViewTest {
    /** Two 1×1 frames of 100 ms each, looping forever. */
    private val gif = "R0lGODlhAQABAIAAAAAAAP///yH/C05FVFNDQVBFMi4wAwEAAAAh+QQACgAAACwAAAAAAQABAAACAkQBACH5BAAKAAAALAAAAAABAAEAAAICRAEAOw=="

    @Test
    fun aGifWithTheDefaultLoopCountDoesNotEndAfterItsFirstRound() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "two.gif").apply { writeBytes(Base64.decode(gif, Base64.DEFAULT)) }
        val view = GifImageView(app)
        // as a layout's url attribute sets it (a built attribute set hands strings over as null)
        GifImageView::class.java.getDeclaredField("resource").apply { isAccessible = true }.set(view, file.path)
        val events = mutableListOf<String>()
        view.setListener(object : GifImageView.Listener {
            override fun onStart() { events.add("start") }
            override fun onRepeatFirst() { events.add("repeat") }
            override fun onEnd() { events.add("end") }
        })
        view.layout(0, 0, 10, 10)   // Glide waits for the view's size
        view.start()
        idleUntil(seen = { events }) { "repeat" in events }
        assertEquals(listOf("start", "repeat"), events)
    }
}
