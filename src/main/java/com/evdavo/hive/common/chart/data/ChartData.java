package com.evdavo.hive.common.chart.data;

import java.util.List;

/**
 * What a chart draws: the labels of the horizontal axis (one per point) and the lines; its name is
 * kept as given but not drawn.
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

    public List<String> getCharXDataList() {
        return charXDataList;
    }

    public List<LineData> getColumnDataList() {
        return columnDataList;
    }
}
