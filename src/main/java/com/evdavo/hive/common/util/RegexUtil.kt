package com.evdavo.hive.common.util

import android.support.annotation.ColorInt
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import java.util.regex.Pattern

object RegexUtil {

    fun isMobile(phone: String): Boolean {
        // Whole string must match: a three-digit prefix from the listed ranges, then exactly 8
        // more digits, giving 11 digits in all.
        return Pattern.compile("^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(17[0,3,5-8])|(18[0-9])|166|198|199|(147))\\d{8}$", Pattern.CASE_INSENSITIVE)
                .matcher(phone)
                .matches()
    }

    /**
     * 修改关键字的颜色
     *
     * @param keyword 关键字
     * @param content 内容
     * @param color   颜色
     * @return SpannableString
     */
    fun keywordReplaceColor(keyword: String, content: String, @ColorInt color: Int): SpannableString {
        val contentSpannable = SpannableString(content)
        // keyword is matched as literal text, so "(" or "+" in it is just that character. Each
        // non-overlapping match gets its own colour span.
        val item = Pattern.compile(Pattern.quote(keyword)).matcher(contentSpannable)
        while (item.find()) {
            val start = item.start()
            val end = item.end()
            contentSpannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return contentSpannable
    }


    /**
     * 截取掉字符串开始的包含在trim字符组里的所有字符
     */
    fun StringStartTrim(string: String, trim: String): String {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(string)) {
            return string
        }
        var result: String = ""
        // trim is placed inside a character class, so every character in it is stripped, in any
        // order. The possessive "*+" can match zero characters, so lookingAt() succeeds and the
        // rest of the string is kept. With trim "0", "0012" gives "12".
        val matcher = Pattern.compile("[" + trim + "]*+", Pattern.CASE_INSENSITIVE).matcher(string)
        if (matcher.lookingAt()) {
            result = string.substring(matcher.end())
        }
        return result
    }
}
