/*
 * Stand-in for MPAndroidChart 3.1.0: draws the x axis.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the x labels under the content, vertical grid lines and the bottom axis line.
 */
public class XAxisRenderer extends AxisRenderer {

    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans);
        mXAxis = xAxis;
    }

    /**
     * Height the labels need below the content.
     */
    public float getRequiredHeight() {
        applyAxisStyle(mXAxis);
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        return mXAxis.isEnabled() ? fm.descent - fm.ascent + mXAxis.getLabelOffset() : 0;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        // Labels always go below the content and isDrawLabelsEnabled is ignored here;
        // MPAndroidChart also checks that flag and places labels by the axis position (top,
        // bottom, both sides or inside).
        if (!mXAxis.isEnabled()) {
            return;
        }
        applyAxisStyle(mXAxis);
        drawLabels(c, mViewPortHandler.contentBottom() + mXAxis.getLabelOffset(), new MPPointF(0.5f, 0f));
    }

    /**
     * Draws every label whose position is inside the content, top edge at pos.
     */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float[] positions = labelPixels(mXAxis, true);
        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];
            if (!mViewPortHandler.isInBoundsX(x)) {
                continue;
            }
            String label = mXAxis.getValueFormatter().getAxisLabel(mXAxis.mEntries[i / 2], mXAxis);
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                float half = mAxisLabelPaint.measureText(label) / 2f;
                if (i == 0) {
                    x = Math.max(x, mViewPortHandler.contentLeft() + half);
                } else if (i == positions.length - 2) {
                    x = Math.min(x, mViewPortHandler.contentRight() - half);
                }
            }
            drawLabel(c, label, x, pos, anchor, mXAxis.getLabelRotationAngle());
        }
    }

    /**
     * Draws text so that the point (x, y) sits at anchor (fractions of the text's width and
     * height) of it, rotated about that point.
     */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float width = mAxisLabelPaint.measureText(formattedLabel);
        float height = fm.descent - fm.ascent;
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        int saveId = c.save();
        if (angleDegrees != 0f) {
            c.rotate(angleDegrees, x, y);
        }
        c.drawText(formattedLabel, x - width * anchor.x, y - height * anchor.y - fm.ascent, mAxisLabelPaint);
        c.restoreToCount(saveId);
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        applyAxisStyle(mXAxis);
        float[] positions = labelPixels(mXAxis, true);
        for (int i = 0; i < positions.length; i += 2) {
            c.drawLine(positions[i], mViewPortHandler.contentTop(), positions[i], mViewPortHandler.contentBottom(), mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        // The axis line is always at the content bottom in this stub, whatever the XAxis position,
        // unlike MPAndroidChart.
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }
}
