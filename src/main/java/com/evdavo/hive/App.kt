/*
 * Application entry point that sets up local settings, then, outside the leak-analysis process,
 * installs leak and main-thread block detection, sets the location coordinate type and passes the
 * rest of startup to Launcher.
 */
package com.evdavo.hive

import android.content.Context
import android.support.multidex.MultiDexApplication

import com.evdavo.hive.common.LocalSettings
import com.github.moduth.blockcanary.BlockCanary
import com.github.moduth.blockcanary.BlockCanaryContext
import com.squareup.leakcanary.LeakCanary
import com.tencent.map.geolocation.TencentLocationManager

open class App : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()
        LocalSettings.init(this)
        // LeakCanary analyses heaps in a separate process; returning here keeps that process to
        // LocalSettings only.
        if (LeakCanary.isInAnalyzerProcess(this)) return
        LeakCanary.install(this)
        BlockCanary.install(this, BlockCanaryContext()).start()
        // coordinate type 1
        TencentLocationManager.getInstance(this).setCoordinateType(1)
        Launcher.initialize(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }
}
