package com.lm.farmers.weight;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a GridLayoutManager list, in dp: horizontalSpace between columns, verticalSpace
 * between rows and edgeSpace left of the first and right of the last column, with every column
 * left equally wide.
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {

    private final float density;
    private final float horizontalSpace;
    private final float verticalSpace;
    private final float edgeSpace;

    /**
     * The same space between columns, between rows and at both edges.
     */
    public GridSpaceDecoration(Context context, float space) {
        this(context, space, space, space);
    }

    /**
     * The edges get the column space.
     */
    public GridSpaceDecoration(Context context, float horizontalSpace, float verticalSpace) {
        this(context, horizontalSpace, verticalSpace, horizontalSpace);
    }

    public GridSpaceDecoration(Context context, float horizontalSpace, float verticalSpace, float edgeSpace) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.edgeSpace = edgeSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = manager.getSpanCount();
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
        int column = lookup.getSpanIndex(position, spanCount);
        int row = lookup.getSpanGroupIndex(position, spanCount);
        float h = horizontalSpace * density;
        float edge = edgeSpace * density;
        // Each column takes the same share of the spaces, so all columns stay equally wide.
        float share = (2 * edge + (spanCount - 1) * h) / spanCount;
        float left = edge + column * (h - share);
        outRect.left = Math.round(left);
        outRect.right = Math.round(share - left);
        outRect.top = row == 0 ? 0 : Math.round(verticalSpace * density);
    }
}
