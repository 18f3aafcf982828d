// Stand-in for the unserved ezy.handy library: a Fragment property kept in the fragment's arguments.
package ezy.handy.argument

import android.os.Bundle
import android.support.v4.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ArgumentInt(private val default: Int, private val key: String) : ReadWriteProperty<Fragment, Int> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>) = thisRef.arguments?.getInt(key, default) ?: default

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
        (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putInt(key, value)
    }
}
