/*
 * Binds layout attributes to SuperTextView's left, center and right slots: plain strings, HTML
 * rendered through Html.fromHtml, bold flags, and click listeners that open a route through Router
 * using the view's context. Each adapter makes a single library call. Two attribute pairs reach
 * the same setter: sCenterTextIsBold and sCenterTextStyle both call setCenterTextIsBold, and
 * sCenterTextString and sCenterTextHtml both call setCenterString. When both attributes of a pair
 * are bound, whichever adapter runs later decides the result.
 */
package com.evdavo.hive.common.adapter

import android.databinding.BindingAdapter
import android.text.Html
import android.text.TextUtils
import android.widget.ImageView

import com.allen.library.SuperTextView

import ezy.router.Router

object SuperTextViewAdapter {
    @JvmStatic
    @BindingAdapter("sLeftTextString")
    fun adapter_lefttext(stv: SuperTextView, content: String) {
        stv.setLeftString(if (TextUtils.isEmpty(content)) "" else content)
    }

    @JvmStatic
    @BindingAdapter("sCenterTextString")
    fun adapter_centertext(stv: SuperTextView, content: String) {
        stv.setCenterString(if (TextUtils.isEmpty(content)) "" else content)
    }

    @JvmStatic
    @BindingAdapter("sRightTextString")
    fun adapter_righttext(stv: SuperTextView, content: String) {
        stv.setRightString(if (TextUtils.isEmpty(content)) "" else content)
    }

    @JvmStatic
    @BindingAdapter("sLeftTopTextIsBold")
    fun adapter_topTvBold(stv: SuperTextView, bold: Int) {
        // The flag is an Int here: any positive value bolds the text, while 0 or a negative value
        // such as -1 leaves it regular.
        stv.setLeftTopTextIsBold(bold > 0)
    }

    @JvmStatic
    @BindingAdapter("sCenterTextIsBold")
    fun adapter_centerTvBold(stv: SuperTextView, bold: Boolean) {
        stv.setCenterTextIsBold(bold)
    }

    @JvmStatic
    @BindingAdapter("sRightTextHtml")
    fun adapter_righttextHtml(stv: SuperTextView, content: String?) {
        // A null value still writes an empty string, so text from an earlier binding is cleared
        // rather than kept.
        if (content == null) {
            stv.setRightString("")
        } else {
            // The Spanned result is passed as a CharSequence, so markup such as <b>5</b> shows as
            // a bold 5 instead of literal tags.
            stv.setRightString(Html.fromHtml(content))
        }
    }

    @JvmStatic
    @BindingAdapter("sCenterTextHtml")
    fun adapter_centertextHtml(stv: SuperTextView, content: String?) {
        if (content == null) {
            stv.setCenterString("")
        } else {
            stv.setCenterString(Html.fromHtml(content))
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["sLeftTextClick"])
    fun adapterLeftClick(stv: SuperTextView, url: String) {
        // The listener captures the url given at bind time and routes with the view's context when
        // the left text is tapped.
        stv.setLeftTvClickListener(object : SuperTextView.OnLeftTvClickListener {
            override fun onClickListener() {
                Router.of(url).go(stv.context)
            }
        })
    }

    @JvmStatic
    @BindingAdapter(value = ["sCenterTextClick"])
    fun adapterCenterClick(stv: SuperTextView, url: String) {
        stv.setCenterTvClickListener(object : SuperTextView.OnCenterTvClickListener {
            override fun onClickListener() {
                Router.of(url).go(stv.context)
            }
        })
    }

    @JvmStatic
    @BindingAdapter(value = ["sRightTextClick"])
    fun adapterRightClick(stv: SuperTextView, url: String) {
        stv.setRightTvClickListener(object : SuperTextView.OnRightTvClickListener {
            override fun onClickListener() {
                Router.of(url).go(stv.context)
            }
        })
    }


    /**
     * The attribute name ends in ClickL; the clicked ImageView argument is ignored, and a tap on
     * the right icon routes exactly like a tap on right text.
     */
    @JvmStatic
    @BindingAdapter(value = ["sRightImageViewClickL"])
    fun adapterRightIconClick(stv: SuperTextView, url: String) {
        stv.setRightImageViewClickListener(object : SuperTextView.OnRightImageViewClickListener {
            override fun onClickListener(imageView: ImageView) {
                Router.of(url).go(stv.context)
            }
        })
    }

    @JvmStatic
    @BindingAdapter(value = ["sLeftTextStyle"])
    fun adapterLeftTextStyle(stv: SuperTextView, bold: Boolean) {
        stv.setLeftTextIsBold(bold)
    }

    @JvmStatic
    @BindingAdapter(value = ["sRightTextStyle"])
    fun adapterRightTextStyle(stv: SuperTextView, bold: Boolean) {
        stv.setRightTextIsBold(bold)
    }


    @JvmStatic
    @BindingAdapter(value = ["sCenterTextStyle"])
    fun adapterCenterTextStyle(stv: SuperTextView, bold: Boolean) {
        stv.setCenterTextIsBold(bold)
    }
}
