/*
 * Stand-in for MPAndroidChart 3.1.0: a data set drawn as candles.
 */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Paint;

import com.github.mikephil.charting.data.CandleEntry;

/**
 * Candle settings the candle renderer reads. Colours may be ColorTemplate.COLOR_NONE, meaning the
 * data set's own colour.
 */
public interface ICandleDataSet extends IDataSet<CandleEntry> {

    float getBarSpace();

    boolean getShowCandleBar();

    float getShadowWidth();

    boolean getShadowColorSameAsCandle();

    int getShadowColor();

    int getDecreasingColor();

    int getIncreasingColor();

    int getNeutralColor();

    Paint.Style getDecreasingPaintStyle();

    Paint.Style getIncreasingPaintStyle();
}
