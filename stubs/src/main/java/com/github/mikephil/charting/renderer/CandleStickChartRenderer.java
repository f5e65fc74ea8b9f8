/*
 * Stand-in for MPAndroidChart 3.1.0: draws a CandleStickChart's data.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each candle as two wick segments (high to the body, body to low) and a body from open to
 * close, coloured and styled by direction; a flat candle's body is a line.
 */
public class CandleStickChartRenderer extends DataRenderer {

    protected CandleDataProvider mChart;

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        CandleData data = mChart.getCandleData();
        if (data == null) {
            return;
        }
        for (ICandleDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, ICandleDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        float barSpace = dataSet.getBarSpace();
        mXBounds.set(mChart, dataSet);
        mRenderPaint.setStrokeWidth(dataSet.getShadowWidth());
        for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
            CandleEntry e = dataSet.getEntryForIndex(j);
            float x = e.getX();
            float open = e.getOpen();
            float close = e.getClose();
            float[] wick = {x, e.getHigh() * phaseY, x, Math.max(open, close) * phaseY,
                    x, e.getLow() * phaseY, x, Math.min(open, close) * phaseY};
            trans.pointValuesToPixel(wick);
            int color = open > close ? dataSet.getDecreasingColor()
                    : open < close ? dataSet.getIncreasingColor() : dataSet.getNeutralColor();
            if (color == ColorTemplate.COLOR_NONE) {
                color = dataSet.getColor(j);
            }
            int shadowColor = dataSet.getShadowColorSameAsCandle() ? color
                    : dataSet.getShadowColor() == ColorTemplate.COLOR_NONE ? dataSet.getColor(j) : dataSet.getShadowColor();
            mRenderPaint.setColor(shadowColor);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            c.drawLines(wick, mRenderPaint);

            float[] body = {x - 0.5f + barSpace, open * phaseY, x + 0.5f - barSpace, close * phaseY};
            trans.pointValuesToPixel(body);
            mRenderPaint.setColor(color);
            if (open == close) {
                c.drawLine(body[0], body[1], body[2], body[3], mRenderPaint);
            } else {
                mRenderPaint.setStyle(open > close ? dataSet.getDecreasingPaintStyle() : dataSet.getIncreasingPaintStyle());
                c.drawRect(body[0], Math.min(body[1], body[3]), body[2], Math.max(body[1], body[3]), mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        CandleData data = mChart.getCandleData();
        if (data == null) {
            return;
        }
        for (ICandleDataSet set : data.getDataSets()) {
            // Values are placed at each entry's y, the middle of high and low, and show that y;
            // the library writes the high value above the high.
            drawValues(c, mChart, set, Utils.convertDpToPixel(5f));
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight h : indices) {
            // Only the vertical line is drawn, at a pixel position set beforehand; the library
            // computes that position here, stores it with setDraw and also draws a horizontal
            // line.
            drawHighlightLine(c, mChart.getCandleData().getDataSetByIndex(h.getDataSetIndex()), h);
        }
    }
}
