package com.evdavo.hive.module.honeybee.ui

import com.evdavo.hive.SignedInServer
import com.evdavo.hive.module.honeybee.BeeServer
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.SignedInServer.texts
import hive.stubserver.ApiServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
        idleUntil(seen = { texts(root) }) { texts(root).map { it.trim() }.containsAll(listOf("纯天然土蜂蜜 500g", "100%", "蓝牙耳机 无线 降噪", "60%")) }
        // the invalid order is left out
        assertFalse(texts(root).toString(), texts(root).any { it.contains("已失效") })
    }
}
