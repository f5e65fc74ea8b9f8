/*
 * An X axis renderer that draws the label at tick selectedIndex in selectedColor and every other
 * label in defaultColor. It takes tick positions from the axis's centered or plain entries,
 * converts them to pixels, and skips those outside the content bounds. Label text and placement
 * still go through the parent's formatter and drawLabel.
 */
package com.lm.farmers.weight.chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class SelectedTextColorXAxisRenderer extends XAxisRenderer {

    private final int selectedIndex;
    private final int selectedColor;
    private final int defaultColor;

    public SelectedTextColorXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, int selectedIndex, int selectedColor, int defaultColor) {
        super(viewPortHandler, xAxis, trans);
        this.selectedIndex = selectedIndex;
        this.selectedColor = selectedColor;
        this.defaultColor = defaultColor;
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        final boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        //每个刻度占两个位置(x, y)
        float[] positions = new float[mXAxis.mEntryCount * 2];

        //标签居中时取刻度中间的位置，否则取刻度本身的位置
        for (int i = 0; i < positions.length; i += 2) {
            // Only even slots are filled; the odd y slots stay 0 because only x is used after the
            // transform.
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }
        //这里用来将每一个点的坐标->转换成像素坐标
        mTrans.pointValuesToPixel(positions);

        // Walks all ticks, including those scrolled out of view, so the tick index below matches
        // the axis entry index.
        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];
            if (mViewPortHandler.isInBoundsX(x)) {
                ValueFormatter formatter = mXAxis.getValueFormatter();
                // The text always comes from mEntries, even when centering moves the position to
                // mCenteredEntries.
                String label = formatter.getAxisLabel(mXAxis.mEntries[i / 2], mXAxis);
                // The index of the axis entry, not of a data point. Example: i = 4 is tick 2.
                int index = i/2;
                // The color is set before every label, so the selected color never carries over to
                // the next tick.
                if (index == selectedIndex){
                    mAxisLabelPaint.setColor(selectedColor);
                }else {
                    mAxisLabelPaint.setColor(defaultColor);
                }
                drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees);

            }

        }
    }
}
