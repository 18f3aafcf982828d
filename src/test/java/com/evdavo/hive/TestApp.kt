package com.evdavo.hive

import com.squareup.leakcanary.internal.LeakCanaryInternals

/**
 * The app as each test's process starts it. Robolectric makes a new App for every test in one JVM,
 * where a device makes one per process, so LeakCanary's watcher of the last process is let go first.
 */
class TestApp : App() {
    override fun onCreate() {
        LeakCanaryInternals.installedRefWatcher = null
        super.onCreate()
    }
}
