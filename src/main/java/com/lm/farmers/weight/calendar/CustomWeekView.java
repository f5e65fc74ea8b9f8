/*
 * Paints the days of one week row. onPreviewHook makes the selection paint a filled theme-color
 * brush and fixes a 36dp pill width. onDrawSelected draws a rounded rectangle centered in the
 * cell, and onDrawScheme draws nothing. onDrawText writes the day number: white when selected,
 * otherwise with a paint chosen by whether the day is today, or in the current month, in range and
 * not intercepted.
 */
package com.lm.farmers.weight.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.lm.farmers.R;

public class CustomWeekView extends WeekView {

    private int fixedItemWidth;//固定的宽度

    public CustomWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Converted once here from 36dp to pixels; onDrawSelected reads it for every selected
        // cell.
        fixedItemWidth = dipToPx(getContext(), 36);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(getResources().getColor(R.color.common_theme_color));
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int itemWidth = mItemWidth;
        // The fixed width is used only when narrower than the cell. Example: cell 120px, fixed
        // 108px gives a left inset of (120−108)/2 = 6px on each side.
        if (fixedItemWidth > 0 && fixedItemWidth < mItemWidth) {
            itemWidth = fixedItemWidth;
        }
        canvas.drawRoundRect(x + (mItemWidth - itemWidth) / 2.0f, 0, x + (mItemWidth - itemWidth) / 2.0f + itemWidth, mItemHeight, dipToPx(getContext(), 12), dipToPx(getContext(), 12), mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        final float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);
        // Today wins over the scheme and month checks. A day that fails the current-month, range
        // or intercept test is drawn with mOtherMonthTextPaint.
        if (isSelected) {
            mSelectTextPaint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            mSelectTextPaint.setColor(Color.BLACK);
            canvas.drawText(
                    String.valueOf(calendar.getDay()), cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ?
                                    mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            mSelectTextPaint.setColor(Color.BLACK);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ?
                                    mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    private static int dipToPx(Context context, float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to nearest. Example: 12dp at density 2.625 gives
        // 31.5 + 0.5 = 32px.
        return (int) (dip * scale + 0.5f);
    }
}
