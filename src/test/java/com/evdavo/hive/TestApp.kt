package com.evdavo.hive

import com.readystatesoftware.chuck.internal.support.NotificationHelper
import com.squareup.leakcanary.internal.LeakCanaryInternals

/**
 * The app as each test's process starts it. Robolectric makes a new App for every test in one JVM,
 * where a device makes one per process, so LeakCanary's watcher of the last process is let go first,
 * and Chuck's static notification buffer starts empty (an earlier test's requests, racing in it with
 * another client's, can leave it broken, and every later request then fails).
 */
class TestApp : App() {
    override fun onCreate() {
        LeakCanaryInternals.installedRefWatcher = null
        NotificationHelper.clearBuffer()
        super.onCreate()
    }
}
