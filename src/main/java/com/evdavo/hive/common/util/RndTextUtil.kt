/*
 * Sets a RoundText's enabled state and repaints its RoundDrawable background with one of two
 * gradient pairs; the white-background variant also switches the text colour. Both methods cast
 * the background to RoundDrawable, so the view must already carry one, or the cast throws
 * ClassCastException.
 */
package com.evdavo.hive.common.util

import ezy.ui.widget.round.RoundDrawable
import ezy.ui.widget.round.RoundText
import ezy.ui.widget.round.RoundUtil

object RndTextUtil {

    fun setEnable(rndText: RoundText, isEnable: Boolean) {
        rndText.isEnabled = isEnable
        val drawable = rndText.background as RoundDrawable
        if (!isEnable) {
            // Repeating one colour makes the gradient a flat fill.
            drawable.setGradientColors(RoundUtil.parseGradientColors("#FFE1E1E1,#FFE1E1E1"))
        } else {
            drawable.setGradientColors(RoundUtil.parseGradientColors("#ffef84,#ffe15a"))
        }
    }

    fun setEnablewhiteBg(rndText: RoundText, isEnable: Boolean) {
        rndText.isEnabled = isEnable
        val drawable = rndText.background as RoundDrawable
        if (!isEnable) {
            rndText.setTextColor(0xffcccccc.toInt())
            drawable.setGradientColors(RoundUtil.parseGradientColors("#ffffff,#ffffff"))
        } else {
            rndText.setTextColor(0xff333333.toInt())
            drawable.setGradientColors(RoundUtil.parseGradientColors("#ffef84,#ffe15a"))
        }
    }
}
