/*
 * Stand-in for MPAndroidChart 3.1.0: what line and candle data sets share.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries with one colour and the value-text settings. Sizes are set in dp. The label would name
 * the set in a legend, which this stand-in does not draw.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    protected final List<T> mValues;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private int mColor = Color.rgb(140, 234, 255);
    private boolean mDrawIcons = true;
    private boolean mDrawValues = true;
    private int mValueTextColor = Color.BLACK;
    private Typeface mValueTypeface;
    private float mValueTextSize = Utils.convertDpToPixel(9f);
    private boolean mDrawHighlightIndicators = true;

    /**
     * The label is ignored here, while the library stores it and returns it from getLabel.
     */
    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<>() : values;
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setColor(int color) {
        mColor = color;
    }

    /**
     * The index is ignored and one colour serves all entries, unlike the library, which keeps a
     * colour list and returns the colour at index modulo its size.
     */
    @Override
    public int getColor(int index) {
        return mColor;
    }

    /**
     * Whether each entry's icon is drawn at its point.
     */
    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    @Override
    public boolean isDrawIconsEnabled() {
        return mDrawIcons;
    }

    /**
     * Whether each entry's value is written above its point.
     */
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    @Override
    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setValueTypeface(Typeface typeface) {
        mValueTypeface = typeface;
    }

    @Override
    public Typeface getValueTypeface() {
        return mValueTypeface;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = Utils.convertDpToPixel(size);
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    /**
     * Whether a line is drawn through the highlighted value.
     */
    public void setDrawHighlightIndicators(boolean enabled) {
        mDrawHighlightIndicators = enabled;
    }

    @Override
    public boolean isDrawHighlightIndicatorsEnabled() {
        return mDrawHighlightIndicators;
    }

    /**
     * The extremes are rescanned on each call rather than cached by calcMinMax as in the library,
     * so edits to the list show at once.
     */
    @Override
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T e : mValues) {
            min = Math.min(min, e.getX());
        }
        return min;
    }

    @Override
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mValues) {
            max = Math.max(max, e.getX());
        }
        return max;
    }

    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : mValues) {
            min = Math.min(min, lowOf(e));
        }
        return min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mValues) {
            max = Math.max(max, highOf(e));
        }
        return max;
    }

    /**
     * The lowest y an entry reaches.
     */
    protected float lowOf(T e) {
        return e.getY();
    }

    protected float highOf(T e) {
        return e.getY();
    }
}
