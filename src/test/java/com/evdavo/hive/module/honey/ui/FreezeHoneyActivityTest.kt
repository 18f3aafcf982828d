/*
 * Opens the frozen-honey list for a freshly signed-in account and checks that the one seeded order
 * still under verification appears as the only row, with its goods description and frozen amount,
 * and that no further page is offered.
 */
package com.evdavo.hive.module.honey.ui

import com.evdavo.hive.SignedInServer
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.module.honey.data.FreezeHoneyInfo
import ezy.ui.widget.recyclerview.adapter.EndlessAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import hive.stubserver.ApiServer

/** Frozen honey (route "freeze/honey"): the honey of the user's orders still being verified. */
@RunWith(RobolectricTestRunner::class)
class FreezeHoneyActivityTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = SignedInServer.start()
        SignedInServer.signIn("wx-freeze")
    }

    @After
    fun tearDown() = SignedInServer.stop(server)

    @Test
    fun showsTheOrdersBeingVerified() {
        val activity = Robolectric.buildActivity(FreezeHoneyActivity::class.java).setup().get()
        val adapter = activity.mBinding.list.adapter as EndlessAdapter
        idleUntil { adapter.items.isNotEmpty() }
        // single() fails the test if the list holds anything other than exactly one row, so an
        // extra or missing seeded order is caught here.
        val row = adapter.items.single() as FreezeHoneyInfo
        assertEquals("蓝牙耳机 无线 降噪", row.goodsDesc)
        assertEquals("1.29", row.freezeHoneyNum)
        // One row is less than a page, so the load-more footer stays hidden.
        assertFalse(adapter.isLoadMoreVisible)
    }
}
