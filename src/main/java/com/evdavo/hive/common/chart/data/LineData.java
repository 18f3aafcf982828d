package com.evdavo.hive.common.chart.data;

import java.util.List;

/**
 * One line: its name, unit and side (LineChart.LEFT or LineChart.RIGHT), kept as given but not
 * drawn, its colour and one value per horizontal-axis label.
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

    public int getColor() {
        return color;
    }

    public List<Double> getChartYDataList() {
        return chartYDataList;
    }
}
