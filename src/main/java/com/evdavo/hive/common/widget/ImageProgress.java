/*
 * Draws a horizontal progress bar with a bitmap icon riding above the filled part. init reads the
 * styled attributes and decodes the icon, and initPaint then builds the background and progress
 * paints from those values. onMeasure caches the view size, and onDraw uses it with the radius and
 * progress to paint a rounded background bar, a rounded fill in a flat colour or a gradient, and
 * the icon. setProgress stores a fraction, adjusts leftOffset near the ends and requests a redraw.
 */
package com.evdavo.hive.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.evdavo.hive.R;

/**
 * 百分比进度条
 */

public class ImageProgress extends View {
    /**
     * Fallback sizes in pixels. Height is used unless the spec is EXACTLY or an icon is decoded;
     * width is used for UNSPECIFIED and capped by the spec for AT_MOST.
     */
    private static final int defaultHeight = 35;
    private static final int defaultWidth = 600;

    private Paint paintBg, paintProgress;

    private Bitmap bitmap;

    private int barColor;    //进度条颜色
    private int barColorMode;
    private int startColor, endColor;

    private float progress;    //进度
    private float radius;    //进度条弧度

    private int bgcolor;    //进度条背景色

    private Drawable progressImage;

    private int viewWidth, viewHeight;

    /**
     * Horizontal shift in pixels, applied to the left edge of both bars and to the icon's x. Only
     * setProgress changes it.
     */
    private int leftOffset = 0;

    public ImageProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        initPaint();
    }

    public ImageProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        initPaint();
    }

    /**
     * Takes a fraction from 0 to 1. Values of 1 or more clamp to 1 and set the offset to 15, and
     * values of 0.2 or less set it to -15. Values in between keep whatever offset an earlier call
     * left, so 0.5 after a call with 1.0 still draws with offset 15.
     */
    public void setProgress(float progress) {
        if (progress >= 1) {
            this.leftOffset = 15;
            progress = 1;
        }
        if(progress <= 0.2 ){
            this.leftOffset = -15;
        }
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = measureHSize(defaultHeight, heightMeasureSpec);
        int width = measureWSize(defaultWidth, widthMeasureSpec);
        setMeasuredDimension(width, height);
        // These cached sizes drive onDraw, so nothing is laid out correctly before the first
        // measure pass.
        viewWidth = width;
        viewHeight = height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF face = new RectF();
        //底层条
        face.left = leftOffset;
        face.right = viewWidth;
        // Each bar is 2 × radius tall and sits on the bottom edge; the icon, drawn at y 0, fills
        // the space above it.
        face.top = (viewHeight - radius * 2);
        face.bottom = viewHeight;
        drawBar(canvas, paintBg, face);
        //进度条
        if (barColorMode == 0) {
            paintProgress.setColor(barColor);
            face = new RectF();
            face.left = leftOffset;
            // The fill starts half an icon wide and grows to viewWidth at full progress. Example
            // with viewWidth 600 and a 40-px icon: progress 0 gives 20, 0.5 gives 20 + 580 × 0.5 =
            // 310, and 1 gives 600.
            face.right = bitmap.getWidth() / 2 + (viewWidth - bitmap.getWidth() / 2) * progress;
            face.top = (viewHeight - radius * 2);
            face.bottom = viewHeight;
            drawBar(canvas, paintProgress, face);
        } else {
            paintProgress.setColor(barColor);
            face = new RectF();
            face.left = leftOffset;
            face.right = bitmap.getWidth() / 2 + (viewWidth - bitmap.getWidth() / 2) * progress;
            face.top = (viewHeight - radius * 2);
            face.bottom = viewHeight;
            //进度渐变色
            paintProgress.setShader(new LinearGradient(face.left, face.bottom, face.right, face.top, startColor, endColor, Shader.TileMode.REPEAT));
            drawBar(canvas, paintProgress, face);
        }
        //进度图标
        canvas.drawBitmap(bitmap, (viewWidth - bitmap.getWidth()) * progress + leftOffset, 0, null);
    }

    protected void drawBar(Canvas canvas, Paint paint, RectF face) {
        canvas.drawRoundRect(face, radius, radius, paint);
    }

    /**
     * This must run after init, because the background colour comes from bgcolor read there; both
     * constructors keep that order.
     */
    private void initPaint() {
        paintProgress = new Paint();
        paintProgress.setAntiAlias(true);

        paintBg = new Paint();
        paintBg.setAntiAlias(true);
        paintBg.setColor(bgcolor);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attributes are read by index. 0 is the radius (default 5 px), 1 and 2 are the gradient
        // colours, 3 is the flat colour, 4 is the mode (default 1, gradient), and 5 is the
        // background. The icon itself always comes from a fixed mipmap.
        TypedArray type = context.obtainStyledAttributes(attrs, R.styleable.ImageProgress);
        radius = type.getDimension(0, 5);
        startColor = type.getInt(1, context.getResources().getColor(R.color.orange_FFEF84));
        endColor = type.getInt(2, context.getResources().getColor(R.color.orange_FFE15A));
        bgcolor = type.getInt(5, context.getResources().getColor(R.color.grey_f7f6f5));
        barColor = type.getInt(3, context.getResources().getColor(R.color.textWhite));
        barColorMode = type.getInt(4, 1);
        progressImage = type.getDrawable(6);
        setDrawable(R.mipmap.more_honeybee);
        type.recycle();
    }

    private void setDrawable(int drawable) {
        bitmap = BitmapFactory.decodeResource(getResources(), drawable);
    }

    /**
     * 高
     */
    private int measureHSize(int defaultSize, int measureSpec) {
        // An EXACTLY spec replaces the default, but a decoded icon's height overrides both. For
        // example, default 35 with a 48-px icon gives 48.
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        }
        if (bitmap != null) {
            result = bitmap.getHeight();
        }
        return result;
    }

    /**
     * 宽
     */
    private int measureWSize(int defaultSize, int measureSpec) {
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }
}
