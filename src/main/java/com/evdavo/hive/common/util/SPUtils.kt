/*
 * Stores and reads values in the private preference file "sp_utils" as strings, so get returns a
 * String: the stored one, or default.toString() when the key is absent.
 */
package com.evdavo.hive.common.util

import android.content.Context

/**
 * Plain values in the app's preferences, kept as strings.
 */
object SPUtils {
    private const val FILE = "sp_utils"

    fun get(context: Context, key: String, default: Any): Any {
        val sp = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        return sp.getString(key, default.toString()) ?: default
    }

    fun put(context: Context, key: String, value: Any) {
        val editor = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
        editor.putString(key, value.toString())
        editor.apply()
    }
}
