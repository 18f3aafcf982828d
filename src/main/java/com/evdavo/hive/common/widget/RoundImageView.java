/*
 * An image view clipped to a rounded rectangle. onSizeChanged rebuilds the clip path to the view's
 * bounds using the current corner radius, and draw clips the canvas to that path before the image
 * is drawn.
 */
package com.evdavo.hive.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import ezy.assist.util.Dimen;

public class RoundImageView extends AppCompatImageView {

    Path mClipPath = new Path();
    RectF mRect = new RectF();
    /**
     * Defaults to 5 dp, converted to pixels when the view is constructed.
     */
    int mCornerRadius = Dimen.dp2px(5);

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A software layer is used because canvas clipPath is not supported on
        // hardware-accelerated canvases in older Android versions.
        setLayerType(View.LAYER_TYPE_SOFTWARE, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mRect.set(0, 0, w, h);
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
    }

    /**
     * The radius is only stored. The clip path keeps the old radius until the next size change
     * rebuilds it, and no redraw is requested.
     */
    public void setCornerRadius(int radius) {
        this.mCornerRadius = radius;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.clipPath(mClipPath);
        super.draw(canvas);
    }
}
