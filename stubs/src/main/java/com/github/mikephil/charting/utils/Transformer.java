/*
 * Stand-in for MPAndroidChart 3.1.0: maps chart values to pixels.
 */
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Maps values to pixels of the content rectangle using the current minimum and maximum of an x
 * and a y axis (y grows upwards).
 */
public class Transformer {

    private final ViewPortHandler mViewPortHandler;
    private final AxisBase mXAxis;
    private final AxisBase mYAxis;

    public Transformer(ViewPortHandler viewPortHandler, AxisBase xAxis, AxisBase yAxis) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mYAxis = yAxis;
    }

    /**
     * Converts (x, y) value pairs to pixels in place.
     */
    public void pointValuesToPixel(float[] pts) {
        float scaleX = (mViewPortHandler.contentRight() - mViewPortHandler.contentLeft()) / range(mXAxis);
        float scaleY = (mViewPortHandler.contentBottom() - mViewPortHandler.contentTop()) / range(mYAxis);
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.contentLeft() + (pts[i] - mXAxis.getAxisMinimum()) * scaleX;
            pts[i + 1] = mViewPortHandler.contentBottom() - (pts[i + 1] - mYAxis.getAxisMinimum()) * scaleY;
        }
    }

    private static float range(AxisBase axis) {
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return range > 0 ? range : 1;
    }
}
