package com.evdavo.hive.common.chart.provider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.evdavo.hive.common.chart.data.ChartData;
import com.evdavo.hive.common.chart.data.LineData;
import com.evdavo.hive.common.chart.data.style.LineStyle;
import com.evdavo.hive.common.chart.provider.component.point.Point;
import com.evdavo.hive.common.chart.provider.component.text.IText;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Draws the lines of a ChartData into the value area: each line in its own colour and the lineStyle
 * width, the area under it in the lineStyle colour with areaAlpha, a Point on each value and, with
 * showText, each value's text, drawn by the IText when one is set.
 */
public class LineProvider {
    public static final int BROKEN = 0;

    private final LineStyle lineStyle = new LineStyle();
    private final DecimalFormat format = new DecimalFormat("0.##########");
    private boolean area, startZero, showText;
    private int areaAlpha = 100;
    private int lineModel = BROKEN;
    private IText text;
    private Point point;

    public LineStyle getLineStyle() {
        return lineStyle;
    }

    public void setArea(boolean area) {
        this.area = area;
    }

    public void setAreaAlpha(int areaAlpha) {
        this.areaAlpha = areaAlpha;
    }

    /**
     * Without an axis minimum, the values are read from zero rather than from the lowest value.
     */
    public void setStartZero(boolean startZero) {
        this.startZero = startZero;
    }

    public boolean isShowText() {
        return showText;
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
    }

    public void setText(IText text) {
        this.text = text;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public void setLineModel(int lineModel) {
        this.lineModel = lineModel;
    }

    public String format(double value) {
        return format.format(value);
    }

    /**
     * Lowest and highest value of the lines, or null when they have none; a minValue that is not
     * NaN is the lowest.
     */
    public double[] range(ChartData data, double minValue) {
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (LineData line : data.getColumnDataList()) {
            for (Double v : line.getChartYDataList()) {
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        if (max < min) return null;
        if (!Double.isNaN(minValue)) min = minValue;
        else if (startZero) min = Math.min(0, min);
        if (max <= min) max = min + 1;
        return new double[]{min, max};
    }

    /**
     * The first of count points sits on the left edge, the last on the right edge.
     */
    public static float x(Rect rect, int index, int count) {
        return count < 2 ? rect.exactCenterX() : rect.left + (float) rect.width() * index / (count - 1);
    }

    /**
     * The lowest value sits on the bottom edge, the highest on the top edge (progress 1); values
     * outside the range stay on the edges.
     */
    public static float y(Rect rect, double value, double[] range, float progress) {
        double ratio = Math.max(0, Math.min(1, (value - range[0]) / (range[1] - range[0])));
        return (float) (rect.bottom - ratio * rect.height() * progress);
    }

    public void draw(Canvas canvas, Rect rect, ChartData data, double[] range,
                     float progress, Paint paint, Paint textPaint) {
        for (LineData line : data.getColumnDataList()) {
            List<Double> values = line.getChartYDataList();
            int n = values.size();
            if (n == 0) continue;
            float[] xs = new float[n], ys = new float[n];
            Path path = new Path();
            for (int i = 0; i < n; i++) {
                xs[i] = x(rect, i, n);
                ys[i] = y(rect, values.get(i), range, progress);
                if (i == 0) {
                    path.moveTo(xs[i], ys[i]);
                } else {
                    path.lineTo(xs[i], ys[i]);
                }
            }
            if (area) {
                Path fill = new Path(path);
                fill.lineTo(xs[n - 1], rect.bottom);
                fill.lineTo(xs[0], rect.bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(lineStyle.getColor());
                paint.setAlpha(areaAlpha);
                canvas.drawPath(fill, paint);
            }
            lineStyle.fillPaint(paint);
            paint.setColor(line.getColor());
            canvas.drawPath(path, paint);
            for (int i = 0; i < n; i++) {
                if (point != null) point.draw(canvas, xs[i], ys[i], line.getColor(), paint);
                if (!showText) continue;
                String label = format(values.get(i));
                if (text != null) {
                    text.drawText(canvas, label, xs[i], ys[i], i, n, textPaint);
                }
            }
        }
    }
}
