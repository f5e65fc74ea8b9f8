package com.lm.titlebar.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions with the context's display metrics.
 */
public class ScreenUtils {

    /**
     * dp to whole pixels, rounded.
     */
    public static int dp2PxInt(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * sp to whole pixels, rounded.
     */
    public static int sp2px(Context context, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
    }
}
