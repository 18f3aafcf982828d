/*
 * Runs SplashActivity with phone-state, location and storage permissions granted. Before each
 * screen is built, LocalSettings is seeded with a launch count, launch info and an ad collection.
 * The tests follow the skip-button countdown to MainActivity, the app/config answer kept for later
 * launches, the launch from which an ad is shown, the fall back from the first ad to the second or
 * to the plain countdown, and a channel whose ad waits a second. channel() rewrites the package's
 * CHANNEL meta-data and resolves it again, and tearDown removes it so the next test starts without
 * one.
 */
package com.evdavo.hive.module.main.ui

import android.Manifest
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.evdavo.hive.R
import com.evdavo.hive.SignedInServer
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.SignedInServer.texts
import com.evdavo.hive.common.LocalSettings
import com.evdavo.hive.common.Setting
import com.evdavo.hive.common.model.LaunchConfig
import com.evdavo.hive.common.model.LaunchInfo
import com.evdavo.hive.resolveChannel
import hive.stubserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The launch screen against the API stand-in's app/config, with the ad networks' stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    /**
     * Channel 1 is the normal ad and channel 2 the fallback, both at position "splash"; ad() also
     * gives each the key "k" plus its channel, here "k1" and "k2".
     */
    private val twoAds = ads(ad(1, "splash"), ad(2, "splash"))

    @Before
    fun setUp() {
        server = SignedInServer.start()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() {
        channel(null)
        SignedInServer.stop(server)
    }

    /** The channel the package was built for (its manifest meta-data). */
    private fun channel(name: String?) {
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        // metaData may be null when the package has none, so a new Bundle is used. A null name
        // removes CHANNEL.
        info.metaData = (info.metaData ?: Bundle()).apply { if (name == null) remove("CHANNEL") else putString("CHANNEL", name) }
        // resolveChannel reads the meta-data again so the app picks up the change.
        resolveChannel(app)
    }

    private fun ad(channel: Int, position: String) = LaunchConfig.AdvInfo().apply { this.channel = channel; this.position = position; key = "k$channel" }
    private fun ads(normal: LaunchConfig.AdvInfo, fallback: LaunchConfig.AdvInfo) =
            LaunchConfig.AdvInfoCollection().apply { this.normal = normal; this.fallback = fallback }

    /** A launch after [count] earlier ones, with the launch info and ad settings an earlier config left. */
    private fun launch(count: Int, showAd: Boolean, adv: LaunchConfig.AdvInfoCollection): ActivityController<SplashActivity> {
        // The stored count is the number of earlier launches, and building the screen adds one, as
        // the first test's 0 → 1 shows.
        LocalSettings.setLaunchCount(count)
        LocalSettings.setLaunchInfo(LaunchInfo().apply { isShowAd = showAd })
        LocalSettings.setAdvInfo(adv)
        return Robolectric.buildActivity(SplashActivity::class.java).setup()
    }

    /** Waits for this launch's app/config answer (it stores the server's launch info), running no timers. */
    private fun answered() = idleUntil(stepMs = 0) { LocalSettings.getLaunchInfo().image != null }

    /**
     * nextStartedActivity consumes the intent, so this is true only on the first check after each
     * start.
     */
    private fun mainOpened() = shadowOf(app).nextStartedActivity?.component?.className == MainActivity::class.java.name
    /**
     * An ad counts as shown once the adv container holds any child view.
     */
    private fun adShown(s: SplashActivity) = s.mBinding.adv.childCount > 0

    @Test
    fun theFirstLaunchKeepsTheConfigAndCountsDownToTheMainScreenOnce() {
        LocalSettings.setLaunchCount(0)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Building the screen raised the count from 0 to 1.
        assertEquals(1, LocalSettings.getLaunchCount())
        val labels = mutableSetOf<String>()
        idleUntil(seen = { labels }) { labels.add(splash.mBinding.btnSkip.text.toString()); mainOpened() }
        // The bare label is dropped, so the set must be exactly the 3, 2 and 1 second labels of a
        // three-second countdown.
        assertEquals(setOf("跳过3s", "跳过2s", "跳过1s"), labels - "跳过")
        assertTrue(splash.isFinishing)
        assertTrue(!adShown(splash))
        // the server's config is kept for the next launches
        assertEquals("https://m.sample.example/agreement.html", Setting.launchConfig.h5Agreement)
        // The image URL is the server's own URL followed by img/launch.png.
        assertEquals(server.url() + "img/launch.png", LocalSettings.getLaunchInfo().image)
        assertTrue(LocalSettings.getLaunchInfo().isShowAd)
        assertEquals(2, LocalSettings.getAdvInfo().fallback!!.channel)
        // a tap on skip after that opens nothing more
        splash.mBinding.btnSkip.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theAdShowsFromTheFourthLaunchWhenTheLaunchInfoAsksForIt() {
        // Launch 3 (count 2, ad asked for) and launch 6 (count 5, ad not asked for) both show no
        // ad even after 1.5 s.
        for ((count, showAd) in listOf(2 to true, 5 to false)) {
            val c = launch(count, showAd, twoAds)
            answered()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            assertTrue("launch ${count + 1}", !adShown(c.get()))
            assertEquals(count + 1, LocalSettings.getLaunchCount())
            // Each screen is destroyed before the next launch is built.
            c.destroy()
        }
        // Count 3 makes this the fourth launch; with the ad asked for, the first ad shows and the
        // skip button counts from 5 s.
        val splash = launch(3, true, twoAds).get()
        idleUntil { adShown(splash) && splash.mBinding.btnSkip.text == "跳过5s" }
        assertTrue(texts(splash.mBinding.adv).contains("广告 (GDT splash)"))
        // The launch image is hidden while the ad covers the screen.
        assertEquals(View.INVISIBLE, splash.mBinding.image.visibility)
        splash.mBinding.btnSkip.performClick()
        assertTrue(mainOpened())
    }

    @Test
    fun withoutTheFirstAdTheFallbackShowsThenTheCountdown() {
        // The first ad is channel 3 at an empty position; the fallback is channel 2 at "splash",
        // and that one shows.
        val c = launch(3, true, ads(ad(3, ""), ad(2, "splash")))
        idleUntil { adShown(c.get()) }
        // the fallback network's (iFlytek) full-screen ad, its countdown on the skip button
        assertTrue(c.get().mBinding.adv.findViewById<View>(R.id.img) != null)
        // Any of 1 to 4 seconds is accepted, since polling can first see the countdown at any
        // step.
        idleUntil { c.get().mBinding.btnSkip.text.matches(Regex("跳过[1-4]s")) }
        c.destroy()

        // Neither channel 3 nor channel 1 at an empty position yields an ad, so the plain
        // three-second countdown runs to MainActivity.
        val none = launch(3, true, ads(ad(3, ""), ad(1, ""))).get()
        val labels = mutableSetOf<String>()
        idleUntil(seen = { labels }) { labels.add(none.mBinding.btnSkip.text.toString()); mainOpened() }
        assertEquals(setOf("跳过3s", "跳过2s", "跳过1s"), labels - "跳过")
        assertTrue(!adShown(none))
    }

    @Test
    fun onTheHuaweiChannelTheAdWaitsASecondAndStaysOffDuringAppraisal() {
        channel("huawei")
        val c = launch(3, true, twoAds)
        answered()   // the server's config: no appraisal running
        // After 900 ms, under a second, there is still no ad on this channel; it only comes later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertTrue(!adShown(c.get()))
        idleUntil { adShown(c.get()) }
        c.get().mBinding.btnSkip.performClick()
        assertTrue(mainOpened())
        c.destroy()

        val splash = launch(3, true, twoAds).get()
        answered()
        // The appraisal flag is set on the stored config after its answer arrived; then no ad
        // shows and the countdown leads to MainActivity.
        Setting.launchConfig = Setting.launchConfig.apply { huaWeiAppraisal = true }   // as the server would answer during appraisal
        idleUntil { mainOpened() }
        assertTrue(!adShown(splash))
    }
}
