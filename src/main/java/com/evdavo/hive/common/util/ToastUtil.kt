/*
 * Thin wrappers over Toast.makeText for strings and string resources in short or long length. The
 * singletonShow/show(msg, duration) path suppresses repeats using the last message and time,
 * stored once in this object and shared by every caller.
 */
package com.evdavo.hive.common.util

import android.content.Context
import android.support.annotation.StringRes
import android.widget.Toast

import kotlin.jvm.JvmStatic

object ToastUtil {

    /**
     * Milliseconds at which the throttled path last showed a toast.
     */
    private var time: Long = 0

    private var oldMsg: String? = null

    fun singletonShow(context: Context, msg: String) {
        show(context,msg,1000)
    }

    fun show(context: Context, msg: String, duration: Int) {
        // Example: "A" at t=0 shows; "A" at t=1500 is skipped; "A" at t=2500 shows. A different
        // message always shows. oldMsg updates even on a skip, but time does not.
        if (msg != oldMsg) {
            Toast.makeText(context, msg, duration).show()
            time = System.currentTimeMillis()
        } else if ((System.currentTimeMillis() - time) > 2000) {
            Toast.makeText(context, msg, duration).show()
            time = System.currentTimeMillis()
        }
        oldMsg = msg
    }

    @JvmStatic
    fun show(context: Context, content: String) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
    }

    fun show(context: Context, @StringRes resId: Int) {
        Toast.makeText(context, context.resources.getString(resId), Toast.LENGTH_SHORT).show()
    }

    /**
     * values fill the format placeholders of the string resource.
     */
    fun show(context: Context, @StringRes resId: Int, vararg values: Any) {
        Toast.makeText(context, context.resources.getString(resId, *values), Toast.LENGTH_SHORT).show()
    }

    fun showL(context: Context, content: String) {
        Toast.makeText(context, content, Toast.LENGTH_LONG).show()
    }

    fun showL(context: Context, @StringRes resId: Int) {
        Toast.makeText(context, context.resources.getString(resId), Toast.LENGTH_LONG).show()
    }

    fun showL(context: Context, @StringRes resId: Int, vararg values: Any) {
        Toast.makeText(context, context.resources.getString(resId, *values), Toast.LENGTH_LONG).show()
    }
}
