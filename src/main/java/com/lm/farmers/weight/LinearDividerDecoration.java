/*
 * Spaces the rows of a vertical RecyclerView apart and paints a strip into each gap.
 * getItemOffsets reserves dividerHeight below every item except the last, and onDraw fills the
 * same strip below each visible child, so the two must apply the same rule. The margins only
 * narrow the drawn strip; the reserved space still spans the full width.
 */
package com.lm.farmers.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given colour and height (px) between the rows of a vertical list, inset by
 * marginLeft and marginRight (px).
 */
public class LinearDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int marginLeft;
    private final int marginRight;
    private final int dividerHeight;

    public LinearDividerDecoration(Context context, int color, int marginLeft, int marginRight, int dividerHeight) {
        paint.setColor(color);
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Views that are being removed report NO_POSITION and get no offset.
        int position = parent.getChildAdapterPosition(view);
        // The last adapter item, state.getItemCount() - 1, gets no space, so nothing follows the
        // final row.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Both edges respect the list's padding as well as the margins, so the line ends inside
        // the padding.
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Uses the same rule as getItemOffsets, so a line is only drawn where space was
            // reserved for it.
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // Adding translationY keeps the line attached to a child that is being animated.
            int top = child.getBottom() + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
