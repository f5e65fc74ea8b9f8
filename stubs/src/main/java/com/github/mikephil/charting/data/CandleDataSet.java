/*
 * Stand-in for MPAndroidChart 3.1.0: entries drawn as candles.
 */
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Candles: a wick from low to high and a body from open to close, coloured by direction (rising,
 * falling, flat). Unset colours are COLOR_NONE and fall back to the data set colour.
 */
public class CandleDataSet extends DataSet<CandleEntry> implements ICandleDataSet {

    private final boolean mShowCandleBar = true;
    private final int mShadowColor = ColorTemplate.COLOR_NONE;
    private float mShadowWidth = Utils.convertDpToPixel(3f);
    private boolean mShadowColorSameAsCandle;
    private float mBarSpace = 0.1f;
    private int mDecreasingColor = ColorTemplate.COLOR_NONE;
    private int mIncreasingColor = ColorTemplate.COLOR_NONE;
    private int mNeutralColor = ColorTemplate.COLOR_NONE;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;

    public CandleDataSet(List<CandleEntry> values, String label) {
        super(values, label);
    }

    @Override
    protected float lowOf(CandleEntry e) {
        return e.getLow();
    }

    @Override
    protected float highOf(CandleEntry e) {
        return e.getHigh();
    }

    /**
     * Space left on each side of a body, in x units (0 to 0.45).
     */
    public void setBarSpace(float space) {
        mBarSpace = Math.max(0f, Math.min(0.45f, space));
    }

    @Override
    public float getBarSpace() {
        return mBarSpace;
    }

    /**
     * Always true: candles are drawn as bodies with wicks (the bar form is not offered).
     */
    @Override
    public boolean getShowCandleBar() {
        return mShowCandleBar;
    }

    /**
     * Wick width in dp.
     */
    public void setShadowWidth(float width) {
        mShadowWidth = Utils.convertDpToPixel(width);
    }

    @Override
    public float getShadowWidth() {
        return mShadowWidth;
    }

    public void setShadowColorSameAsCandle(boolean same) {
        mShadowColorSameAsCandle = same;
    }

    @Override
    public boolean getShadowColorSameAsCandle() {
        return mShadowColorSameAsCandle;
    }

    @Override
    public int getShadowColor() {
        return mShadowColor;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    @Override
    public int getDecreasingColor() {
        return mDecreasingColor;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    @Override
    public int getIncreasingColor() {
        return mIncreasingColor;
    }

    public void setNeutralColor(int color) {
        mNeutralColor = color;
    }

    @Override
    public int getNeutralColor() {
        return mNeutralColor;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }

    @Override
    public Paint.Style getDecreasingPaintStyle() {
        return mDecreasingPaintStyle;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    @Override
    public Paint.Style getIncreasingPaintStyle() {
        return mIncreasingPaintStyle;
    }
}
