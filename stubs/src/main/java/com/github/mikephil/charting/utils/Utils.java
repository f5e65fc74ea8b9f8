/*
 * Stand-in for MPAndroidChart 3.1.0: unit conversion.
 */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/**
 * Unit conversion on the system display metrics.
 */
public final class Utils {

    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
