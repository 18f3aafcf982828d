/*
 * Sends the app's pass-through broadcast with a piece of content and checks what the receiver does
 * with it. While signed out, it shows a toast and starts no screen. Once signed in, it starts
 * FindOrderActivity with the id taken from the link. Content outside the app's link scheme starts
 * nothing. The SignedInServer is stopped in finally, so a failed assertion still releases it.
 */
package com.evdavo.hive.common.push

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.evdavo.hive.SignedInServer
import com.evdavo.hive.module.order.ui.FindOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The pass-through broadcast as the manifest registers its receiver. */
@RunWith(RobolectricTestRunner::class)
class MessageBroatcastTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The intent is limited to the app's package so it reaches receivers in this package. Idling
     * the main looper delivers it and runs anything the receiver posts before the assertions read
     * the toast or the started activity.
     */
    private fun send(content: String) {
        app.sendBroadcast(Intent("transmission_content").setPackage(app.packageName).putExtra("transmission_content", content))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anAppLinkOpensItsScreenForASignedInUserOnly() {
        val server = SignedInServer.start()
        try {
            send("bee://find/order?id=7")
            // Signed out, the same link only raises a toast and no activity is queued.
            assertEquals("您没有登录", ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(app).nextStartedActivity)

            // signIn changes the state behind the running server, so sending the identical content
            // now goes through.
            SignedInServer.signIn()
            send("bee://find/order?id=7")
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(FindOrderActivity::class.java.name, intent.component!!.className)
            // The query's id arrives as a string extra.
            assertEquals("7", intent.getStringExtra("id"))
            // show is read with a default of true, so this passes only if the receiver set it to
            // false explicitly.
            assertFalse(intent.getBooleanExtra("show", true))
            // other content is not a link of the app's
            send("https://m.sample.example/page.html")
            // nextStartedActivity takes each started intent off the queue, so null here means this
            // third send started nothing new.
            assertNull(shadowOf(app).nextStartedActivity)
        } finally {
            SignedInServer.stop(server)
        }
    }
}
