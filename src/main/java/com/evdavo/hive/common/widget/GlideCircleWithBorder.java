/*
 * Cuts a loaded image to a circle and strokes a coloured ring over its edge. transform takes the
 * centred square of the source, fills a circle with it through a shader, then draws the border
 * just inside that circle. The border width is converted from dp to px once, in the constructor,
 * and goes into the disk cache key together with the colour.
 */
package com.evdavo.hive.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: the picture cut to a circle with a ring of the given width (dp) and
 * colour around it.
 */
public class GlideCircleWithBorder extends BitmapTransformation {
    private final float borderWidth;
    private final int borderColor;

    public GlideCircleWithBorder(Context context, float borderWidthDp, int borderColor) {
        // For example, 2 dp at density 3 gives 6 px.
        this.borderWidth = borderWidthDp * context.getResources().getDisplayMetrics().density;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // Centres the square: a 300 by 200 source gives size 200, x 50, y 0.
        int x = (source.getWidth() - size) / 2, y = (source.getHeight() - size) / 2;
        Bitmap square = Bitmap.createBitmap(source, x, y, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(borderWidth);
        border.setColor(borderColor);
        // A stroke straddles its path, so pulling the radius in by half the width keeps the whole
        // ring inside the bitmap; with size 200 and a 6 px border the ring spans radius 94 to 100.
        canvas.drawCircle(r, r, r - borderWidth / 2, border);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("GlideCircleWithBorder" + borderWidth + borderColor).getBytes(Charset.forName("UTF-8")));
    }
}
