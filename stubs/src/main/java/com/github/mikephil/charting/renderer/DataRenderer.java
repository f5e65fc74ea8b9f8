/*
 * Stand-in for MPAndroidChart 3.1.0: what the line and candle renderers share.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Draws a chart's data: the data sets, their value texts and icons, and highlight lines.
 */
public abstract class DataRenderer {

    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected XBounds mXBounds = new XBounds();

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mHighlightPaint.setColor(Color.rgb(255, 187, 115));
        mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    /**
     * Draws the highlight lines; the chart has set each highlight's pixel position.
     */
    public abstract void drawHighlighted(Canvas c, Highlight[] indices);

    /**
     * Writes each visible entry's value valueOffset pixels above it and draws its icon centred on
     * it, as the data set asks.
     */
    protected void drawValues(Canvas c, BarLineScatterCandleBubbleDataProvider chart, IDataSet<?> dataSet, float valueOffset) {
        if (!dataSet.isDrawValuesEnabled() && !dataSet.isDrawIconsEnabled()) {
            return;
        }
        mValuePaint.setColor(dataSet.getValueTextColor());
        mValuePaint.setTypeface(dataSet.getValueTypeface());
        mValuePaint.setTextSize(dataSet.getValueTextSize());
        Transformer trans = chart.getTransformer(dataSet.getAxisDependency());
        DecimalFormat format = new DecimalFormat("0.##");
        mXBounds.set(chart, dataSet);
        for (int j = mXBounds.min; j <= mXBounds.min + mXBounds.range; j++) {
            Entry e = dataSet.getEntryForIndex(j);
            float[] pt = {e.getX(), e.getY() * mAnimator.getPhaseY()};
            trans.pointValuesToPixel(pt);
            if (!mViewPortHandler.isInBoundsX(pt[0]) || !mViewPortHandler.isInBoundsY(pt[1])) {
                continue;
            }
            if (dataSet.isDrawValuesEnabled()) {
                c.drawText(format.format(e.getY()), pt[0], pt[1] - valueOffset, mValuePaint);
            }
            Drawable icon = e.getIcon();
            if (dataSet.isDrawIconsEnabled() && icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) Utils.convertDpToPixel(8f);
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : w;
                icon.setBounds((int) (pt[0] - w / 2f), (int) (pt[1] - h / 2f), (int) (pt[0] + w / 2f), (int) (pt[1] + h / 2f));
                icon.draw(c);
            }
        }
    }

    /**
     * A vertical line through the highlighted value, if its data set wants one.
     */
    protected void drawHighlightLine(Canvas c, IDataSet<?> dataSet, Highlight h) {
        if (dataSet != null && dataSet.isDrawHighlightIndicatorsEnabled()) {
            c.drawLine(h.getDrawX(), mViewPortHandler.contentTop(), h.getDrawX(), mViewPortHandler.contentBottom(), mHighlightPaint);
        }
    }

    /**
     * The index range of a data set's entries inside the visible x range: min to min + range
     * inclusive (range is -1 when none is visible).
     */
    public class XBounds {

        public int min;
        public int max;
        public int range;

        public void set(BarLineScatterCandleBubbleDataProvider chart, IDataSet<?> dataSet) {
            float low = chart.getLowestVisibleX();
            float high = chart.getHighestVisibleX();
            int first = -1;
            int last = -1;
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                float x = dataSet.getEntryForIndex(i).getX();
                if (x >= low && x <= high) {
                    first = first < 0 ? i : first;
                    last = i;
                }
            }
            min = Math.max(first, 0);
            max = last;
            range = last - min;
        }
    }
}
