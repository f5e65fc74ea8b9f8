/*
 * The week header row for the com.haibin CalendarView. It inflates custom_week_bar as its child
 * views and marks the cell for the selected date's weekday as selected, clearing the previous one.
 * When the week start changes, it relabels each cell from chinese_week_string_array, rotated by
 * the start day.
 */
package com.lm.farmers.weight.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.lm.farmers.R;

/**
 * 自定义周WeekBar
 */
public class CustomWeekBar extends WeekBar {

    /**
     * Starts at 0, so the first onDateSelected clears child 0 before anything was selected.
     */
    private int mPreSelectedIndex;//上一次选中的索引

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        //隐藏上一次的选择状态
        getChildAt(mPreSelectedIndex).setSelected(false);
        int selectedIndex = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(selectedIndex).setSelected(true);
        mPreSelectedIndex = selectedIndex;
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        // Casts every child to TextView, so custom_week_bar must contain only TextViews.
        for (int i = 0; i < getChildCount(); i++) {
            TextView tvWeek = (TextView) getChildAt(i);
            tvWeek.setText(getWeekString(i, weekStart));
        }
    }

    /**
     * 根据weekStart去更新周的内容
     */
    private String getWeekString(int index, int weekStart) {
        String[] weeks = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        // Index 0–6 maps to the array as follows. Start 1 uses it as-is. Start 2 shifts forward
        // one, so cell 6 wraps to weeks[0]. Any other start shifts back one, so cell 0 shows
        // weeks[6]. The array needs at least seven entries.
        if (weekStart == 1) {
            return weeks[index];
        } else if (weekStart == 2) {
            return index == 6 ? weeks[0] : weeks[index + 1];
        } else {
            return index == 0 ? weeks[6] : weeks[index - 1];
        }
    }
}
