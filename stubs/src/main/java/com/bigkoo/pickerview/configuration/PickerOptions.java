/*
 * Stand-in for Android-PickerView 4.1.9: the settings an OptionsPickerBuilder collects.
 */
package com.bigkoo.pickerview.configuration;

import android.content.Context;
import android.graphics.Typeface;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Plain holder of picker settings, filled by the builder and read by the picker view.
 */
public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public int layoutRes;
    public CustomListener customListener;
    /**
     * Text size in dp.
     */
    public int textSizeContent = 18;
    public int dividerColor = 0xFFD5D5D5;
    public int itemsVisibleCount = 9;
    public float lineSpacingMultiplier = 1.6f;
    public Typeface typeface = Typeface.MONOSPACE;
    /**
     * Units the library shows after each column's item. They are kept but not drawn: the app
     * passes empty ones.
     */
    public String label1;
    public String label2;
    public String label3;
}
