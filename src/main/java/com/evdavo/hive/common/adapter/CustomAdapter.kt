/*
 * Data-binding adapters let layout attributes drive custom views. The item attribute fills a
 * SubTextView from a Link: Glide loads its image into the left compound drawable, its description
 * is rendered as HTML, and some links also get an upgrade check on click. Other attributes set sub
 * text as plain text or as HTML, or place a ListEmptyData image above a TextView's text. Every
 * function is @JvmStatic in a singleton object so the binding framework can call it as a static
 * method.
 */
package com.evdavo.hive.common.adapter

import android.databinding.BindingAdapter
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.text.Html
import android.widget.TextView
import cn.iwgang.countdownview.CountdownView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import com.evdavo.hive.R
import com.evdavo.hive.common.model.Link
import com.evdavo.hive.common.model.ListEmptyData
import com.evdavo.hive.common.util.Mipmap
import com.tencent.bugly.beta.Beta
import ezy.ui.veiw.SubTextView

object CustomAdapter {
    @BindingAdapter("item")
    @JvmStatic
    fun adapt_item(view: SubTextView, link: Link?) {
        // A null Link leaves the view as it is, so no image load or click listener is set up.
        if (link == null) return

        // The image loads asynchronously, so the placeholder shows until it arrives, and DATA
        // caching keeps the fetched source data on disk.
        Glide.with(view.context)
            .load(link.image)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.placeholder_24dp)
                .downsample(Mipmap.XXHDPI)
            )
            .into(object : ViewTarget<SubTextView, Drawable>(view) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // keep the other compound drawables, replace only the left one
                    val d = getView().compoundDrawables
                    getView().setCompoundDrawablesWithIntrinsicBounds(resource, d[1], d[2], d[3])
                }
            })

        view.setSubText(Html.fromHtml(link.desc))

        // The listener is attached only when the URL contains that path; a null url yields null,
        // which fails the == true test.
        if ((link.url?.contains("user/update") == true)) {
            view.setOnClickListener { Beta.checkUpgrade() }
        }
    }

    /**
     * It shares its name with the item adapter, but the binding framework picks it by attribute
     * and parameter type; a null subtext keeps the current text.
     */
    @BindingAdapter("stvSubText")
    @JvmStatic
    fun adapt_item(view: SubTextView, subtext: String?) {
        if (subtext != null) {
            view.setSubText(subtext)
        }
    }

    @BindingAdapter("stvSubText_html")
    @JvmStatic
    fun adapt(view: SubTextView, value: String) {
        view.setSubText(Html.fromHtml(value))
    }

    @BindingAdapter("empty")
    @JvmStatic
    fun adapt(view: TextView, item: ListEmptyData?) {
        if (item == null) return
        // An img of -1 means no image, so the top drawable is left untouched.
        if (item.img != -1) {
            val drawable = ContextCompat.getDrawable(view.context, item.img) ?: return
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its
            // intrinsic size first, or it would have empty bounds.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            view.setCompoundDrawables(null, drawable, null, null)
        }
    }

    @BindingAdapter("countDownTime")
    @JvmStatic
    fun adapt(view: CountdownView, time: Long){

    }

}
