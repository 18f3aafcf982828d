/*
 * Converts between pixels and dp or sp using the system display metrics, captured once when the
 * class loads.
 */
package com.evdavo.hive.common.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class Dimen {

    public static final DisplayMetrics
            dm=Resources.getSystem().getDisplayMetrics();
    
    /**
     * The int cast truncates the result toward zero, so 10.75 px becomes 10.
     */
    public static int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,dpValue, dm);
    }

    public static int sp2px(float spValue) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, spValue, dm);
    }

    /**
     * Adding 0.5 before the cast rounds to the nearest dp: 31 px at density 2.0 is 15.5, plus 0.5
     * gives 16.
     */
    public static int px2dp(float pxValue) {
        final float scale = dm.density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int px2sp(float pxValue) {
        // scaledDensity includes the font scale, so the result depends on the font size setting in
        // effect when dm was captured.
        final float fontScale = dm.scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
}
