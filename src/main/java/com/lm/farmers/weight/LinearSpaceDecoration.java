package com.lm.farmers.weight;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a LinearLayoutManager list, in dp. horizontalSpace and verticalSpace are the
 * space along x and y: in a VERTICAL list horizontalSpace is the left and right margin and
 * verticalSpace the gap between rows; in a HORIZONTAL list horizontalSpace is the gap between
 * items and verticalSpace the top and bottom margin. firstSpace and lastSpace go before the first
 * and after the last item (the gap by default).
 */
public class LinearSpaceDecoration extends RecyclerView.ItemDecoration {

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    private final float density;
    private final float horizontalSpace;
    private final float verticalSpace;
    private final Orientation orientation;
    private final float firstSpace;
    private final float lastSpace;

    /**
     * A vertical list with the same margin and gap.
     */
    public LinearSpaceDecoration(Context context, float space) {
        this(context, space, space);
    }

    public LinearSpaceDecoration(Context context, float horizontalSpace, float verticalSpace) {
        this(context, horizontalSpace, verticalSpace, Orientation.VERTICAL);
    }

    public LinearSpaceDecoration(Context context, float horizontalSpace, float verticalSpace, Orientation orientation) {
        this(context, horizontalSpace, verticalSpace, orientation,
                orientation == Orientation.VERTICAL ? verticalSpace : horizontalSpace,
                orientation == Orientation.VERTICAL ? verticalSpace : horizontalSpace);
    }

    public LinearSpaceDecoration(Context context, float horizontalSpace, float verticalSpace, Orientation orientation,
                                 float firstSpace, float lastSpace) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.orientation = orientation;
        this.firstSpace = firstSpace;
        this.lastSpace = lastSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean vertical = orientation == Orientation.VERTICAL;
        int margin = Math.round((vertical ? horizontalSpace : verticalSpace) * density);
        int start = Math.round((position == 0 ? firstSpace : (vertical ? verticalSpace : horizontalSpace)) * density);
        int end = position == state.getItemCount() - 1 ? Math.round(lastSpace * density) : 0;
        if (vertical) {
            outRect.set(margin, start, margin, end);
        } else {
            outRect.set(start, margin, end, margin);
        }
    }
}
