package com.evdavo.hive.common.chart.component;

/**
 * A part of the chart that can be hidden and placed on a side (LineChart.TOP, BOTTOM, LEFT, RIGHT).
 */
public class Component {
    public static final int TOP = 1, BOTTOM = 2, LEFT = 3, RIGHT = 4;

    private boolean display = true;
    private int direction;

    public Component(int direction) {
        this.direction = direction;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }
}
