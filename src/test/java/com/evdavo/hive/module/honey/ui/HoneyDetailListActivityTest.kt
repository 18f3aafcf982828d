/*
 * Checks the honey detail list: its header binds the account's honey stock and frozen stock, and
 * its rows are paged through the server's cursor. The seeded account holds 12.5 honey, so with no
 * activity the header shows 12.5000 and the list holds only the empty-row placeholder. Entries are
 * created through walletCash before the activity opens, since it loads once on start.
 */
package com.evdavo.hive.module.honey.ui

import com.evdavo.hive.SignedInServer
import com.evdavo.hive.SignedInServer.texts
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.common.model.ListEmptyData
import com.evdavo.hive.module.honey.api.honey
import com.evdavo.hive.module.honey.data.HoneyListBean
import ezy.app.net.API
import ezy.ui.widget.recyclerview.adapter.EndlessAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import hive.stubserver.ApiServer

/** Honey detail list (route "honey/detailList"): header of stock and frozen stock, rows paged by `next`. */
@RunWith(RobolectricTestRunner::class)
class HoneyDetailListActivityTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = SignedInServer.start()
        SignedInServer.signIn("wx-detail")
    }

    @After
    fun tearDown() = SignedInServer.stop(server)

    private fun open() = Robolectric.buildActivity(HoneyDetailListActivity::class.java).setup().get()

    @Test
    fun headerAndRowsFollowTheCursor() {
        for (i in 1..11) API.honey().walletCash("1.2", "1").blockingFirst()   // each spends 1 honey
        val activity = open()
        val adapter = activity.mBinding.list.adapter as EndlessAdapter
        idleUntil { adapter.items.isNotEmpty() }
        // 12.5 seeded less 11 spent leaves 1.5, shown with four decimals.
        assertEquals("1.5000", activity.mBinding.info!!.stock)
        assertTrue(texts(activity.window.decorView).joinToString("|").contains("1.29"))   // frozen
        assertEquals(10, adapter.items.size)
        // Rows run newest first and earnings carry their sign, so a spend reads -1.0000.
        assertEquals("-1.0000", (adapter.items[0] as HoneyListBean).earnings)

        // Laying out at position 10 brings the end into view, so the adapter loads the next page,
        // which holds the eleventh entry.
        activity.mBinding.list.scrollToPosition(10)
        activity.mBinding.list.measure(0, 0); activity.mBinding.list.layout(0, 0, 480, 800)
        idleUntil { adapter.items.size == 11 }
        assertFalse(adapter.isLoadMoreVisible)
    }

    @Test
    fun noEntriesShowTheEmptyRow() {
        val activity = open()
        val adapter = activity.mBinding.list.adapter as EndlessAdapter
        idleUntil { adapter.items.isNotEmpty() }
        assertTrue(adapter.items.single() is ListEmptyData)
        assertEquals("12.5000", activity.mBinding.info!!.stock)
    }
}
