/*
 * Shows BadgeManager keeping counts by name. notify stores a count under a name, and any
 * BadgeButton watching that name shows it, including a count sent before the main screen exists.
 * Counts over 99 show as 99+, -1 shows a dot with empty text and 0 hides the badge. watch moves a
 * button to a new name, and after that only the new name's counts reach it.
 */
package com.evdavo.hive.common

import com.evdavo.hive.module.main.ui.MainActivity
import ezy.app.net.Session
import ezy.ui.view.BadgeButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The badges of the main screen's tab buttons, which it watches under the tab names. */
@RunWith(RobolectricTestRunner::class)
class BadgeManagerTest {
    /**
     * sMap is static and outlives the test instance, so it is cleared after each test to keep one
     * test's counts from showing in the next.
     */
    @After
    fun tearDown() = BadgeManager.sMap.clear()

    @Test
    fun aTabShowsTheNumberNotifiedUnderItsName() {
        // Logged out, so each test builds the main screen from the same session state.
        Session.logout()
        BadgeManager.notify("honey", 150)   // before the screen is shown: it takes the number when it shows
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val tabs = main.get().mBinding.tabs
        // Tab 4 is the button watched under "honey" and tab 1 the one watched under "order".
        val honey = tabs.getTabAt(4)!!.customView as BadgeButton
        val order = tabs.getTabAt(1)!!.customView as BadgeButton
        assertTrue(honey.isBadgeVisible)
        // 150 is shown capped as 99+.
        assertEquals("99+", honey.badgeText)
        assertFalse(order.isBadgeVisible)

        BadgeManager.notify("order", 7)
        assertEquals("7", order.badgeText)
        assertEquals("99+", honey.badgeText)
        BadgeManager.notify("honey", -1)   // a dot without a number
        assertTrue(honey.isBadgeVisible)
        assertEquals("", honey.badgeText)
        BadgeManager.notify("honey", 0)
        assertFalse(honey.isBadgeVisible)
        main.pause().stop().destroy()
    }

    @Test
    fun aShownTabWatchedAgainTakesTheNumbersOfItsNewName() {
        Session.logout()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val honey = main.get().mBinding.tabs.getTabAt(4)!!.customView as BadgeButton
        BadgeManager.watch(honey, "pollen", BadgeManager.BADGE_BUTTON_HANDLER)   // rebound in place
        BadgeManager.notify("pollen", 3)
        assertEquals("3", honey.badgeText)
        BadgeManager.notify("honey", 5)
        // After the rebinding, a count for the old name no longer changes this button.
        assertEquals("3", honey.badgeText)
        main.pause().stop().destroy()
    }
}
