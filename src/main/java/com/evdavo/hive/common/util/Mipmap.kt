package com.evdavo.hive.common.util

import android.content.res.Resources
import android.util.DisplayMetrics
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

/**
 * Glide downsampling for pictures made at a given screen density: on a screen of lower density
 * they are decoded smaller by the ratio of the two, never larger.
 */
object Mipmap {
    @JvmField
    val XXHDPI: DownsampleStrategy = Density(DisplayMetrics.DENSITY_XXHIGH)

    private class Density(private val dpi: Int) : DownsampleStrategy() {
        override fun getScaleFactor(sourceWidth: Int, sourceHeight: Int, requestedWidth: Int, requestedHeight: Int): Float =
                minOf(1f, Resources.getSystem().displayMetrics.densityDpi.toFloat() / dpi)

        override fun getSampleSizeRounding(sourceWidth: Int, sourceHeight: Int, requestedWidth: Int, requestedHeight: Int) =
                SampleSizeRounding.QUALITY
    }
}
