// Stand-in for the unserved ezy.handy library: the extension functions the app calls.
package ezy.handy.extension

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.Toast

/** Clicks closer than [interval] ms to the last handled one are dropped. */
fun View.click(interval: Long = 500, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            action(it)
        }
    }
}

fun Context.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

fun Context.toast(text: CharSequence?) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

fun Bundle.put(key: String, value: String?) = apply { putString(key, value) }
fun Bundle.put(key: String, value: Boolean) = apply { putBoolean(key, value) }
fun Bundle.put(key: String, value: Int) = apply { putInt(key, value) }
fun Bundle.put(key: String, value: Long) = apply { putLong(key, value) }
fun Bundle.put(key: String, value: Parcelable?) = apply { putParcelable(key, value) }

fun EditText.asString(): String = text.toString()

/** 0.0 when the text is not a number. */
fun EditText.asDouble(): Double = text.toString().trim().toDoubleOrNull() ?: 0.0

val Application.isInMainProcess: Boolean
    get() {
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val name = am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        return name == null || name == packageName
    }
