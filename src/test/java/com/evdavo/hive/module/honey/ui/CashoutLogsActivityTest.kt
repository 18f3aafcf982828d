package com.evdavo.hive.module.honey.ui

import android.support.v4.widget.SwipeRefreshLayout
import com.evdavo.hive.SignedInServer
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.common.model.ListEmptyData
import com.evdavo.hive.module.honey.api.honey
import com.evdavo.hive.module.honey.data.CashoutLogsInfo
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

/** Cash-out records (route "cashout/logs"): cash/logs paged by its cursor, pull to refresh. */
@RunWith(RobolectricTestRunner::class)
class CashoutLogsActivityTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = SignedInServer.start()
        SignedInServer.signIn("wx-logs")
    }

    @After
    fun tearDown() = SignedInServer.stop(server)

    /**
     * All checks read the list through its adapter, cast to EndlessAdapter for its items and
     * load-more flag.
     */
    private fun adapter(a: CashoutLogsActivity) = a.mBinding.list.adapter as EndlessAdapter

    @Test
    fun recordsPageOnScrollAndRefreshShowsTheNewest() {
        // Eleven cash-outs of 1 each, one more than a page, to force a second load.
        for (i in 1..11) API.honey().walletCash("1", "1").blockingFirst()
        val activity = Robolectric.buildActivity(CashoutLogsActivity::class.java).setup().get()
        idleUntil { adapter(activity).items.isNotEmpty() }
        assertEquals(10, adapter(activity).items.size)
        assertEquals("-1.00", (adapter(activity).items[0] as CashoutLogsInfo).money)
        assertTrue(adapter(activity).isLoadMoreVisible)

        // Scrolling has no effect without layout, so the list is laid out by hand to reach its end
        // and ask for the next page.
        activity.mBinding.list.scrollToPosition(10)
        activity.mBinding.list.measure(0, 0); activity.mBinding.list.layout(0, 0, 480, 800)
        idleUntil { adapter(activity).items.size == 11 }
        assertFalse(adapter(activity).isLoadMoreVisible)

        API.honey().walletCash("2.5", "1").blockingFirst()
        // SwipeRefreshLayout offers no public way to fire its listener, so the private field is
        // read by reflection and called as a pull would.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(activity.mBinding.refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()   // the pull
        idleUntil { (adapter(activity).items[0] as CashoutLogsInfo).money == "-2.50" }
        // A refresh replaces the rows with the first page again, newest first, rather than
        // appending to the 11 already shown.
        assertEquals(10, adapter(activity).items.size)
        assertFalse(activity.mBinding.refresh.isRefreshing)
    }

    @Test
    fun noRecordsShowTheEmptyRow() {
        val activity = Robolectric.buildActivity(CashoutLogsActivity::class.java).setup().get()
        idleUntil { adapter(activity).items.isNotEmpty() }
        assertTrue(adapter(activity).items.single() is ListEmptyData)
        assertFalse(adapter(activity).isLoadMoreVisible)
    }
}
