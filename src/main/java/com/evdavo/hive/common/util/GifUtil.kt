/*
 * Computes a Glide GifDrawable's total playback time by summing the delay of every frame, and
 * caches the total per drawable. It reaches Glide's private frameLoader and gifDecoder fields by
 * reflection. Any failure, including a null drawable, is rethrown as IllegalStateException.
 */
package com.evdavo.hive.common.util

import com.bumptech.glide.gifdecoder.GifDecoder
import com.bumptech.glide.load.resource.gif.GifDrawable

import java.util.WeakHashMap

object GifUtil {

    /**
     * Weak keys let an entry go once its drawable is no longer referenced elsewhere.
     */
    private val durationCache = WeakHashMap<GifDrawable?, Int>()

    /**
     * On a cache miss, the computed total is stored before it is returned.
     */
    operator fun get(resource: GifDrawable?): Int {
        return durationCache[resource] ?: getGifDuration(resource)
    }

    private fun getGifDuration(resource: GifDrawable?): Int {
        var durationCount: Int
        try {
            val constantState = resource?.constantState
            val gifDrawableClass = constantState
                ?.javaClass
            val frameLoaderField = gifDrawableClass
                ?.getDeclaredField("frameLoader")
            frameLoaderField?.isAccessible = true

            val frameLoader = frameLoaderField
                ?.get(constantState)

            val frameLoaderClass = frameLoader
                ?.javaClass
            val gifDecoderField = frameLoaderClass
                ?.getDeclaredField("gifDecoder")
            gifDecoderField?.isAccessible = true
            val gifDecoder = gifDecoderField
                ?.get(frameLoader) as GifDecoder
            val frameCount = gifDecoder.frameCount
            var i = 0
            durationCount = 0
            while (i < frameCount) {
                // Delays are milliseconds, so ten frames of 100 ms total 1000.
                durationCount += gifDecoder.getDelay(i)
                i++
            }
        } catch (e: Exception) {
            throw IllegalStateException(e.toString())
        }

        durationCache[resource] = durationCount
        return durationCount
    }

}
