package com.evdavo.hive.common.chart.data;

import java.util.List;

/**
 * One line: its name (shown in the legend), unit, the vertical axis it is read on
 * (LineChart.LEFT or LineChart.RIGHT), its colour and one value per horizontal-axis label.
 */
public class LineData {
    private final String name;
    private final String unit;
    private final int direction;
    private final int color;
    private final List<Double> chartYDataList;

    public LineData(String name, String unit, int direction, int color, List<Double> chartYDataList) {
        this.name = name;
        this.unit = unit;
        this.direction = direction;
        this.color = color;
        this.chartYDataList = chartYDataList;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public int getDirection() {
        return direction;
    }

    public int getColor() {
        return color;
    }

    public List<Double> getChartYDataList() {
        return chartYDataList;
    }
}
