/*
 * Stand-in for MPAndroidChart 3.1.0: draws the left y axis.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the y labels left of the content, horizontal grid lines and the left axis line.
 */
public class YAxisRenderer extends AxisRenderer {

    protected YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans);
        mYAxis = yAxis;
    }

    /**
     * Width the labels need left of the content.
     */
    public float getRequiredWidth() {
        if (!mYAxis.isEnabled()) {
            return 0;
        }
        applyAxisStyle(mYAxis);
        float widest = 0;
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            widest = Math.max(widest, mAxisLabelPaint.measureText(label(i)));
        }
        return widest + 2 * mYAxis.getLabelOffset();
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        // Only isEnabled is checked here and labels always sit outside on the left; MPAndroidChart
        // also honours isDrawLabelsEnabled, the axis side and the inside label position.
        if (!mYAxis.isEnabled()) {
            return;
        }
        applyAxisStyle(mYAxis);
        mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float x = mViewPortHandler.contentLeft() - mYAxis.getLabelOffset();
        float[] positions = labelPixels(mYAxis, false);
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            c.drawText(label(i), x, positions[2 * i + 1] - (fm.ascent + fm.descent) / 2f, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) {
            return;
        }
        applyAxisStyle(mYAxis);
        float[] positions = labelPixels(mYAxis, false);
        Path path = new Path();
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            path.moveTo(mViewPortHandler.contentLeft(), positions[2 * i + 1]);
            path.lineTo(mViewPortHandler.contentRight(), positions[2 * i + 1]);
        }
        c.drawPath(path, mGridPaint);
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (mYAxis.isEnabled() && mYAxis.isDrawAxisLineEnabled()) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    private String label(int i) {
        return mYAxis.getValueFormatter().getAxisLabel(mYAxis.mEntries[i], mYAxis);
    }
}
