package com.evdavo.hive.common.chart.provider.component.point;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The mark drawn on each value of a line, in the line's colour.
 */
public class Point {
    public static final int CIRCLE = 0;

    private final PointStyle pointStyle = new PointStyle();

    public PointStyle getPointStyle() {
        return pointStyle;
    }

    public void draw(Canvas canvas, float x, float y, int color, Paint paint) {
        float r = pointStyle.width / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawCircle(x, y, r, paint);
    }

    public static class PointStyle {
        private int shape = CIRCLE;
        private float width = 6f;

        public PointStyle setShape(int shape) {
            this.shape = shape;
            return this;
        }

        /**
         * The point's width (its diameter) in dp.
         */
        public PointStyle setWidth(Context context, int dp) {
            width = dp * context.getResources().getDisplayMetrics().density;
            return this;
        }
    }
}
