package com.evdavo.hive.common.chart.data.style;

import android.content.Context;
import android.graphics.Paint;

/**
 * Size (given in sp), colour and padding (px, between the text and what it labels) of scale text.
 */
public class FontStyle {
    private float textSize = 24f;
    private int textColor = 0xFF999999;
    private int padding = 0;

    public FontStyle setTextSpSize(Context context, int sp) {
        textSize = sp * context.getResources().getDisplayMetrics().scaledDensity;
        return this;
    }

    public FontStyle setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public FontStyle setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getPadding() {
        return padding;
    }

    public void fillPaint(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }
}
