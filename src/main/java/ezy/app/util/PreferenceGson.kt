package ezy.app.util

import com.google.gson.Gson
import ezy.handy.preference.PreferenceModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Keeps a value as JSON under [key]; [default] is returned while nothing is stored. With [commit]
 * the write is synchronous.
 */
class PreferenceGson<T>(private val clazz: Class<T>, private val default: T, private val key: String, private val commit: Boolean) :
    ReadWriteProperty<PreferenceModel, T> {

    override fun getValue(thisRef: PreferenceModel, property: KProperty<*>): T {
        val json = thisRef.preferences.getString(key, null) ?: return default
        return gson.fromJson(json, clazz) ?: default
    }

    override fun setValue(thisRef: PreferenceModel, property: KProperty<*>, value: T) {
        val editor = thisRef.preferences.edit().putString(key, gson.toJson(value))
        if (commit) editor.commit() else editor.apply()
    }

    companion object {
        private val gson = Gson()
    }
}
