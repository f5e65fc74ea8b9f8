/*
 * Stand-in for MPAndroidChart 3.1.0: a candlestick chart view.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.renderer.CandleStickChartRenderer;

/**
 * A chart of candle data sets, drawn by a CandleStickChartRenderer unless another renderer is set.
 * The x range has half a unit more on each side, so the first and last bodies fit.
 */
public class CandleStickChart extends Chart<CandleData> implements CandleDataProvider {

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new CandleStickChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    protected float getXRangePadding() {
        return 0.5f;
    }

    @Override
    public CandleData getCandleData() {
        return mData;
    }
}
