/*
 * Stand-in for MPAndroidChart 3.1.0: the chart's description text.
 */
package com.github.mikephil.charting.components;

/**
 * Description text settings. The app disables it and this stand-in draws none.
 */
public class Description {

    private boolean mEnabled = true;
    private String mText = "Description Label";

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setText(String text) {
        mText = text;
    }
}
