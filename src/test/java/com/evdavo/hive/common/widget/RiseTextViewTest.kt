/*
 * Checks RiseTextView under a German default locale, where decimals are written with a comma. A
 * new value set part-way through a rise still ends in its point-form six-decimal text. It also
 * feeds HtmlTextViewAdapter's two rise adapters text that is no number and expects the view's text
 * to stay empty.
 */
package com.evdavo.hive.common.widget

import android.os.Looper
import com.evdavo.hive.common.adapter.HtmlTextViewAdapter
import com.ljwx.view.HtmlTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

/** Rising numbers: the text a rise shows is read back as the start of the next one. */
@RunWith(RobolectricTestRunner::class)
class RiseTextViewTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aCommaLocaleKeepsTakingNewValues() {
        val locale = Locale.getDefault()
        // The default locale applies to the whole JVM, so finally restores it for later tests.
        Locale.setDefault(Locale.GERMANY)
        try {
            val view = RiseTextView(app, null)
            view.setNewValue(1.5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))   // half way up
            view.setNewValue(2.5)
            assertEquals("2.500000", view.text.toString())
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun theHtmlRiseAdaptersLeaveTheViewOnTextThatIsNoNumber() {
        val view = HtmlTextView(app)
        // A lone sign, a lone point and two points are each given to both adapters.
        for (num in listOf("-", "+", ".", "1.2.3")) {
            HtmlTextViewAdapter.adapt_rise(view, num)
            HtmlTextViewAdapter.adapt_rise_left(view, num)
        }
        assertEquals("", view.text.toString())
    }
}
