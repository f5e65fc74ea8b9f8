/*
 * Stand-in for MPAndroidChart 3.1.0: colour constants.
 */
package com.github.mikephil.charting.utils;

/**
 * Colour constants.
 */
public class ColorTemplate {

    /**
     * Marks a colour as not set, so the data set's own colour is used instead.
     */
    public static final int COLOR_NONE = 0x00112233;
}
