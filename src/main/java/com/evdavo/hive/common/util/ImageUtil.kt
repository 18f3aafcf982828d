package com.evdavo.hive.common.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File

object ImageUtil {

    /**
     * Writes the bitmap to `file` as a JPEG of at most `maxBytes`: the quality is lowered step by
     * step, and when even the lowest quality is too big the picture is scaled down and tried again.
     * A null bitmap writes nothing and gives false.
     */
    fun compressCircularly(bitmap: Bitmap?, file: File, maxBytes: Int): Boolean {
        var bmp = bitmap ?: return false
        val out = ByteArrayOutputStream()
        var quality = 100
        while (true) {
            out.reset()
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, out)
            if (out.size() <= maxBytes || bmp.width <= 1 || bmp.height <= 1) break
            if (quality > 10) {
                quality -= 10
            } else {
                bmp = Bitmap.createScaledBitmap(bmp, bmp.width * 3 / 4 + 1, bmp.height * 3 / 4 + 1, true)
            }
        }
        file.parentFile?.mkdirs()
        file.writeBytes(out.toByteArray())
        return true
    }
}
