/*
 * Stand-in for haibin CalendarView: one day as the calendar shows it.
 */
package com.haibin.calendarview;

/**
 * A day (month 1-12) with the flags the week view draws by.
 */
public class Calendar {

    private final int year;
    private final int month;
    private final int day;
    private final boolean currentDay;
    private final boolean currentMonth;

    Calendar(int year, int month, int day, boolean currentDay, boolean currentMonth) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentDay = currentDay;
        this.currentMonth = currentMonth;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * Whether this day is today.
     */
    public boolean isCurrentDay() {
        return currentDay;
    }

    /**
     * Whether this day lies in the month being shown (the month of the selected day).
     */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /**
     * yyyymmdd, for ordering and comparing days.
     */
    int key() {
        return year * 10000 + month * 100 + day;
    }
}
