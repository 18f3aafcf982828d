package com.evdavo.hive

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.evdavo.hive.tx.State

/**
 * Process-wide values: the install channel, the last location fix, the map state and the
 * User-Agent that Launcher sets for the process.
 */
object Global {
    val state = State()

    val UA: String
        get() = System.getProperty("http.agent") ?: ""

    internal var channel = "official"
    private var lastLocation = ""

    fun getChannel() = channel

    /** "longitude,latitude" */
    fun setLastLocation(location: String) {
        lastLocation = location
    }
}

/** The channel the package was built for, from the manifest meta-data "CHANNEL"; "official" when none. */
fun resolveChannel(context: Context): String {
    val meta = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
    Global.channel = meta?.get("CHANNEL")?.toString() ?: "official"
    return Global.channel
}

fun makeUserAgent(context: Context): String {
    val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    return "hive/$version (Android ${Build.VERSION.RELEASE}; ${Build.MODEL}; ${resolveChannel(context)})"
}
