package com.evdavo.hive.module.honey.ui

import com.evdavo.hive.SignedInServer
import com.evdavo.hive.SignedInServer.Companion.waitUntil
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

/** Frozen honey (route "freeze/honey"): the honey of the user's orders still being verified. */
@RunWith(RobolectricTestRunner::class)
class FreezeHoneyActivityTest {
    private lateinit var s: SignedInServer

    @Before
    fun setUp() { s = SignedInServer("wx-freeze") }

    @After
    fun tearDown() = s.stop()

    @Test
    fun showsTheOrdersBeingVerified() {
        val activity = Robolectric.buildActivity(FreezeHoneyActivity::class.java).setup().get()
        val adapter = activity.mBinding.list.adapter as EndlessAdapter
        waitUntil { adapter.items.isNotEmpty() }
        val row = adapter.items.single() as FreezeHoneyInfo
        assertEquals("蓝牙耳机 无线 降噪", row.goodsDesc)
        assertEquals("1.29", row.freezeHoneyNum)
        assertFalse(adapter.isLoadMoreVisible)
    }
}
