package com.prolificinteractive.materialcalendarview;

/**
 * Stand-in for Material-CalendarView 1.x (the served 1.4.3 is built on the old support library):
 * the listener a calendar calls when a date is picked.
 */
public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
