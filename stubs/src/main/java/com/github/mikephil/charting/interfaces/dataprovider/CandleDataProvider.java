/*
 * Stand-in for MPAndroidChart 3.1.0: a chart that holds candle data.
 */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.CandleData;

/**
 * A chart the candle renderer draws.
 */
public interface CandleDataProvider extends BarLineScatterCandleBubbleDataProvider {

    CandleData getCandleData();
}
