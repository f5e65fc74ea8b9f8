/*
 * Stand-in for MPAndroidChart 3.1.0: the data of a CandleStickChart.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Candle data sets.
 */
public class CandleData extends ChartData<ICandleDataSet> {

    public CandleData(ICandleDataSet... dataSets) {
        super(new ArrayList<>(Arrays.asList(dataSets)));
    }
}
