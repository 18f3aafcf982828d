/*
 * Sets PopupWindow's private mLayoutInScreen flag to true by reflection on API 21 and above. If
 * the field is missing or cannot be set, the stack trace is printed and the window is left
 * unchanged.
 */
package com.evdavo.hive.common.util

import android.os.Build
import android.widget.PopupWindow

object PopUtil {

    //修复PopupWindow总是被状态栏遮挡问题
    fun PopupWindow.fitPopupWindowOverStatusBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                val field = PopupWindow::class.java.getDeclaredField("mLayoutInScreen")
                field.isAccessible = true
                field.set(this, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

}
