/*
 * Starts the test server signed in, launches MyMessageActivity and waits for a list row containing
 * "订单到账". The test's only check is that wait.
 */
package com.evdavo.hive.module.shopping.ui

import com.evdavo.hive.SignedInServer
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.SignedInServer.texts
import hive.stubserver.ApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyMessageActivityTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = SignedInServer.start()
        SignedInServer.signIn()
    }

    @After
    fun tearDown() = SignedInServer.stop(server)

    @Test
    fun theUsersMessagesAreListed() {
        val activity = Robolectric.buildActivity(MyMessageActivity::class.java).setup().get()
        idleUntil { texts(activity.mBinding.list).any { "订单到账" in it } }
    }
}
