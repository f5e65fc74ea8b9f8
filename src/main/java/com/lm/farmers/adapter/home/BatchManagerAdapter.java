/*
 * Renders BatchBean entries as item_batch_manager rows showing the batch id, a status name colored
 * from the bean, the region and labelled figures. Each row has edit and delete buttons whose taps
 * go to the host's child-click listener.
 */
package com.lm.farmers.adapter.home;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.BatchBean;

import java.util.List;

public class BatchManagerAdapter extends BaseQuickAdapter<BatchBean, BaseViewHolder> {

    public BatchManagerAdapter(List<BatchBean> data) {
        super(R.layout.item_batch_manager, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchBean item) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything else, so statusColor must be in one of those forms
        // for the row to bind.
        helper.setText(R.id.tv_id,item.getBatch())
                .setText(R.id.tv_status,item.getStatusName())
                .setTextColor(R.id.tv_status,Color.parseColor(item.getStatusColor()))
                .setText(R.id.tv_address,item.getRegion())
                .setText(R.id.tv_num,"数量："+item.getChickenNum())
                .setText(R.id.tv_day,"日龄:"+item.getDayAge())
                .setText(R.id.tv_death,"死淘率："+item.getDeathRate())
                .setText(R.id.tv_eggs,"产蛋率："+item.getEggRate())
                .setText(R.id.tv_food,"采食量："+item.getEatAll())
                .setText(R.id.tv_water,"饮水量："+item.getDrink())
                .addOnClickListener(R.id.iv_edit)
                .addOnClickListener(R.id.ic_del);
    }
}
