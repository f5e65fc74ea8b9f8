package com.jdaddressselector;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Stand-in for jdaddressselector's CustomerBottomDialog: a dialog along the bottom of the screen
 * that shows a CustomerSelector.
 */
public class CustomerBottomDialog extends Dialog {

    public CustomerBottomDialog(Context context) {
        super(context);
    }

    /** Makes selector the content; call before show(). */
    public void init(Context context, CustomerSelector selector) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(selector.getView());
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
