package com.evdavo.hive.common.chart.provider.component.text;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws the value label of one point; position is the point's index among count points.
 */
public interface IText {
    void drawText(Canvas canvas, String text, float xPointer, float yPointer, int position, int count, Paint paint);
}
