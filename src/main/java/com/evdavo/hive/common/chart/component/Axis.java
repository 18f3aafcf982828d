package com.evdavo.hive.common.chart.component;

import com.evdavo.hive.common.chart.data.style.FontStyle;
import com.evdavo.hive.common.chart.data.style.LineStyle;

/**
 * An axis: its line, its scale text and, for the left vertical axis, the lowest value the lines are
 * read from (NaN: taken from the data).
 */
public class Axis extends Component {
    private final LineStyle axisStyle = new LineStyle();
    private final FontStyle scaleStyle = new FontStyle();
    private double minValue = Double.NaN;

    public Axis(int direction) {
        super(direction);
    }

    public void setAxisDirection(int direction) {
        setDirection(direction);
    }

    public LineStyle getAxisStyle() {
        return axisStyle;
    }

    public FontStyle getScaleStyle() {
        return scaleStyle;
    }

    public double getMinValue() {
        return minValue;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }
}
