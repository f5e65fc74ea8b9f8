/*
 * Stand-in for MPAndroidChart 3.1.0: a chart view with an x axis and a left y axis.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Lays out the content area beside the axis labels, scales the axes to the data, and draws grid,
 * data (through the renderer), axis labels (through the x axis renderer), values and the marker.
 * A tap highlights the entry nearest in x (tapping it again, or far from any, clears it) and tells
 * the listener. Dragging and zooming are not offered (the app turns them off). Both axis
 * dependencies share the left axis's scale; the right axis is not drawn (the app disables it).
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View
        implements BarLineScatterCandleBubbleDataProvider {

    protected T mData;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartAnimator mAnimator = new ChartAnimator();
    protected XAxis mXAxis = new XAxis();
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler, mXAxis, mAxisLeft);
    protected DataRenderer mRenderer;
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    protected Highlight[] mIndicesToHighlight;
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private IMarker mMarker;
    private OnChartValueSelectedListener mSelectionListener;
    private boolean mTouchEnabled = true;
    private boolean mDrawGridBackground;
    private float mExtraBottomOffset;
    private float mDownX = Float.NaN;
    private float mDownY;
    private final Paint mGridBackgroundPaint = new Paint();
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    /**
     * Room added on each side of the data's x range, in x units.
     */
    protected float getXRangePadding() {
        return 0f;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return mLeftAxisTransformer;
    }

    @Override
    public float getLowestVisibleX() {
        return mXAxis.getAxisMinimum();
    }

    @Override
    public float getHighestVisibleX() {
        return mXAxis.getAxisMaximum();
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public T getData() {
        return mData;
    }

    /**
     * Sets the data and scales the axes to it; call invalidate() to redraw.
     */
    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    /**
     * Replaces the highlighted values (null clears them) without telling the listener.
     */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    /**
     * Replaces the highlight with high (null clears it); with callListener the listener is told, as
     * a tap would tell it.
     */
    public void highlightValue(Highlight high, boolean callListener) {
        mIndicesToHighlight = high == null ? null : new Highlight[]{high};
        if (callListener && mSelectionListener != null) {
            if (high == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(entryFor(high), high);
            }
        }
        invalidate();
    }

    /**
     * Rescales the axes and the content area to the current data.
     */
    public void notifyDataSetChanged() {
        if (!hasEntries()) {
            return;
        }
        float padding = getXRangePadding();
        mXAxis.calculate(mData.getXMin() - padding, mData.getXMax() + padding);
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        calculateOffsets();
    }

    /**
     * Forgets a touch in progress, so its release does not count as a tap.
     */
    public void resetTracking() {
        mDownX = Float.NaN;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /**
     * Dragging is not offered by this stand-in; the app turns it off.
     */
    public void setDragEnabled(boolean enabled) {
    }

    /**
     * Zooming is not offered by this stand-in; the app turns it off.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * Zooming is not offered by this stand-in; the app turns it off.
     */
    public void setPinchZoom(boolean enabled) {
    }

    /**
     * Whether the content area gets a light grey background.
     */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * Extra room below the x labels, in dp.
     */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    private boolean hasEntries() {
        return mData != null && mData.getEntryCount() > 0;
    }

    private void calculateOffsets() {
        float min = Utils.convertDpToPixel(15f);
        float left = Math.max(min, mAxisRendererLeft.getRequiredWidth());
        float bottom = Math.max(min, mXAxisRenderer.getRequiredHeight() + mExtraBottomOffset);
        mViewPortHandler.restrainViewPort(left, min, min, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        calculateOffsets();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasEntries()) {
            canvas.drawText("暂无数据", getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        mAxisRendererLeft.renderGridLines(canvas);
        mXAxisRenderer.renderGridLines(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        if (mIndicesToHighlight != null) {
            for (Highlight h : mIndicesToHighlight) {
                float[] pt = {h.getX(), h.getY() * mAnimator.getPhaseY()};
                mLeftAxisTransformer.pointValuesToPixel(pt);
                h.setDraw(pt[0], pt[1]);
            }
        }
        int saveId = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (mIndicesToHighlight != null) {
                mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
            }
        }
        canvas.restoreToCount(saveId);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        if (mRenderer != null) {
            mRenderer.drawValues(canvas);
        }
        drawMarkers(canvas);
    }

    private void drawMarkers(Canvas canvas) {
        if (mMarker == null || mIndicesToHighlight == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            Entry e = entryFor(h);
            if (e != null && mViewPortHandler.isInBoundsX(h.getDrawX()) && mViewPortHandler.isInBoundsY(h.getDrawY())) {
                mMarker.refreshContent(e, h);
                mMarker.draw(canvas, h.getDrawX(), h.getDrawY());
            }
        }
    }

    private Entry entryFor(Highlight h) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX()) {
                return e;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !hasEntries()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!Float.isNaN(mDownX) && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) < slop) {
                    performClick();
                    onTap(event.getX(), event.getY());
                }
                mDownX = Float.NaN;
                break;
            case MotionEvent.ACTION_CANCEL:
                mDownX = Float.NaN;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(float x, float y) {
        Highlight h = highlightAt(x, y);
        Highlight current = mIndicesToHighlight == null ? null : mIndicesToHighlight[0];
        if (h == null || (current != null && current.getX() == h.getX() && current.getDataSetIndex() == h.getDataSetIndex())) {
            mIndicesToHighlight = null;
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else {
            mIndicesToHighlight = new Highlight[]{h};
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(entryFor(h), h);
            }
        }
        invalidate();
    }

    /**
     * In each data set the entry nearest in x to the touch, then of those the nearest in y; none
     * if it is more than 500dp away.
     */
    private Highlight highlightAt(float x, float y) {
        Highlight best = null;
        float bestDy = Float.MAX_VALUE;
        float[] bestPt = null;
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            Entry nearest = null;
            float[] nearestPt = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] pt = {e.getX(), e.getY() * mAnimator.getPhaseY()};
                mLeftAxisTransformer.pointValuesToPixel(pt);
                if (nearestPt == null || Math.abs(pt[0] - x) < Math.abs(nearestPt[0] - x)) {
                    nearest = e;
                    nearestPt = pt;
                }
            }
            if (nearest != null && Math.abs(nearestPt[1] - y) < bestDy) {
                bestDy = Math.abs(nearestPt[1] - y);
                bestPt = nearestPt;
                best = new Highlight(nearest.getX(), nearest.getY(), s);
            }
        }
        if (best == null || Math.hypot(bestPt[0] - x, bestPt[1] - y) > Utils.convertDpToPixel(500f)) {
            return null;
        }
        return best;
    }
}
