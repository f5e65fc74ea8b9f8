/*
 * Stand-in for MPAndroidChart 3.1.0: what x and y axes share.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

/**
 * An axis: its range, its label positions (mEntries, rounded steps of about labelCount per range)
 * and how it is drawn. Sizes are set in dp and kept in pixels.
 */
public abstract class AxisBase {

    /**
     * Label positions, in axis values.
     */
    public float[] mEntries = new float[0];
    /**
     * Positions halfway between labels; labels are never centred here, so this stays empty.
     */
    public float[] mCenteredEntries = new float[0];
    public int mEntryCount;

    protected float mAxisMinimum;
    protected float mAxisMaximum;
    private int mDecimals;
    private boolean mEnabled = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawGridLines = true;
    private int mGridColor = Color.GRAY;
    private DashPathEffect mGridDashPathEffect;
    private int mTextColor = Color.BLACK;
    private float mTextSize = Utils.convertDpToPixel(10f);
    private final float mOffset = Utils.convertDpToPixel(5f);
    private float mGranularity = 1f;
    private boolean mGranularityEnabled;
    private float mSpaceMin;
    private float mSpaceMax;
    private final int mLabelCount = 6;
    private ValueFormatter mValueFormatter = new ValueFormatter() {
    };

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridDashedLine(DashPathEffect effect) {
        mGridDashPathEffect = effect;
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    /**
     * Label text size in dp, kept between 6 and 24.
     */
    public void setTextSize(float size) {
        mTextSize = Utils.convertDpToPixel(Math.max(6f, Math.min(24f, size)));
    }

    public float getTextSize() {
        return mTextSize;
    }

    /**
     * Gap in pixels between the labels and the content.
     */
    public float getLabelOffset() {
        return mOffset;
    }

    /**
     * Smallest step between labels, when granularity is enabled.
     */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    /**
     * Extra room below the smallest value, in axis units.
     */
    public void setSpaceMin(float space) {
        mSpaceMin = space;
    }

    public void setSpaceMax(float space) {
        mSpaceMax = space;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter == null ? new ValueFormatter() {
        } : formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return false;
    }

    /**
     * Decimal places the default label format uses for the current step.
     */
    public int getDecimals() {
        return mDecimals;
    }

    /**
     * Sets the range from the data's extremes (plus the spaces) and computes the labels.
     */
    public void calculate(float dataMin, float dataMax) {
        setRange(dataMin - mSpaceMin, dataMax + mSpaceMax);
    }

    /**
     * Sets the range and places the labels on multiples of a round step (1, 2, 3, 4, 5 or 10 times
     * a power of ten) near range / labelCount, no finer than the granularity.
     */
    protected void setRange(float min, float max) {
        mAxisMinimum = min;
        mAxisMaximum = max;
        double range = max - min;
        if (range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            mEntries = new float[0];
            mEntryCount = 0;
            return;
        }
        double raw = range / mLabelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = Math.round(raw / magnitude) * magnitude;
        if (mGranularityEnabled && step < mGranularity) {
            step = mGranularity;
        }
        magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        if (step / magnitude > 5) {
            step = 10 * magnitude;
        }
        double first = Math.ceil(min / step) * step;
        double last = Math.floor(max / step) * step;
        mEntryCount = last >= first ? (int) Math.round((last - first) / step) + 1 : 0;
        mEntries = new float[mEntryCount];
        for (int i = 0; i < mEntryCount; i++) {
            mEntries[i] = (float) (first + i * step) + 0f;
        }
        mDecimals = step < 1 ? (int) Math.ceil(-Math.log10(step)) : 0;
    }
}
