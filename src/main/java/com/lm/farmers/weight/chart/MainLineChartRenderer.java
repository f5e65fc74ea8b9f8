/*
 * A line renderer that paints a soft vertical band behind the point at selectedIndex of the first
 * data set before the parent draws the line. The band is 140px wide, centered on the point's pixel
 * x, spans the content area from top to bottom, and fades from transparent at both sides to solid
 * in the middle. A selectedIndex of −1 turns the band off.
 */
package com.lm.farmers.weight.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;

public class MainLineChartRenderer extends LineChartRenderer {

    private Paint highlightPaint;
    private LineChart lineChart;
    /**
     * Fixed at construction; −1 disables the band.
     */
    private int selectedIndex;

    public MainLineChartRenderer(LineChart chart, int selectedIndex) {
        super(chart, chart.getAnimator(), chart.getViewPortHandler());
        this.lineChart = chart;
        this.selectedIndex = selectedIndex;
        highlightPaint = new Paint();
    }

    @Override
    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        try {
            mRenderPaint.setMaskFilter(null);
            if (selectedIndex != -1 && dataSet == mChart.getLineData().getDataSetByIndex(0)) {
                // Always reads data set 0, and is drawn only in the call for data set 0, so the
                // band stays behind every line.
                ILineDataSet iLineDataSet = mChart.getLineData().getDataSetByIndex(0);
                Entry entry = iLineDataSet.getEntryForIndex(selectedIndex);
                Transformer transformer = mChart.getTransformer(iLineDataSet.getAxisDependency());
                // Only pos[0] is used, but pointValuesToPixel works on x,y pairs, so y is passed
                // too.
                float[] pos = new float[]{entry.getX(), entry.getY()};
                transformer.pointValuesToPixel(pos);
                // Example: a point at pixel x 300 gives a band from 230 to 370.
                float left = pos[0] - 70;
                float right = 70 + pos[0];

                // The gradient runs along x at a single y. With null positions the three colors
                // are spread evenly, so the solid color falls on the point's x.
                LinearGradient linearGradient =
                        new LinearGradient(
                                left,
                                mViewPortHandler.contentTop(),
                                right,
                                mViewPortHandler.contentTop(),
                                new int[]{
                                        Color.parseColor("#00FFFCFD"),
                                        Color.parseColor("#D3FCEF"),
                                        Color.parseColor("#00FFF9FC")
                                },
                                null,
                                Shader.TileMode.CLAMP);

                //做一个渐变，中间的实心
                highlightPaint.setShader(linearGradient);
                c.drawRect(
                        left,
                        mViewPortHandler.contentTop(),
                        right,
                        mViewPortHandler.contentBottom(),
                        highlightPaint);
            }
        }catch (Exception e){
            // An exception here, for example from a selectedIndex beyond the first set's entries,
            // is printed and only the band is skipped.
            e.printStackTrace();
        }

        // Outside the try, so the line itself is drawn whether or not the band succeeded.
        super.drawDataSet(c, dataSet);
    }
}
