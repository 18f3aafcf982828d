package com.evdavo.hive.common.chart.data.style;

import android.content.Context;
import android.graphics.Paint;

/**
 * Width (given in dp) and colour of a stroke.
 */
public class LineStyle {
    private float width = 1f;
    private int color = 0xFF999999;

    public LineStyle setWidth(Context context, int dp) {
        width = dp * context.getResources().getDisplayMetrics().density;
        return this;
    }

    public LineStyle setColor(int color) {
        this.color = color;
        return this;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public void fillPaint(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
    }
}
