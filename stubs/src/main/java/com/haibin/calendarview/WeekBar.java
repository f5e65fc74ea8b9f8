/*
 * Stand-in for haibin CalendarView: the bar of weekday names above the week.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A horizontal bar whose children are the seven weekday cells; subclasses supply them and mark the
 * selected day's cell. Week starts: 1 Sunday, 2 Monday, 7 Saturday.
 */
public abstract class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /**
     * Called whenever a day is selected, by a tap (isClick) or by the calendar.
     */
    protected abstract void onDateSelected(Calendar calendar, int weekStart, boolean isClick);

    /**
     * Called once set up, and whenever the first day of the week changes.
     */
    protected abstract void onWeekStartChange(int weekStart);

    /**
     * The cell index of the day's weekday for the given week start.
     */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        return (date.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
    }
}
