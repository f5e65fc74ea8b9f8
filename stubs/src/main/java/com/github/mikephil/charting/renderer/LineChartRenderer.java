/*
 * Stand-in for MPAndroidChart 3.1.0: draws a LineChart's data.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws each line data set as a straight or horizontal-bezier path, with optional fill and
 * circles, then the value texts and icons.
 */
public class LineChartRenderer extends DataRenderer {

    protected LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            // Unlike MPAndroidChart, which skips sets whose isVisible() is false, this stub draws
            // every set that has entries, hidden ones included.
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        mXBounds.set(mChart, dataSet);
        if (mXBounds.range < 0) {
            return;
        }
        float[] pts = new float[(mXBounds.range + 1) * 2];
        for (int i = 0; i <= mXBounds.range; i++) {
            Entry e = dataSet.getEntryForIndex(mXBounds.min + i);
            pts[2 * i] = e.getX();
            pts[2 * i + 1] = e.getY() * mAnimator.getPhaseY();
        }
        mChart.getTransformer(dataSet.getAxisDependency()).pointValuesToPixel(pts);

        Path line = new Path();
        line.moveTo(pts[0], pts[1]);
        for (int i = 2; i < pts.length; i += 2) {
            // STEPPED and CUBIC_BEZIER sets come out as straight segments in this stub, while
            // MPAndroidChart draws steps and cubic curves for those modes.
            if (dataSet.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float cx = (pts[i - 2] + pts[i]) / 2f;
                line.cubicTo(cx, pts[i - 1], cx, pts[i + 1], pts[i], pts[i + 1]);
            } else {
                line.lineTo(pts[i], pts[i + 1]);
            }
        }
        if (dataSet.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            // The fill always reaches the content bottom in the line colour at a fixed alpha of
            // 85, whereas MPAndroidChart uses the set's fill colour, fill alpha and fill
            // formatter.
            fill.lineTo(pts[pts.length - 2], mViewPortHandler.contentBottom());
            fill.lineTo(pts[0], mViewPortHandler.contentBottom());
            fill.close();
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(dataSet.getColor(0));
            mRenderPaint.setAlpha(85);
            c.drawPath(fill, mRenderPaint);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(dataSet.getColor(0));
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        c.drawPath(line, mRenderPaint);

        if (dataSet.isDrawCirclesEnabled()) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < pts.length; i += 2) {
                mRenderPaint.setColor(dataSet.getCircleColor());
                c.drawCircle(pts[i], pts[i + 1], dataSet.getCircleRadius(), mRenderPaint);
                if (dataSet.isDrawCircleHoleEnabled() && dataSet.getCircleHoleRadius() < dataSet.getCircleRadius()) {
                    mRenderPaint.setColor(dataSet.getCircleHoleColor());
                    c.drawCircle(pts[i], pts[i + 1], dataSet.getCircleHoleRadius(), mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            float offset = set.getCircleRadius() * 1.75f * (set.isDrawCirclesEnabled() ? 1f : 0.5f);
            drawValues(c, mChart, set, offset);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for (Highlight h : indices) {
            drawHighlightLine(c, mChart.getLineData().getDataSetByIndex(h.getDataSetIndex()), h);
        }
    }
}
