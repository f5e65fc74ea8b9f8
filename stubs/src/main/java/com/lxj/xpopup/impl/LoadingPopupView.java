// Stand-in for XPopup 2.x (com.lxj.xpopup), written from the app's callers: a spinner with an
// optional line of text, built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

/** Centred loading indicator with an optional title under it. */
public class LoadingPopupView extends CenterPopupView {
    private final TextView titleView;

    public LoadingPopupView(@NonNull Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE6333333);
        background.setCornerRadius(10 * density);
        box.setBackground(background);
        box.addView(new ProgressBar(context), new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
        titleView = new TextView(context);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setPadding(0, padding / 2, 0, 0);
        titleView.setVisibility(View.GONE);
        box.addView(titleView);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Text under the spinner; empty hides it. */
    public LoadingPopupView setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }
}
