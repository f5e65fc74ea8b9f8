/*
 * Supplies one item_breeding_plan row per string in the list through BaseQuickAdapter.
 */
package com.lm.farmers.adapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;

import java.util.List;

public class LogisticsInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LogisticsInfoAdapter(List<String> data) {
        super(R.layout.item_breeding_plan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
