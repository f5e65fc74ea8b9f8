/*
 * Stand-in for MPAndroidChart 3.1.0: a chart that holds line data.
 */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

/**
 * A chart the line renderer draws.
 */
public interface LineDataProvider extends BarLineScatterCandleBubbleDataProvider {

    LineData getLineData();
}
