/*
 * Stand-in for MPAndroidChart 3.1.0: the chart's drawing area.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * The content rectangle (where data is drawn) inside the chart view, left after the offsets for
 * axis labels.
 */
public class ViewPortHandler {

    private final RectF mContentRect = new RectF();
    private float mChartWidth;
    private float mChartHeight;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft, mChartWidth - offsetRight),
                Math.max(offsetTop, mChartHeight - offsetBottom));
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    /**
     * Whether a pixel x lies within the content, give or take a pixel.
     */
    public boolean isInBoundsX(float x) {
        return x + 1 >= mContentRect.left && x - 1 <= mContentRect.right;
    }

    public boolean isInBoundsY(float y) {
        return y + 1 >= mContentRect.top && y - 1 <= mContentRect.bottom;
    }
}
