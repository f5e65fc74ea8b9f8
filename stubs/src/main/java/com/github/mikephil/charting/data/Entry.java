/*
 * Stand-in for MPAndroidChart 3.1.0: one data point.
 */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * A value y at x, with an optional icon drawn at the point.
 */
public class Entry {

    private final float x;
    private final float y;
    private final Drawable icon;

    public Entry(float x, float y, Drawable icon) {
        this.x = x;
        this.y = y;
        this.icon = icon;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Drawable getIcon() {
        return icon;
    }
}
