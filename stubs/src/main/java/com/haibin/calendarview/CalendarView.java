/*
 * Stand-in for haibin CalendarView: a week calendar drawn through the app's WeekBar and WeekView.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lm.farmers.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one week (starting on Sunday) under a week bar. The XML attributes week_bar_view and
 * week_view name the WeekBar and WeekView subclasses to use (each made with its (Context)
 * constructor); without one, that part is left out. Today is selected at first. Tapping a day in
 * range selects it; flinging sideways moves a week within the range, selecting the same weekday.
 * Every selection goes to the week bar and the select listener; the month listener hears when the
 * selected day's month changes.
 */
public class CalendarView extends FrameLayout {

    private static final int WEEK_START = 1;

    private final WeekBar weekBar;
    private final WeekView weekView;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener selectListener;
    private int minKey = 0;
    private int maxKey = 99991231;
    private Calendar selected;
    private int shownMonth;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String barClass = a.getString(R.styleable.CalendarView_week_bar_view);
        String viewClass = a.getString(R.styleable.CalendarView_week_view);
        a.recycle();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        weekBar = barClass == null ? null : (WeekBar) create(barClass, context);
        if (weekBar != null) {
            column.addView(weekBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            weekBar.onWeekStartChange(WEEK_START);
        }
        weekView = viewClass == null ? null : (WeekView) create(viewClass, context);
        if (weekView != null) {
            weekView.calendarView = this;
            column.addView(weekView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        java.util.Calendar today = java.util.Calendar.getInstance();
        shownMonth = today.get(java.util.Calendar.YEAR) * 12 + today.get(java.util.Calendar.MONTH) + 1;
        select(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH), false);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    /**
     * Limits the selectable days (months 1-12, both ends included). A selection outside the new
     * range moves to its nearest end.
     */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minKey = minYear * 10000 + minMonth * 100 + minDay;
        maxKey = maxYear * 10000 + maxMonth * 100 + maxDay;
        int key = selected.key();
        if (key < minKey || key > maxKey) {
            int target = key < minKey ? minKey : maxKey;
            select(target / 10000, target / 100 % 100, target % 100, false);
        } else if (weekView != null) {
            weekView.invalidate();
        }
    }

    /**
     * Shows the week of the given day (month 1-12) and selects it, if it is in range.
     */
    public void scrollToCalendar(int year, int month, int day) {
        int key = year * 10000 + month * 100 + day;
        if (key >= minKey && key <= maxKey) {
            select(year, month, day, false);
        }
    }

    boolean isInRange(Calendar calendar) {
        return calendar.key() >= minKey && calendar.key() <= maxKey;
    }

    boolean isSelected(Calendar calendar) {
        return selected != null && selected.key() == calendar.key();
    }

    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        select(calendar.getYear(), calendar.getMonth(), calendar.getDay(), true);
    }

    /**
     * Moves weeks forward (delta 1) or back (-1), keeping the weekday, unless the new week has no
     * day in range.
     */
    void moveWeek(int delta) {
        java.util.Calendar date = date(selected.getYear(), selected.getMonth(), selected.getDay());
        date.add(java.util.Calendar.DAY_OF_MONTH, 7 * delta);
        java.util.Calendar first = (java.util.Calendar) date.clone();
        first.add(java.util.Calendar.DAY_OF_MONTH, -(first.get(java.util.Calendar.DAY_OF_WEEK) - WEEK_START + 7) % 7);
        java.util.Calendar last = (java.util.Calendar) first.clone();
        last.add(java.util.Calendar.DAY_OF_MONTH, 6);
        if (key(last) < minKey || key(first) > maxKey) {
            return;
        }
        int target = Math.max(minKey, Math.min(maxKey, key(date)));
        select(target / 10000, target / 100 % 100, target % 100, false);
    }

    /**
     * Shows the week of the day, selects it and tells the week bar and listeners.
     */
    private void select(int year, int month, int day, boolean isClick) {
        java.util.Calendar date = date(year, month, day);
        int index = (date.get(java.util.Calendar.DAY_OF_WEEK) - WEEK_START + 7) % 7;
        date.add(java.util.Calendar.DAY_OF_MONTH, -index);
        int todayKey = key(java.util.Calendar.getInstance());
        List<Calendar> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            int y = date.get(java.util.Calendar.YEAR);
            int m = date.get(java.util.Calendar.MONTH) + 1;
            days.add(new Calendar(y, m, date.get(java.util.Calendar.DAY_OF_MONTH),
                    key(date) == todayKey, y == year && m == month));
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        selected = days.get(index);
        if (weekView != null) {
            weekView.setDays(days);
        }
        if (weekBar != null) {
            weekBar.onDateSelected(selected, WEEK_START, isClick);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, isClick);
        }
        if (year * 12 + month != shownMonth) {
            shownMonth = year * 12 + month;
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChange(year, month);
            }
        }
    }

    private static java.util.Calendar date(int year, int month, int day) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        return date;
    }

    private static int key(java.util.Calendar date) {
        return date.get(java.util.Calendar.YEAR) * 10000 + (date.get(java.util.Calendar.MONTH) + 1) * 100
                + date.get(java.util.Calendar.DAY_OF_MONTH);
    }

    private static Object create(String className, Context context) {
        try {
            return Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("CalendarView cannot create " + className, e);
        }
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
