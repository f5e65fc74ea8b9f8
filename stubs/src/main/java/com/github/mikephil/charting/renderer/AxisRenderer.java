/*
 * Stand-in for MPAndroidChart 3.1.0: what the x and y axis renderers share.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws an axis's labels, grid lines and axis line with paints styled from the axis.
 */
public abstract class AxisRenderer {

    protected ViewPortHandler mViewPortHandler;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mTrans = trans;
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setColor(Color.GRAY);
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);

    /**
     * Takes text size and colour and the grid style from the axis.
     */
    protected void applyAxisStyle(AxisBase axis) {
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        mAxisLabelPaint.setColor(axis.getTextColor());
        mGridPaint.setColor(axis.getGridColor());
        mGridPaint.setPathEffect(axis.getGridDashPathEffect());
    }

    /**
     * Pixel positions of the axis's label values along x (xAxis true) or y.
     */
    protected float[] labelPixels(AxisBase axis, boolean xAxis) {
        float[] pts = new float[axis.mEntryCount * 2];
        for (int i = 0; i < axis.mEntryCount; i++) {
            pts[2 * i + (xAxis ? 0 : 1)] = axis.mEntries[i];
        }
        mTrans.pointValuesToPixel(pts);
        return pts;
    }
}
