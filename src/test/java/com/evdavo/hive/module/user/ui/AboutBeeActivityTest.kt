/*
 * Checks AboutBeeActivity without a server. Preferences are initialised, Setting.launchConfig gets
 * an agreement URL, and the built activity must show the app name and bind version "1.0.0" and
 * that same URL.
 */
package com.evdavo.hive.module.user.ui

import com.evdavo.hive.SignedInServer.texts
import com.evdavo.hive.common.Setting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ezy.handy.preference.PreferenceModel

@RunWith(RobolectricTestRunner::class)
class AboutBeeActivityTest {
    @Test
    fun showsTheAppNameVersionAndAgreement() {
        // init runs first because the next line reads and writes Setting.launchConfig.
        PreferenceModel.init(RuntimeEnvironment.getApplication())
        // The changed config is assigned back, so the change goes through the property's setter
        // and not only onto the returned object.
        Setting.launchConfig = Setting.launchConfig.apply { h5Agreement = "https://m.sample.example/agreement.html" }
        val activity = Robolectric.buildActivity(AboutBeeActivity::class.java).setup().get()
        assertTrue(activity.getString(com.evdavo.hive.R.string.app_name) in texts(activity.mBinding.root))
        assertEquals("1.0.0", activity.mBinding.appVersion)
        assertEquals("https://m.sample.example/agreement.html", activity.mBinding.url)
    }
}
