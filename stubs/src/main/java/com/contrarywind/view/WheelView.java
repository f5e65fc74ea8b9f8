/*
 * Stand-in for Android-PickerView's WheelView 4.1.9 (com.contrarywind): a vertical wheel of items
 * that scrolls and flings, comes to rest on one item and reports it.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Shows the adapter's items in rows; the middle row, between the two divider lines, is the
 * current item. Dragging moves the rows, a fling keeps them going, a tap on another row scrolls it
 * to the middle, and the wheel always settles on a whole item. The listener hears of the item only
 * when the wheel comes to rest on a different one after the user moved it.
 */
public class WheelView extends View {

    private static final int SETTLE_MS = 250;

    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final OverScroller scroller;
    private final GestureDetector gestures;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic;
    private int visibleCount = 5;
    private float lineSpacingMultiplier = 1.6f;
    /**
     * Scroll position in items: item i sits in the middle row when pos == i.
     */
    private float pos;
    private int reportedItem;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outerPaint.setColor(0xFFA8A8A8);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        setTextSize(20);
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                pos = clamp(pos + dy / itemHeight());
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                int h = itemHeight();
                int limit = cyclic ? Integer.MAX_VALUE / 4 : Math.max(0, count() - 1) * h;
                scroller.fling(0, Math.round(pos * h), 0, (int) -vy, 0, 0, cyclic ? -limit : 0, limit);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int rows = Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                scrollBy(Math.round(pos) + rows - pos);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        pos = clamp(Math.round(pos));
        reportedItem = getCurrentItem();
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * Number of rows shown; an even count gets one more row so there is a middle one.
     */
    public void setItemsVisibleCount(int count) {
        visibleCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
    }

    /**
     * Row height as a multiple of the text size.
     */
    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
    }

    /**
     * Text size in dp.
     */
    public void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().density;
        outerPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        outerPaint.setTypeface(typeface);
        centerPaint.setTypeface(typeface);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    /**
     * Index of the item in the middle row (0 when there are no items).
     */
    public int getCurrentItem() {
        int n = count();
        if (n == 0) {
            return 0;
        }
        int i = Math.round(pos);
        return cyclic ? Math.floorMod(i, n) : Math.max(0, Math.min(n - 1, i));
    }

    /**
     * Puts an item in the middle row at once, clamped to the items; the listener is not called.
     */
    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        pos = Math.max(0, Math.min(count() - 1, index));
        reportedItem = getCurrentItem();
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int itemHeight() {
        return Math.max(1, Math.round(centerPaint.getTextSize() * lineSpacingMultiplier));
    }

    private float clamp(float p) {
        return cyclic ? p : Math.max(0, Math.min(Math.max(0, count() - 1), p));
    }

    private void scrollBy(float items) {
        int h = itemHeight();
        int from = Math.round(pos * h);
        scroller.startScroll(0, from, 0, Math.round((pos + items) * h) - from, SETTLE_MS);
        postInvalidateOnAnimation();
    }

    /**
     * Snaps to the nearest whole item, then reports it if it changed.
     */
    private void settle() {
        float target = clamp(Math.round(pos));
        if (Math.abs(target - pos) * itemHeight() >= 1) {
            scrollBy(target - pos);
            return;
        }
        pos = target;
        invalidate();
        int item = getCurrentItem();
        if (item != reportedItem) {
            reportedItem = item;
            if (listener != null) {
                listener.onItemSelected(item);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            pos = clamp(scroller.getCurrY() / (float) itemHeight());
            invalidate();
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestures.onTouchEvent(event);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < count(); i++) {
            widest = Math.max(widest, centerPaint.measureText(String.valueOf(adapter.getItem(i))));
        }
        int width = (int) widest + Math.round(centerPaint.getTextSize()) + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * visibleCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = itemHeight();
        float cy = getHeight() / 2f;
        canvas.drawLine(0, cy - h / 2f, getWidth(), cy - h / 2f, dividerPaint);
        canvas.drawLine(0, cy + h / 2f, getWidth(), cy + h / 2f, dividerPaint);
        int n = count();
        if (n == 0) {
            return;
        }
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        float cx = getWidth() / 2f;
        int first = (int) Math.floor(pos - cy / h) - 1;
        int last = (int) Math.ceil(pos + cy / h) + 1;
        for (int i = first; i <= last; i++) {
            int index = cyclic ? Math.floorMod(i, n) : i;
            if (index < 0 || index >= n) {
                continue;
            }
            float y = cy + (i - pos) * h;
            Paint paint = Math.abs(y - cy) < h / 2f ? centerPaint : outerPaint;
            canvas.drawText(String.valueOf(adapter.getItem(index)), cx, y + baselineShift, paint);
        }
    }
}
