/*
 * Builds one tag view per search-history string for a TagFlowLayout.
 */
package com.lm.farmers.adapter.shop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lm.farmers.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SearchHistoryAdapter extends TagAdapter<String> {

    LayoutInflater mInflater;
    TagFlowLayout flowLayout;

    public SearchHistoryAdapter(Activity activity, List<String> data, TagFlowLayout flowLayout) {
        super(data);
        mInflater = LayoutInflater.from(activity);
        this.flowLayout = flowLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // The flow layout is passed as the parent only for layout params, with attachToRoot false,
        // because TagFlowLayout adds the returned view itself; the layout's root must be a
        // TextView for the cast.
        TextView tv = (TextView) mInflater.inflate(R.layout.item_search_tag, flowLayout, false);
        tv.setText(s);
        return tv;
    }
}
