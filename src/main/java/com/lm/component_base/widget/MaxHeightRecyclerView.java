/*
 * Caps the height measure spec before normal RecyclerView measuring.
 */
package com.lm.component_base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that grows with its content up to 60% of the screen height, then scrolls.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private static final float MAX_SCREEN_FRACTION = 0.6f;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // For a 2000 px tall display, this cap is 1200 px.
        int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * MAX_SCREEN_FRACTION);
        int mode = View.MeasureSpec.getMode(heightSpec);
        int size = View.MeasureSpec.getSize(heightSpec);
        // Unbounded specs, as inside a scroll view, and any bound above the cap become AT_MOST the
        // cap. A bound of 800 px under a 1200 px cap passes unchanged, while an EXACTLY 1500 px
        // one turns into AT_MOST 1200.
        if (mode == View.MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
