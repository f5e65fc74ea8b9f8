// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), written from the
// app's callers: an item that tells BaseMultiItemQuickAdapter which layout it uses.
package com.chad.library.adapter.base.entity;

/**
 * An item of a {@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter}.
 */
public interface MultiItemEntity {

    /** The view type registered with {@code addItemType}. */
    int getItemType();
}
