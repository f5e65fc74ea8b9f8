/*
 * Stand-in for MPAndroidChart 3.1.0: the chart's legend.
 */
package com.github.mikephil.charting.components;

/**
 * Legend switch. The app turns the legend off and this stand-in draws none.
 */
public class Legend {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
