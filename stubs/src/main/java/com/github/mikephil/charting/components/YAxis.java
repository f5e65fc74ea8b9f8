/*
 * Stand-in for MPAndroidChart 3.1.0: a y axis.
 */
package com.github.mikephil.charting.components;

/**
 * A y axis; its range is the data's with 10% of it added above and below.
 */
public class YAxis extends AxisBase {

    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        if (dataMin == dataMax) {
            dataMin -= 1;
            dataMax += 1;
        }
        float space = (dataMax - dataMin) * 0.1f;
        setRange(dataMin - space, dataMax + space);
    }

    /**
     * The side of the chart an axis is on, and so which axis a data set is scaled by.
     */
    public enum AxisDependency {
        LEFT, RIGHT
    }
}
