package com.evdavo.hive.module.honeybee.dialog

import android.Manifest
import android.app.Activity
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.evdavo.hive.R
import com.evdavo.hive.SignedInServer
import com.evdavo.hive.SignedInServer.idleUntil
import com.evdavo.hive.SignedInServer.later
import com.evdavo.hive.SignedInServer.texts
import com.evdavo.hive.module.honeybee.BeeServer
import com.google.gson.JsonObject
import hive.stubserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The red packet's interstitial ad: hongbao/detail's normal network first, its fallback on no ad, then the no-ad image. */
@RunWith(RobolectricTestRunner::class)
class MapHongbaoDialogTest {
    private val server: ApiServer = BeeServer.start()

    @After
    fun tearDown() = SignedInServer.stop(server)

    /** Opens red packet 1 as the bee tab's marker does; once its ad container shows what [done] waits for, returns what it holds. */
    private fun open(activity: Activity, done: (ViewGroup) -> Boolean): View? {
        val dialog = MapHongbaoDialog(activity)
        dialog.show("1")
        later()
        dialog.findViewById<View>(R.id.btn_open).performClick()
        val ads = dialog.findViewById<ViewGroup>(R.id.ad_container)
        idleUntil(seen = { texts(ads) }) { done(ads) }
        val shown = ads.getChildAt(0)
        dialog.dismiss()
        return shown
    }

    @Test
    fun theNormalNetworkGoesFirstThenItsFallbackThenTheNoAdImage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the stand-in's adv: normal on channel 1 (GDT), fallback on channel 2 (iFlytek)
        open(activity) { texts(it).contains("广告 (GDT hongbao)") }

        // the ad stand-ins answer no ad for an empty position id
        val adv = (ApiServer::class.java.getDeclaredField("seed").apply { isAccessible = true }.get(server) as JsonObject).getAsJsonObject("adv")
        adv.getAsJsonObject("normal").addProperty("position", "")
        open(activity) { texts(it).contains("iFLY") }

        adv.getAsJsonObject("fallback").addProperty("position", "")
        val image = open(activity) { it.childCount == 1 && it.getChildAt(0) is ImageView } as ImageView
        assertEquals(R.mipmap.no_ad_image, shadowOf(image.drawable).createdFromResId)
    }
}
