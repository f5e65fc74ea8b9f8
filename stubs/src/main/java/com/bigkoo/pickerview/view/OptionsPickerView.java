/*
 * Stand-in for Android-PickerView 4.1.9: an options picker shown over the activity.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configuration.PickerOptions;

import java.util.List;

/**
 * Up to three option columns in the app's own layout, shown at the bottom of the activity over a
 * dimmed backdrop; a tap on the backdrop dismisses it. The select listener is called by
 * returnData(); the change listener whenever the user settles a column on a new item.
 */
public class OptionsPickerView<T> {

    private final PickerOptions options;
    private final FrameLayout rootView;
    private final WheelOptions<T> wheelOptions;
    private int option1;
    private int option2;
    private int option3;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
        rootView = new FrameLayout(options.context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> dismiss());
        View content = LayoutInflater.from(options.context).inflate(options.layoutRes, rootView, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        content.setClickable(true);
        rootView.addView(content, params);
        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }
        wheelOptions = new WheelOptions<>(content, false);
        wheelOptions.setOptionsSelectChangeListener(options.optionsSelectChangeListener);
        wheelOptions.setTextContentSize(options.textSizeContent);
        wheelOptions.setDividerColor(options.dividerColor);
        wheelOptions.setItemsVisible(options.itemsVisibleCount);
        wheelOptions.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheelOptions.setTypeface(options.typeface);
        wheelOptions.setCyclic(false);
    }

    /**
     * Independent columns; a null or empty list hides its column. The positions set by
     * setSelectOptions are applied again.
     */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        wheelOptions.setNPicker(options1Items, options2Items, options3Items);
        wheelOptions.setCurrentItems(option1, option2, option3);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        wheelOptions.setCurrentItems(option1, option2, option3);
    }

    /**
     * Adds the picker over the activity's content, unless it is already showing.
     */
    public void show() {
        if (rootView.getParent() == null) {
            ViewGroup decor = ((Activity) options.context).findViewById(android.R.id.content);
            decor.addView(rootView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
    }

    /**
     * Reports the columns' current positions to the select listener (with a null view).
     */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            int[] items = wheelOptions.getCurrentItems();
            options.optionsSelectListener.onOptionsSelect(items[0], items[1], items[2], null);
        }
    }
}
