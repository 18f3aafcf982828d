// Stand-in for the unserved ezy.handy library: a SharedPreferences-backed model and its property delegates.
package ezy.handy.preference

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Each subclass keeps its values in the preferences file named after the class. */
open class PreferenceModel {
    val preferences: SharedPreferences by lazy { context.getSharedPreferences(javaClass.name, Context.MODE_PRIVATE) }

    companion object {
        private lateinit var context: Context

        @JvmStatic
        fun init(app: Application) {
            context = app
        }
    }
}

/** A value stored under [key], or under the property's name when no key is given. */
abstract class Preference<T>(private val default: T, private val key: String?) : ReadWriteProperty<PreferenceModel, T> {
    abstract fun SharedPreferences.read(key: String, default: T): T
    abstract fun SharedPreferences.Editor.write(key: String, value: T): SharedPreferences.Editor

    override fun getValue(thisRef: PreferenceModel, property: KProperty<*>) =
        thisRef.preferences.read(key ?: property.name, default)

    override fun setValue(thisRef: PreferenceModel, property: KProperty<*>, value: T) =
        thisRef.preferences.edit().write(key ?: property.name, value).apply()
}

class PreferenceInt(default: Int, key: String? = null) : Preference<Int>(default, key) {
    override fun SharedPreferences.read(key: String, default: Int) = getInt(key, default)
    override fun SharedPreferences.Editor.write(key: String, value: Int) = putInt(key, value)
}

class PreferenceLong(default: Long, key: String? = null) : Preference<Long>(default, key) {
    override fun SharedPreferences.read(key: String, default: Long) = getLong(key, default)
    override fun SharedPreferences.Editor.write(key: String, value: Long) = putLong(key, value)
}

class PreferenceBoolean(default: Boolean, key: String? = null) : Preference<Boolean>(default, key) {
    override fun SharedPreferences.read(key: String, default: Boolean) = getBoolean(key, default)
    override fun SharedPreferences.Editor.write(key: String, value: Boolean) = putBoolean(key, value)
}

class PreferenceString(default: String, key: String? = null) : Preference<String>(default, key) {
    override fun SharedPreferences.read(key: String, default: String) = getString(key, default) ?: default
    override fun SharedPreferences.Editor.write(key: String, value: String) = putString(key, value)
}
