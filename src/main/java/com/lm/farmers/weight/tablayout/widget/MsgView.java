/*
 * Draws a badge whose background is one GradientDrawable, filled and stroked from the MsgView XML
 * attributes in the constructor and given its corner radius whenever the view's size changes. The
 * radius waits for onSizeChanged because, with the half-height option, it depends on the laid-out
 * height.
 */
package com.lm.farmers.weight.tablayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lm.farmers.R;

/**
 * Message badge of a tab: a text view on a rounded, filled background (a pill, or a dot when
 * it has no text).
 */
public class MsgView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();
    private final float cornerRadius;
    private final boolean isRadiusHalfHeight;

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MsgView);
        background.setColor(ta.getColor(R.styleable.MsgView_mv_backgroundColor, Color.RED));
        background.setStroke(ta.getDimensionPixelSize(R.styleable.MsgView_mv_strokeWidth, 0),
                ta.getColor(R.styleable.MsgView_mv_strokeColor, Color.TRANSPARENT));
        cornerRadius = ta.getDimension(R.styleable.MsgView_mv_cornerRadius, 0);
        // Defaults to true, so unless the layout turns it off, mv_cornerRadius is ignored.
        isRadiusHalfHeight = ta.getBoolean(R.styleable.MsgView_mv_isRadiusHalfHeight, true);
        ta.recycle();
        setBackground(background);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the height gives fully round ends: a 20px-tall badge gets radius 10, and a circle
        // when width equals height.
        background.setCornerRadius(isRadiusHalfHeight ? h / 2f : cornerRadius);
    }
}
