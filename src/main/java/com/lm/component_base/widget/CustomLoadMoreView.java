/*
 * Supplies the load-more footer layout, and the ids of its loading, failed and end states, to the
 * adapter library's LoadMoreView.
 */
package com.lm.component_base.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.lm.component_base.R;

/**
 * The list footer of the lazy list fragments, from view_custom_load_more.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        // The three ids returned below must exist in this layout.
        return R.layout.view_custom_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
