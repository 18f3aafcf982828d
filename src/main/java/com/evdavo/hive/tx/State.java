/*
 * Holds a range radius and formats it as a diameter in meters, or as "--" when the radius is zero
 * or negative.
 */
package com.evdavo.hive.tx;

public class State {
    private int mRangeRadius;

    public int getRangeRadius() {
        return mRangeRadius;
    }

    public void setRangeRadius(int radius) {
        mRangeRadius = radius;
    }

    public String formatRange() {
        return mRangeRadius > 0 ? (mRangeRadius * 2) + "米" : "--";
    }
}
