package com.evdavo.hive.common.chart.data;

import java.util.List;

/**
 * What a chart draws: its name (the title), the labels of the horizontal axis (one per point) and
 * the lines.
 */
public class ChartData {
    private final String chartName;
    private final List<String> charXDataList;
    private final List<LineData> columnDataList;

    public ChartData(String chartName, List<String> charXDataList, List<LineData> columnDataList) {
        this.chartName = chartName;
        this.charXDataList = charXDataList;
        this.columnDataList = columnDataList;
    }

    public String getChartName() {
        return chartName;
    }

    public List<String> getCharXDataList() {
        return charXDataList;
    }

    public List<LineData> getColumnDataList() {
        return columnDataList;
    }
}
