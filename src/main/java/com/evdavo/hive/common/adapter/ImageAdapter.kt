/*
 * Binds image URLs or drawable resource ids to ImageView attributes in data binding layouts. Each
 * adapter builds Glide RequestOptions and loads into the view. Every URL loader caches the fetched
 * source data on disk through DiskCacheStrategy.DATA. The variants differ in placeholder and error
 * drawables, shape transforms (circle crop, bordered circle, rounded or partly rounded corners)
 * and whether the memory cache is skipped. Most requests are started with the application context,
 * so they follow the application's lifecycle rather than the screen's.
 */
package com.evdavo.hive.common.adapter

import android.databinding.BindingAdapter
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import com.evdavo.hive.R
import com.evdavo.hive.common.util.Mipmap
import com.evdavo.hive.common.widget.CornerTransform
import com.evdavo.hive.common.widget.GlideCircleWithBorder

import ezy.handy.extension.dp2px

object ImageAdapter {
    /**
     * Data binding picks this overload when a layout sets all three attributes; placeholder shows
     * while loading and error shows when the load fails or src is null.
     */
    @JvmStatic
    @BindingAdapter("android:src", "placeholder", "error")
    fun adapt(view: ImageView, src: String?, placeholder: Int, error: Int) {
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(placeholder)
            .error(error)
        Glide.with(view.context.applicationContext).load(src).apply(options).into(view)
    }

    /**
     * With only a placeholder bound, the same resource also serves as the error drawable, so a
     * failed or null URL leaves the placeholder visible.
     */
    @JvmStatic
    @BindingAdapter("android:src", "placeholder")
    fun adapt(view: ImageView, src: String?, placeholder: Int) {
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(placeholder)
            .error(placeholder)
        Glide.with(view.context.applicationContext).load(src).apply(options).into(view)
    }

    @JvmStatic
    @BindingAdapter("android:src")
    fun adapt(view: ImageView, src: String?) {
        // No placeholder or error is set here, and the request uses the view's own context instead
        // of the application context.
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(view.context).load(src).apply(options).into(view)
    }

    /**
     * When the bound android:src expression is an Int, data binding chooses this overload by type
     * and sets the resource directly, without Glide.
     */
    @JvmStatic
    @BindingAdapter("android:src")
    fun adapt(view: ImageView, src: Int) {
        view.setImageResource(src)
    }

    @JvmStatic
    @BindingAdapter("autoSizeSrc")
    fun adapt_autoSize(view: ImageView, src: String?) {
        // dontAnimate makes onResourceReady receive the final drawable with no cross-fade;
        // downsampling uses the strategy held in Mipmap.XXHDPI.
        val options =
            RequestOptions().dontAnimate().downsample(Mipmap.XXHDPI).diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(view.context).load(src).apply(options).into(object : ViewTarget<ImageView, Drawable>(view) {
            // Resize the view to the loaded image's intrinsic size before showing it
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // layoutParams must already be set, meaning the view has a parent, or the width
                // and height assignments fail on null.
                val params = view.layoutParams
                params.width = resource.intrinsicWidth
                params.height = resource.intrinsicHeight
                // Assigning the params back, rather than only mutating them, calls requestLayout
                // so the new intrinsic size is measured.
                view.layoutParams = params
                view.setImageDrawable(resource)
            }
        })
    }

    @JvmStatic
    @BindingAdapter("circleAvatar")
    fun adapt_circleAvatar(view: ImageView, src: String?) {
        val options = RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(view.context.applicationContext).load(src).apply(options).into(view)
    }

    @JvmStatic
    @BindingAdapter("circleAvatarStroke")
    fun adapt_circleAvatarStroke(view: ImageView, src: String?) {
        // The border is drawn by GlideCircleWithBorder using the app's white color resource, read
        // through the application context.
        val options = RequestOptions().circleCrop().centerInside()
            .transform(
                GlideCircleWithBorder(
                    view.context.applicationContext,
                    1f,
                    view.context.applicationContext.resources.getColor(R.color.white)
                )
            )
            .diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(view.context.applicationContext).load(src).apply(options).into(view)
    }

    @JvmStatic
    @BindingAdapter("roundAvatar")
    fun adapt_roundAvatar(view: ImageView, src: String?) {
        // Corner radius comes from dp2px(5f); skipMemoryCache makes every bind decode again from
        // the disk cache rather than reuse a memory-cached result.
        val options = RequestOptions().transform(RoundedCorners(view.context.dp2px(5f))).skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(view.context.applicationContext).load(src).apply(options).into(view)
    }
    @JvmStatic
    @BindingAdapter("rightRoundImage")
    fun rightRoundImage(view: ImageView, src: String?) {
        val cornerTransform = CornerTransform(view.context, view.context.dp2px(7f).toFloat())
        // The flag pattern true, false, true, false is handed to CornerTransform; leftRoundImage
        // uses the complementary pattern false, true, false, true.
        cornerTransform.setExceptCorner(true, false, true, false)
        val options = RequestOptions().transform(cornerTransform).skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(view.context.applicationContext).load(src).apply(options).into(view)

    }
    @JvmStatic
    @BindingAdapter("leftRoundImage")
    fun leftRoundImage(view: ImageView, src: String?) {
        // Same radius and caching as rightRoundImage; only the setExceptCorner flags differ.
        val cornerTransform = CornerTransform(view.context, view.context.dp2px(7f).toFloat())
        cornerTransform.setExceptCorner(false, true, false, true)
        val options = RequestOptions().transform(cornerTransform).skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(view.context.applicationContext).load(src).apply(options).into(view)

    }
    @JvmStatic
    @BindingAdapter("roundImage")
    fun adapt_roundImage(view: ImageView, src: String?) {
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped bitmap
        // that fills the view; in the other order the crop could cut the rounded corners away.
        val options = RequestOptions()
            .dontAnimate()
            .transforms(CenterCrop(), RoundedCorners(view.context.dp2px(5f)))
            .placeholder(R.mipmap.default_goods_image).error(R.mipmap.default_goods_image)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(view.context.applicationContext).load(src).apply(options).into(view)
    }
}
