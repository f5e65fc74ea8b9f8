/*
 * A candlestick renderer that puts a blurred gray copy of each candle, shifted slightly down,
 * behind the real candles. drawDataSet draws the shadow first, then clears the blur on the shared
 * mRenderPaint and lets the parent draw the real data. drawShadowDataSet builds a fresh
 * CandleDataSet with every price lowered by one offset and styles it gray. It then repeats the
 * parent's per-entry wick/body or OHLC-bar drawing with a BlurMaskFilter. The shadow set is
 * rebuilt on every draw.
 */
package com.lm.farmers.weight.chart;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.renderer.CandleStickChartRenderer;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class MainCandleStickChartRenderer extends CandleStickChartRenderer {

    /**
     * Kept as the concrete chart type so drawShadowDataSet can reach getAxisLeft for the offset.
     */
    CandleStickChart candleStickChart;

    public MainCandleStickChartRenderer(CandleStickChart chart, ChartAnimator animator,
                                  ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        candleStickChart = chart;
    }

    @Override
    protected void drawDataSet(Canvas c, ICandleDataSet dataSet) {
        drawShadowDataSet(c, dataSet);
        // The blur set by drawShadowDataSet is still on mRenderPaint here; without clearing it the
        // real candles would be blurred too.
        mRenderPaint.setMaskFilter(null);
        super.drawDataSet(c, dataSet);
    }

    //按父类绘制方式绘制阴影，把蜡烛轴的数据替换成往下偏移一定数值的数据，然后调整画笔颜色以及setMaskFilter
    protected void drawShadowDataSet(Canvas c, ICandleDataSet dataSet) {

        YAxis yAxis = candleStickChart.getAxisLeft();
        // The offset is one third of a label step. Example: axis 0–120 with 6 labels gives 120 / 6
        // / 3 = 20 / 3 ≈ 6.67 value units.
        float yOffset = (yAxis.getAxisMaximum() - yAxis.getAxisMinimum()) / yAxis.getLabelCount() / 3;
        List<CandleEntry> candleEntries = new ArrayList<>();

        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            CandleEntry entry = dataSet.getEntryForIndex(i);
            // All four prices drop by the same amount, so wick and body lengths are unchanged and
            // only the vertical position moves. The x value and entry count match dataSet.
            CandleEntry shadowEntry = new CandleEntry(entry.getX(), entry.getHigh() - yOffset, entry.getLow() - yOffset, entry.getOpen() - yOffset, entry.getClose() - yOffset);
            candleEntries.add(shadowEntry);
        }
        // This set is never added to the chart's data; it exists only as input to the drawing loop
        // below.
        CandleDataSet shadowDataSet = new CandleDataSet(candleEntries, "Data Set shadow");
        shadowDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        // 上下引线
        shadowDataSet.setShadowWidth(1.5f);
        // 引线颜色与柱体一致
        shadowDataSet.setShadowColorSameAsCandle(true);
        // 下跌
        shadowDataSet.setDecreasingColor(Color.parseColor("#D4D8E2"));
        shadowDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        // 上涨
        shadowDataSet.setIncreasingColor(Color.parseColor("#D4D8E2"));
        shadowDataSet.setIncreasingPaintStyle(Paint.Style.FILL);
        //平盘
        shadowDataSet.setNeutralColor(Color.parseColor("#D4D8E2"));
        //设置柱形之间的距离
        shadowDataSet.setBarSpace(0.25f);

        // Blur radius 8px with NORMAL blur softens both inside and outside the edges.
        mRenderPaint.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL));

        // With bar space 0.25 the body spans xPos−0.25 to xPos+0.25 in x units.
        float bodySpace = shadowDataSet.getBarSpace();
        // Read from the freshly built set, so it follows CandleDataSet's own setting rather than
        // the real data set's.
        boolean showCandleBar = shadowDataSet.getShowCandleBar();

        float[] shadowBuffer = new float[8];
        float[] bodyBuffer = new float[4];
        float[] rangeBuffer = new float[4];
        float[] openBuffer = new float[4];
        float[] closeBuffer = new float[4];

        Transformer trans = mChart.getTransformer(shadowDataSet.getAxisDependency());

        float phaseY = mAnimator.getPhaseY();

        // The bounds come from the shadow set. Because its x values mirror dataSet, the visible
        // index range is the same one the real candles use.
        mXBounds.set(mChart, shadowDataSet);

        mRenderPaint.setStrokeWidth(shadowDataSet.getShadowWidth());

        // The upper bound is inclusive, min through min+range.
        for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {

            CandleEntry e = shadowDataSet.getEntryForIndex(j);

            if (e == null) continue;

            float xPos = e.getX();

            float open = e.getOpen();
            float close = e.getClose();
            float high = e.getHigh();
            float low = e.getLow();

            if (showCandleBar) {
                // draw the shadow

                shadowBuffer[0] = xPos;
                shadowBuffer[2] = xPos;
                shadowBuffer[4] = xPos;
                shadowBuffer[6] = xPos;

                // The buffer holds two segments for drawLines: (0,1)–(2,3) from high to the upper
                // body edge, and (4,5)–(6,7) from low to the lower body edge. Values are scaled by
                // phaseY for the animation.
                if (open > close) {
                    shadowBuffer[1] = high * phaseY;
                    shadowBuffer[3] = open * phaseY;
                    shadowBuffer[5] = low * phaseY;
                    shadowBuffer[7] = close * phaseY;
                } else if (open < close) {
                    shadowBuffer[1] = high * phaseY;
                    shadowBuffer[3] = close * phaseY;
                    shadowBuffer[5] = low * phaseY;
                    shadowBuffer[7] = open * phaseY;
                } else {
                    shadowBuffer[1] = high * phaseY;
                    shadowBuffer[3] = open * phaseY;
                    shadowBuffer[5] = low * phaseY;
                    // For a flat candle both segments end at the open level.
                    shadowBuffer[7] = shadowBuffer[3];
                }

                // Converts value pairs to pixel coordinates in place.
                trans.pointValuesToPixel(shadowBuffer);

                // The decreasing, increasing and neutral colors were all set to the same gray
                // above, so every branch here yields that gray.
                if (shadowDataSet.getShadowColorSameAsCandle()) {
                    if (open > close)
                        mRenderPaint.setColor(shadowDataSet.getDecreasingColor() ==
                                ColorTemplate.COLOR_NONE ?
                                shadowDataSet.getColor(j) :
                                shadowDataSet.getDecreasingColor());
                    else if (open < close)
                        mRenderPaint.setColor(shadowDataSet.getIncreasingColor() ==
                                ColorTemplate.COLOR_NONE ?
                                shadowDataSet.getColor(j) :
                                shadowDataSet.getIncreasingColor());
                    else
                        mRenderPaint.setColor(shadowDataSet.getNeutralColor() ==
                                ColorTemplate.COLOR_NONE ?
                                shadowDataSet.getColor(j) :
                                shadowDataSet.getNeutralColor());
                } else {
                    mRenderPaint.setColor(shadowDataSet.getShadowColor() ==
                            ColorTemplate.COLOR_NONE ?
                            shadowDataSet.getColor(j) :
                            shadowDataSet.getShadowColor());
                }

                // Wicks are stroked lines; the body branches below switch the style back to FILL.
                mRenderPaint.setStyle(Paint.Style.STROKE);

                c.drawLines(shadowBuffer, mRenderPaint);

                // draw the body

                bodyBuffer[0] = xPos - 0.5f + bodySpace;
                // After the pixel transform, higher values have smaller y. For this reason the
                // decreasing branch uses bodyBuffer[3] (open) as the top, and the increasing
                // branch uses bodyBuffer[1] (close).
                bodyBuffer[1] = close * phaseY;
                bodyBuffer[2] = (xPos + 0.5f - bodySpace);
                bodyBuffer[3] = open * phaseY;

                trans.pointValuesToPixel(bodyBuffer);

                // draw body differently for increasing and decreasing entry
                if (open > close) { // decreasing

                    if (shadowDataSet.getDecreasingColor() == ColorTemplate.COLOR_NONE) {
                        mRenderPaint.setColor(shadowDataSet.getColor(j));
                    } else {
                        mRenderPaint.setColor(shadowDataSet.getDecreasingColor());
                    }

                    mRenderPaint.setStyle(shadowDataSet.getDecreasingPaintStyle());

                    c.drawRect(bodyBuffer[0], bodyBuffer[3], bodyBuffer[2], bodyBuffer[1], mRenderPaint);

                } else if (open < close) {

                    if (shadowDataSet.getIncreasingColor() == ColorTemplate.COLOR_NONE) {
                        mRenderPaint.setColor(shadowDataSet.getColor(j));
                    } else {
                        mRenderPaint.setColor(shadowDataSet.getIncreasingColor());
                    }

                    mRenderPaint.setStyle(shadowDataSet.getIncreasingPaintStyle());

                    c.drawRect(bodyBuffer[0], bodyBuffer[1], bodyBuffer[2], bodyBuffer[3], mRenderPaint);

                } else { // equal values

                    if (shadowDataSet.getNeutralColor() == ColorTemplate.COLOR_NONE) {
                        mRenderPaint.setColor(shadowDataSet.getColor(j));
                    } else {
                        mRenderPaint.setColor(shadowDataSet.getNeutralColor());
                    }

                    // Open equals close, so the body degenerates to a horizontal line at that
                    // level.
                    c.drawLine(bodyBuffer[0], bodyBuffer[1], bodyBuffer[2], bodyBuffer[3], mRenderPaint);
                }

            } else {

                // OHLC-bar style: a vertical high–low line, an open tick to the left and a close
                // tick to the right of xPos.
                rangeBuffer[0] = xPos;
                rangeBuffer[1] = high * phaseY;
                rangeBuffer[2] = xPos;
                rangeBuffer[3] = low * phaseY;

                openBuffer[0] = xPos - 0.5f + bodySpace;
                openBuffer[1] = open * phaseY;
                openBuffer[2] = xPos;
                openBuffer[3] = open * phaseY;

                closeBuffer[0] = xPos + 0.5f - bodySpace;
                closeBuffer[1] = close * phaseY;
                closeBuffer[2] = xPos;
                closeBuffer[3] = close * phaseY;

                trans.pointValuesToPixel(rangeBuffer);
                trans.pointValuesToPixel(openBuffer);
                trans.pointValuesToPixel(closeBuffer);

                // draw the ranges
                int barColor;

                if (open > close)
                    barColor = shadowDataSet.getDecreasingColor() == ColorTemplate.COLOR_NONE ?
                            shadowDataSet.getColor(j) :
                            shadowDataSet.getDecreasingColor();

                else if (open < close)
                    barColor = shadowDataSet.getIncreasingColor() == ColorTemplate.COLOR_NONE ?
                            shadowDataSet.getColor(j) :
                            shadowDataSet.getIncreasingColor();

                else
                    barColor = shadowDataSet.getNeutralColor() == ColorTemplate.COLOR_NONE ?
                            shadowDataSet.getColor(j) :
                            shadowDataSet.getNeutralColor();

                // A single color is used for all three lines of the bar, picked by the candle's
                // direction.
                mRenderPaint.setColor(barColor);
                c.drawLine(
                        rangeBuffer[0], rangeBuffer[1],
                        rangeBuffer[2], rangeBuffer[3],
                        mRenderPaint);
                c.drawLine(
                        openBuffer[0], openBuffer[1],
                        openBuffer[2], openBuffer[3],
                        mRenderPaint);
                c.drawLine(
                        closeBuffer[0], closeBuffer[1],
                        closeBuffer[2], closeBuffer[3],
                        mRenderPaint);
            }
        }
    }
}
