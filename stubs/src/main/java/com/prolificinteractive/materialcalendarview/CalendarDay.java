package com.prolificinteractive.materialcalendarview;

/**
 * Stand-in for Material-CalendarView 1.x (the served 1.4.3 is built on the old support library):
 * the app names this type only in {@link OnDateSelectedListener}.
 */
public class CalendarDay {
}
