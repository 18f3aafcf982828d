/*
 * Formats countdowns and rounds money-style decimals. Most helpers turn each Double into a
 * BigDecimal through its printed text and then apply a fixed rounding mode at the given scale. The
 * String overloads parse the caller's text directly. Text that is not a number, or a Double that
 * is NaN or infinite, makes the BigDecimal constructor throw NumberFormatException.
 */
package com.evdavo.hive.common.util

import java.math.BigDecimal
import java.text.DecimalFormat

object FormatUtil {
    /**
     * Example: 3,725,000 ms gives hour 1, minute 2, second 5, so "01:02:05". 65,000 ms has no hour
     * part and gives "01:05". Leftover milliseconds are dropped.
     */
    fun formatRemainTime(remainTime: Long): String {
        var remainTime = remainTime
        val hour = remainTime / (3600 * 1000)//小时位
        remainTime %= (3600 * 1000).toLong()

        val minute = remainTime / (60 * 1000)//分
        remainTime %= (60 * 1000).toLong()

        val second = remainTime / 1000//秒
        var time = ""
        if (hour != 0L) {
            time += "" + (if (hour < 10) "0$hour" else hour) + ":"
        }
        time += "" + (if (minute < 10) "0$minute" else minute) + ":"
        time += "" + (if (second < 10) "0$second" else second)
        return time
    }

    /**
     * 保留两位小数
     */
    fun formatDecimal(value: Double, format: String = "0.00"): String {
        // Uses DecimalFormat's default half-even rounding and the default locale's decimal
        // separator.
        return DecimalFormat(format).format(value)
    }

    fun formatDecimalDown(v1: String, limit: Int = 2): Double {
        // ROUND_DOWN cuts toward zero: "2.999" gives 2.99 and "-2.999" gives -2.99.
        return BigDecimal(v1).setScale(limit, BigDecimal.ROUND_DOWN).toDouble()
    }

    /**
     * 向下取整
     */
    fun formatDecimalDown(v1: Double, limit: Int): Double {
        // Built from the printed text of the double, so 0.29 is cut as exactly 0.29.
        return BigDecimal(v1.toString()).setScale(limit, BigDecimal.ROUND_DOWN).toDouble()
    }

    /**
     * 向下取整（乘积）
     */
    fun formatDecimalDown(v1: Double, v2: Double, limit: Int): Double {
        // The product is exact before cutting: 19.99 × 0.85 = 16.9915 gives 16.99.
        return BigDecimal(v1.toString()).multiply(BigDecimal(v2.toString())).setScale(limit, BigDecimal.ROUND_DOWN).toDouble()
    }


    /**
     * 向上取整（乘积）
     */
    fun formatDecimalUp(v1: Double, v2: Double, limit: Int): Double {
        // ROUND_UP moves away from zero: 16.9915 gives 17.0.
        return BigDecimal(v1.toString()).multiply(BigDecimal(v2.toString())).setScale(limit, BigDecimal.ROUND_UP).toDouble()
    }

    fun formatDecimalDownStr(value: Double, limit: Int): String {
        // The String keeps the scale's trailing zeros: 2.5 at limit 2 gives "2.50".
        return BigDecimal(value.toString()).setScale(limit, BigDecimal.ROUND_DOWN).toString()
    }

    /**
     * 向下取整
     */
    fun formatDecimalDownStr(v1: Double, v2: Double, limit: Int): String {
        return BigDecimal(v1.toString()).multiply(BigDecimal(v2.toString())).setScale(limit, BigDecimal.ROUND_DOWN).toString()
    }

    fun formatDecimalUpStr(v1: Double, v2: Double, limit: Int): String {
        return BigDecimal(v1.toString()).multiply(BigDecimal(v2.toString())).setScale(limit, BigDecimal.ROUND_UP).toString()
    }


    fun formatDecimalDiv(v1: Double, v2: Double, limit: Int): Double {
        // 10 / 3 at limit 2 gives 3.34. A zero divisor throws ArithmeticException.
        return BigDecimal(v1.toString()).divide(BigDecimal(v2.toString()),limit,BigDecimal.ROUND_UP).toDouble()
    }



    fun formateDecimalDown(v1: String, v2: String, limit: Int = 2): Double {
        return BigDecimal(v1).multiply(BigDecimal(v2)).setScale(limit, BigDecimal.ROUND_DOWN).toDouble()
    }

    fun formateminus(v1: String, v2: String, limit: Int = 3): String {
        // Going through Double drops trailing zeros: "5" − "1.2" gives "3.8", not "3.800".
        return BigDecimal(v1).subtract(BigDecimal(v2)).setScale(limit, BigDecimal.ROUND_DOWN).toDouble().toString()
    }

    fun formateDecimalDown(v1: String, v2: String, v3: String, limit: Int = 2): Double {
        return BigDecimal(v1).multiply(BigDecimal(v2)).multiply(BigDecimal(v3)).setScale(limit, BigDecimal.ROUND_DOWN).toDouble()
    }


    fun formatDecimalEven(value: Double, limit: Int): Double {
        // Half-even on the printed digits: 2.345 gives 2.34 and 2.355 gives 2.36.
        return BigDecimal(value.toString()).setScale(limit, BigDecimal.ROUND_HALF_EVEN).toDouble()
    }

    fun formateDecimalEven(v1: String, v2: String, v3: String, limit: Int): Double {
        return BigDecimal(v1).multiply(BigDecimal(v2)).multiply(BigDecimal(v3)).setScale(limit, BigDecimal.ROUND_HALF_EVEN).toDouble()
    }
}
