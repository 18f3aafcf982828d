/*
 * Cuts an EditText's text to two digits after the first decimal point and puts the cursor at the
 * end.
 */
package com.evdavo.hive.common.util

import android.widget.EditText

import ezy.handy.extension.asString

object InputUtil {

    fun limitDecimal(edit: EditText) {
        val text = edit.asString()
        val indexPoint = text.indexOf(".")
        if (indexPoint > 0) {
            if (text.length - indexPoint - 1 > 2) {
                // Example: "12.345" becomes "12.34".
                val s2 = text.substring(0, indexPoint + 3)
                edit.setText(s2)
                edit.setSelection(s2.length)
            }
        }
    }

}
