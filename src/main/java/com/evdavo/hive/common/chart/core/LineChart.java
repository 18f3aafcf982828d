package com.evdavo.hive.common.chart.core;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.evdavo.hive.common.chart.component.Axis;
import com.evdavo.hive.common.chart.component.Component;
import com.evdavo.hive.common.chart.data.ChartData;
import com.evdavo.hive.common.chart.data.style.FontStyle;
import com.evdavo.hive.common.chart.provider.LineProvider;

import java.util.List;

/**
 * A line chart. Inside the padding, from the outside in: the horizontal axis with its scale text
 * (one label per point; a label that would overlap the one before it is left out), then the lines
 * drawn by the provider, read from the left vertical axis's minimum value. startChartAnim raises the
 * lines from the bottom; with firstAnim only its first call animates, later data is shown at once.
 */
public class LineChart extends View {
    private final Axis horizontalAxis = new Axis(Component.BOTTOM);
    private final Axis leftVerticalAxis = new Axis(Component.LEFT);
    private final Axis rightVerticalAxis = new Axis(Component.RIGHT);
    private final Component legend = new Component(Component.TOP);
    private final Component chartTitle = new Component(Component.TOP);
    private final LineProvider provider = new LineProvider();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private int[] padding = new int[4];
    private boolean showChartName = true;
    private boolean firstAnim;
    private boolean animated;
    private float progress = 1f;
    private ValueAnimator animator;
    private ChartData chartData;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 12 * context.getResources().getDisplayMetrics().scaledDensity;
        horizontalAxis.getScaleStyle().setTextSpSize(context, 10);
    }

    public Axis getHorizontalAxis() {
        return horizontalAxis;
    }

    public Axis getLeftVerticalAxis() {
        return leftVerticalAxis;
    }

    public Axis getRightVerticalAxis() {
        return rightVerticalAxis;
    }

    public Component getLegend() {
        return legend;
    }

    public Component getChartTitle() {
        return chartTitle;
    }

    public LineProvider getProvider() {
        return provider;
    }

    /**
     * LineProvider.BROKEN: the lines are drawn in straight segments.
     */
    public void setLineModel(int lineModel) {
        provider.setLineModel(lineModel);
    }

    public void setShowChartName(boolean showChartName) {
        this.showChartName = showChartName;
    }

    /**
     * Left, top, right and bottom padding in px.
     */
    public void setPadding(int[] padding) {
        this.padding = padding;
        invalidate();
    }

    public void setFirstAnim(boolean firstAnim) {
        this.firstAnim = firstAnim;
    }

    public void setChartData(ChartData chartData) {
        this.chartData = chartData;
        invalidate();
    }

    public void startChartAnim(int duration) {
        if (firstAnim && animated) {
            invalidate();
            return;
        }
        animated = true;
        if (animator != null) animator.cancel();
        progress = 0f;
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chartData == null) return;
        Rect rect = new Rect(padding[0], padding[1], getWidth() - padding[2], getHeight() - padding[3]);
        FontStyle scale = horizontalAxis.getScaleStyle();
        boolean bottom = horizontalAxis.getDirection() != Component.TOP;
        if (horizontalAxis.isDisplay()) {
            float height = scale.getTextSize() + scale.getPadding();
            if (bottom) rect.bottom -= height;
            else rect.top += height;
        }
        // room above the highest point for its value text
        if (provider.isShowText()) rect.top += textSize * 2;
        double[] left = provider.range(chartData, leftVerticalAxis.getMinValue());
        if (horizontalAxis.isDisplay()) {
            float axisY = bottom ? rect.bottom : rect.top;
            horizontalAxis.getAxisStyle().fillPaint(paint);
            canvas.drawLine(rect.left, axisY, rect.right, axisY, paint);
            scale.fillPaint(textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float textY = bottom ? axisY + scale.getPadding() + scale.getTextSize() : axisY - scale.getPadding();
            List<String> labels = chartData.getCharXDataList();
            float lastRight = -Float.MAX_VALUE;
            for (int i = 0; i < labels.size(); i++) {
                float x = LineProvider.x(rect, i, labels.size());
                float half = textPaint.measureText(labels.get(i)) / 2;
                if (x - half < lastRight) continue;
                canvas.drawText(labels.get(i), x, textY, textPaint);
                lastRight = x + half + scale.getTextSize() / 2;
            }
        }
        textPaint.setTextSize(textSize);
        provider.draw(canvas, rect, chartData, left, progress, paint, textPaint);
    }
}
