// Stand-in for XPopup 2.x (com.lxj.xpopup), written from the app's callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

/** A popup in the middle of the screen, at most 86% of the screen wide unless overridden. */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.86f);
    }

    @Override
    int getPopupGravity() {
        return Gravity.CENTER;
    }
}
