/*
 * Stand-in for Android-PickerView 4.1.9: date and time columns on WheelViews.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.lm.farmers.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Drives the WheelViews with ids year, month, day, hour, min and second inside the given view.
 * Columns whose type flag is false are hidden. The month and day columns follow the chosen year
 * and month (days per month, leap years) and the range given by setRangDate.
 */
public class WheelTime {

    private final WheelView[] wheels = new WheelView[6];
    /**
     * Value shown by item 0 of each column.
     */
    private final int[] firsts = new int[6];
    /**
     * Values given to setPicker, used for columns that are absent.
     */
    private final int[] given = new int[6];
    private int startYear = 1900;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear = 2100;
    private int endMonth = 12;
    private int endDay = 31;

    /**
     * type: six flags for year, month, day, hour, minute and second. Text is centred whatever the
     * gravity; textSize is in dp.
     */
    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        for (int i = 0; i < 6; i++) {
            wheels[i] = view.findViewById(ids[i]);
            if (wheels[i] != null) {
                wheels[i].setTextSize(textSize);
                wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Limits the dates offered to start..end (inclusive); call before setPicker.
     */
    public void setRangDate(Calendar start, Calendar end) {
        startYear = start.get(Calendar.YEAR);
        startMonth = start.get(Calendar.MONTH) + 1;
        startDay = start.get(Calendar.DAY_OF_MONTH);
        endYear = end.get(Calendar.YEAR);
        endMonth = end.get(Calendar.MONTH) + 1;
        endDay = end.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Shows the given moment; month is zero-based as in java.util.Calendar. A date outside the
     * range is moved to its nearest end.
     */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        int key = year * 10000 + (month + 1) * 100 + day;
        if (key < startYear * 10000 + startMonth * 100 + startDay) {
            year = startYear;
            month = startMonth - 1;
            day = startDay;
        } else if (key > endYear * 10000 + endMonth * 100 + endDay) {
            year = endYear;
            month = endMonth - 1;
            day = endDay;
        }
        int[] values = {year, month + 1, day, h, m, s};
        System.arraycopy(values, 0, given, 0, 6);
        fill(0, startYear, endYear, year);
        fill(3, 0, 23, h);
        fill(4, 0, 59, m);
        fill(5, 0, 59, s);
        refreshMonthAndDay(month + 1, day);
        if (wheels[0] != null) {
            wheels[0].setOnItemSelectedListener(index -> refreshMonthAndDay(value(1), value(2)));
        }
        if (wheels[1] != null) {
            wheels[1].setOnItemSelectedListener(index -> refreshMonthAndDay(value(1), value(2)));
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setCyclic(cyclic);
            }
        }
    }

    public void setItemsVisible(int count) {
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setItemsVisibleCount(count);
            }
        }
    }

    public void setLineSpacingMultiplier(float multiplier) {
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setLineSpacingMultiplier(multiplier);
            }
        }
    }

    public void setDividerColor(int color) {
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setDividerColor(color);
            }
        }
    }

    /**
     * The chosen moment as "yyyy-MM-dd HH:mm:ss".
     */
    public String getTime() {
        return String.format(Locale.US, "%d-%02d-%02d %02d:%02d:%02d",
                value(0), value(1), value(2), value(3), value(4), value(5));
    }

    private int value(int column) {
        return wheels[column] == null ? given[column] : firsts[column] + wheels[column].getCurrentItem();
    }

    /**
     * Rebuilds the month and day columns for the chosen year, keeping month and day as far as the
     * new bounds allow.
     */
    private void refreshMonthAndDay(int month, int day) {
        int year = value(0);
        int monthFrom = year == startYear ? startMonth : 1;
        int monthTo = year == endYear ? endMonth : 12;
        month = Math.max(monthFrom, Math.min(monthTo, month));
        fill(1, monthFrom, monthTo, month);
        month = value(1);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int dayFrom = year == startYear && month == startMonth ? startDay : 1;
        int dayTo = Math.min(calendar.getActualMaximum(Calendar.DAY_OF_MONTH),
                year == endYear && month == endMonth ? endDay : 31);
        fill(2, dayFrom, dayTo, Math.max(dayFrom, Math.min(dayTo, day)));
    }

    private void fill(int column, int from, int to, int current) {
        firsts[column] = from;
        given[column] = current;
        WheelView wheel = wheels[column];
        if (wheel == null) {
            return;
        }
        List<String> items = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            items.add(column == 0 ? String.valueOf(v) : String.format(Locale.US, "%02d", v));
        }
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setCurrentItem(current - from);
    }
}
