/*
 * Stand-in for MPAndroidChart 3.1.0: turns axis values into label text.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.Locale;

/**
 * Label text for axis values; by default the value with as many decimals as the axis step needs.
 */
public abstract class ValueFormatter {

    public String getAxisLabel(float value, AxisBase axis) {
        return String.format(Locale.US, "%." + axis.getDecimals() + "f", value);
    }
}
