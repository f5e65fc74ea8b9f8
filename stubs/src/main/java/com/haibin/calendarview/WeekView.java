/*
 * Stand-in for haibin CalendarView: the row of seven days a CalendarView shows.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one week, one cell per day, through the subclass's onDrawSelected and onDrawText. A tap
 * selects the day under it; a horizontal fling moves to the previous or next week. Days are never
 * marked with schemes here (the app sets none), so onDrawScheme is not called.
 */
public abstract class WeekView extends View {

    protected Paint mCurMonthTextPaint = textPaint(0xFF111111);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFE1E1E1);
    protected Paint mCurDayTextPaint = textPaint(0xFFFF5A5A);
    protected Paint mSchemeTextPaint = textPaint(0xFF111111);
    protected Paint mSelectTextPaint = textPaint(0xFF111111);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    /**
     * Text baseline that centres a day number in its cell.
     */
    protected float mTextBaseLine;

    CalendarView calendarView;
    private List<Calendar> days = new ArrayList<>();
    private final GestureDetector gestures;

    public WeekView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint,
                mSchemeTextPaint, mSelectTextPaint}) {
            paint.setTextSize(15 * density);
        }
        mSelectedPaint.setColor(0x50CFCFCF);
        mItemHeight = Math.round(56 * density);
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int index = mItemWidth <= 0 ? -1 : (int) ((e.getX() - getPaddingLeft()) / mItemWidth);
                if (calendarView != null && index >= 0 && index < days.size()) {
                    calendarView.onDayClick(days.get(index));
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (calendarView != null && Math.abs(vx) > Math.abs(vy)) {
                    calendarView.moveWeek(vx < 0 ? 1 : -1);
                }
                return true;
            }
        });
    }

    /**
     * Called before a new week or selection is drawn, to adjust paints and sizes.
     */
    protected void onPreviewHook() {
    }

    /**
     * Draws the selected day's background at cell left x; the result tells whether a scheme may
     * still be drawn over it.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    /**
     * Whether the day lies in the calendar's range.
     */
    protected final boolean isInRange(Calendar calendar) {
        return calendarView == null || calendarView.isInRange(calendar);
    }

    /**
     * Whether the day is blocked from selection; no day is, as the app sets no interceptor.
     */
    protected final boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    void setDays(List<Calendar> days) {
        this.days = days;
        onPreviewHook();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(mItemHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = (w - getPaddingLeft() - getPaddingRight()) / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            int x = getPaddingLeft() + i * mItemWidth;
            boolean selected = calendarView != null && calendarView.isSelected(day);
            if (selected) {
                onDrawSelected(canvas, day, x, false);
            }
            onDrawText(canvas, day, x, false, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private static Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }
}
