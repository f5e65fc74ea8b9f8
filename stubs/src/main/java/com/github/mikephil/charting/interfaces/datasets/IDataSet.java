/*
 * Stand-in for MPAndroidChart 3.1.0: what renderers read from any data set.
 */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

/**
 * A list of entries, sorted by x, and how they are drawn.
 */
public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    YAxis.AxisDependency getAxisDependency();

    int getColor(int index);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    boolean isDrawValuesEnabled();

    boolean isDrawIconsEnabled();

    int getValueTextColor();

    Typeface getValueTypeface();

    float getValueTextSize();

    boolean isDrawHighlightIndicatorsEnabled();
}
