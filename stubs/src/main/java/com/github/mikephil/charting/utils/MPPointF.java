/*
 * Stand-in for MPAndroidChart 3.1.0: a point or offset in pixels.
 */
package com.github.mikephil.charting.utils;

/**
 * A pair of floats.
 */
public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
