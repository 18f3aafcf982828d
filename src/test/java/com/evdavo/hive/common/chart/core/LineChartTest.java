/*
 * Draws a LineChart with hidden side axes, legend and name, 30-pixel side padding, a filled area
 * and value labels. The target is a bitmap canvas whose drawText only records strings, while a
 * custom IText records each value label's x, y, index and count. setData wraps one series in
 * ChartData, and draw clears both lists, then measures, lays out and draws the chart at the given
 * size. The tests check where the value labels land, that axis labels which would overlap are
 * dropped on narrow widths, and that the rise animation runs only for the first data.
 */
package com.evdavo.hive.common.chart.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import com.evdavo.hive.common.chart.data.ChartData;
import com.evdavo.hive.common.chart.data.LineData;
import com.evdavo.hive.common.chart.provider.component.text.IText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LineChartTest {
    private LineChart chart;
    private final List<float[]> points = new ArrayList<>();   // x, y, position, count
    private final List<String> texts = new ArrayList<>();

    @Before
    public void setUp() {
        chart = new LineChart(RuntimeEnvironment.getApplication());
        // set up as the honey tab sets it up
        chart.getLeftVerticalAxis().setDisplay(false);
        chart.getRightVerticalAxis().setDisplay(false);
        chart.getLegend().setDisplay(false);
        chart.setShowChartName(false);
        chart.setPadding(new int[]{30, 0, 30, 0});
        chart.getProvider().setArea(true);
        chart.getProvider().setShowText(true);
        chart.getProvider().setText(new IText() {
            @Override
            public void drawText(Canvas canvas, String text, float x, float y, int position, int count, Paint paint) {
                points.add(new float[]{x, y, position, count});
            }
        });
    }

    private void draw(int width, int height) {
        points.clear();
        texts.clear();
        chart.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, width, height);
        // Overriding Canvas.drawText catches the chart's own strings, such as the axis labels,
        // without drawing them.
        chart.draw(new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
    }

    private void setData(List<String> labels, Double... values) {
        List<LineData> lines = new ArrayList<>();
        // Arrays.asList keeps the values in order, which is the order of the x labels.
        lines.add(new LineData("A", "B", 3, 0xFFFFCF5A, Arrays.asList(values)));
        chart.setChartData(new ChartData("", labels, lines));
    }

    @Test
    public void eachValueIsLabelledAtItsPointInsideTheChartArea() {
        // With the left axis minimum at 2.0, the lowest value, 2, sits on the bottom axis, as the
        // y checks below expect.
        chart.getLeftVerticalAxis().setMinValue(2.0);
        setData(Arrays.asList("a", "b", "c", "d"), 2.0, 5.0, 3.0, 8.0);
        draw(400, 300);

        assertEquals(4, points.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(i, (int) points.get(i)[2]);
            assertEquals(4, (int) points.get(i)[3]);
            assertTrue(points.get(i)[1] > 0 && points.get(i)[1] < 300);
        }
        // first and last point on the padding edges, the others evenly between
        assertEquals(30f, points.get(0)[0], 0.01f);
        assertEquals(370f, points.get(3)[0], 0.01f);
        // At 400 wide with 30 padding on each side, the span is 340 and four points make three
        // gaps, so point 1 sits at 30 + 340/3 ≈ 143.3.
        assertEquals(30f + 340f / 3, points.get(1)[0], 0.01f);
        // the axis minimum sits on the bottom axis, the highest value at the top of the value area
        float bottom = points.get(0)[1], top = points.get(3)[1];
        float y5 = points.get(1)[1], y3 = points.get(2)[1];
        // From the minimum 2 to the top value 8 is 6. Value 5 is 3 above the minimum, which is one
        // half, and value 3 is 1 above, which is one sixth.
        assertEquals(0.5f, (bottom - y5) / (bottom - top), 0.01f);
        assertEquals(1f / 6, (bottom - y3) / (bottom - top), 0.01f);
        // the horizontal-axis labels show under the points
        assertTrue(texts.containsAll(Arrays.asList("a", "b", "c", "d")));

        // With showText off, the IText gets no calls at all.
        chart.getProvider().setShowText(false);
        draw(400, 300);
        assertTrue(points.isEmpty());
    }

    @Test
    public void axisLabelsThatWouldOverlapAreLeftOut() {
        List<String> labels = new ArrayList<>();
        Double[] values = new Double[10];
        for (int i = 0; i < 10; i++) {
            // Ten date labels of the same length, one for each value from 0 to 9.
            labels.add("2026-12-" + (10 + i));
            values[i] = (double) i;
        }
        setData(labels, values);

        // At 3000 wide all ten labels are drawn; at 260 only some are, and the first one is kept.
        draw(3000, 300);
        assertTrue(texts.containsAll(labels));

        draw(260, 300);
        List<String> shown = new ArrayList<>(texts);
        shown.retainAll(labels);
        assertEquals("2026-12-10", shown.get(0));
        assertTrue(shown.size() > 1 && shown.size() < labels.size());
    }

    @Test
    public void withFirstAnimOnlyTheFirstDataRisesFromTheBottom() {
        chart.setFirstAnim(true);
        setData(Arrays.asList("a", "b"), 1.0, 9.0);
        chart.startChartAnim(1000);
        // Drawn right after startChartAnim, before the animation has moved, so point 1 is at the
        // same y as point 0.
        draw(400, 300);
        float bottom = points.get(0)[1];
        assertEquals(bottom, points.get(1)[1], 0.01f);

        // idleFor moves the looper clock past the 1000 ms animation, so its last frame runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        draw(400, 300);
        float top = points.get(1)[1];
        // Value 9 now sits more than 100 pixels above where it started.
        assertTrue(top < bottom - 100);

        // the next data (the honey tab reloads every five seconds) shows at once
        setData(Arrays.asList("a", "b"), 1.0, 9.0);
        chart.startChartAnim(1000);
        draw(400, 300);
        // The second startChartAnim on new data draws point 1 at its final height straight away.
        assertEquals(top, points.get(1)[1], 0.01f);

        // With firstAnim off, the rise runs again, so right after startChartAnim point 1 is back
        // at the bottom.
        chart.setFirstAnim(false);
        chart.startChartAnim(1000);
        draw(400, 300);
        assertEquals(bottom, points.get(1)[1], 0.01f);
    }
}
