package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Stand-in for FlowLayout 1.0.3's TagAdapter: holds the tag data and makes one view per item for
 * a TagFlowLayout.
 */
public abstract class TagAdapter<T> {

    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    int getCount() {
        return data == null ? 0 : data.size();
    }

    T getItem(int position) {
        return data.get(position);
    }

    /** Makes the view for the item at position. */
    public abstract View getView(FlowLayout parent, int position, T t);
}
