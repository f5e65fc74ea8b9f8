// Stand-in for XPopup 2.x (com.lxj.xpopup), written from the app's callers.
package com.lxj.xpopup.util;

import android.content.Context;

/** Screen sizes for popups. */
public final class XPopupUtils {
    private XPopupUtils() {
    }

    /** Height of the display in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
