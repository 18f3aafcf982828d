package com.evdavo.hive.common.util

import android.content.Context

/**
 * Plain values in the app's preferences; the type of the default (or of the value) picks how
 * the value is kept.
 */
object SPUtils {
    private const val FILE = "sp_utils"

    fun get(context: Context, key: String, default: Any): Any {
        val sp = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        return when (default) {
            is Int -> sp.getInt(key, default)
            is Long -> sp.getLong(key, default)
            is Float -> sp.getFloat(key, default)
            is Boolean -> sp.getBoolean(key, default)
            else -> sp.getString(key, default.toString()) ?: default
        }
    }

    fun put(context: Context, key: String, value: Any) {
        val editor = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
