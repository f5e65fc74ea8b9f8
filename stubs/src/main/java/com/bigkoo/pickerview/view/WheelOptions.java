/*
 * Stand-in for Android-PickerView 4.1.9: drives up to three WheelViews as option columns.
 */
package com.bigkoo.pickerview.view;

import android.graphics.Typeface;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.contrarywind.view.WheelView;
import com.lm.farmers.R;

import java.util.List;

/**
 * Finds the WheelViews with ids options1, options2 and options3 inside the given view (a missing
 * third one is allowed). Columns either follow each other (setPicker: the second column shows the
 * list belonging to the first column's item, the third the one belonging to the first two) or are
 * independent (setNPicker). A column without data is hidden.
 */
public class WheelOptions<T> {

    private final WheelView[] wheels = new WheelView[3];
    private final boolean isRestoreItem;
    private List<List<T>> linked2;
    private List<List<List<T>>> linked3;
    private OnOptionsSelectChangeListener changeListener;

    /**
     * isRestoreItem: when a column changes, the columns after it go back to their first item
     * (true) or keep their position as far as the new list allows (false).
     */
    public WheelOptions(View view, boolean isRestoreItem) {
        this.isRestoreItem = isRestoreItem;
        wheels[0] = view.findViewById(R.id.options1);
        wheels[1] = view.findViewById(R.id.options2);
        wheels[2] = view.findViewById(R.id.options3);
    }

    /**
     * Linked columns: options2.get(i) belongs to options1's item i, options3.get(i).get(j) to the
     * pair (i, j). Either of the later lists may be null.
     */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        linked2 = options2;
        linked3 = options3;
        setColumn(0, options1);
        wheels[0].setCurrentItem(0);
        refreshLinked(1);
        for (int i = 0; i < 2; i++) {
            final int next = i + 1;
            if (wheels[i] != null) {
                wheels[i].setOnItemSelectedListener(index -> {
                    refreshLinked(next);
                    notifyChange();
                });
            }
        }
        if (wheels[2] != null) {
            wheels[2].setOnItemSelectedListener(index -> notifyChange());
        }
    }

    /**
     * Independent columns; a null or empty list hides its column.
     */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        linked2 = null;
        linked3 = null;
        setColumn(0, options1);
        setColumn(1, options2);
        setColumn(2, options3);
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setOnItemSelectedListener(index -> notifyChange());
            }
        }
    }

    void setOptionsSelectChangeListener(OnOptionsSelectChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Positions the columns; each index is clamped to its column's items.
     */
    public void setCurrentItems(int option1, int option2, int option3) {
        if (wheels[0] != null) {
            wheels[0].setCurrentItem(option1);
        }
        if (linked2 != null) {
            refreshLinked(1);
        }
        if (wheels[1] != null) {
            wheels[1].setCurrentItem(option2);
        }
        if (linked3 != null) {
            refreshLinked(2);
        }
        if (wheels[2] != null) {
            wheels[2].setCurrentItem(option3);
        }
    }

    public int[] getCurrentItems() {
        int[] items = new int[3];
        for (int i = 0; i < 3; i++) {
            items[i] = wheels[i] == null || wheels[i].getVisibility() != View.VISIBLE ? 0 : wheels[i].getCurrentItem();
        }
        return items;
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

    /**
     * Text size in dp.
     */
    public void setTextContentSize(int size) {
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setTextSize(size);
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

    void setTypeface(Typeface typeface) {
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setTypeface(typeface);
            }
        }
    }

    /**
     * Gives column `column` (and for column 1 also column 2) the lists of the items now chosen before it.
     */
    private void refreshLinked(int column) {
        int first = wheels[0].getCurrentItem();
        if (column == 1) {
            int keep = isRestoreItem || wheels[1] == null ? 0 : wheels[1].getCurrentItem();
            setColumn(1, linked2 == null || first >= linked2.size() ? null : linked2.get(first));
            if (wheels[1] != null) {
                wheels[1].setCurrentItem(keep);
            }
        }
        int second = wheels[1] == null ? 0 : wheels[1].getCurrentItem();
        int keep = isRestoreItem || wheels[2] == null ? 0 : wheels[2].getCurrentItem();
        List<List<T>> forFirst = linked3 == null || first >= linked3.size() ? null : linked3.get(first);
        setColumn(2, forFirst == null || second >= forFirst.size() ? null : forFirst.get(second));
        if (wheels[2] != null) {
            wheels[2].setCurrentItem(keep);
        }
    }

    private void setColumn(int column, List<T> items) {
        WheelView wheel = wheels[column];
        if (wheel != null) {
            wheel.setAdapter(new ArrayWheelAdapter<>(items));
            wheel.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    private void notifyChange() {
        if (changeListener != null) {
            int[] items = getCurrentItems();
            changeListener.onOptionsSelectChanged(items[0], items[1], items[2]);
        }
    }
}
