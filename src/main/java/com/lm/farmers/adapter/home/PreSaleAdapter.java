/*
 * Renders PreSaleBean.DataBean entries as item_pre_sale rows showing the name, region, num and
 * out_num, with a delete button in each row.
 */
package com.lm.farmers.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.PreSaleBean;

import java.util.List;

public class PreSaleAdapter extends BaseQuickAdapter<PreSaleBean.DataBean, BaseViewHolder> {

    public PreSaleAdapter(List<PreSaleBean.DataBean> data) {
        super(R.layout.item_pre_sale, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreSaleBean.DataBean item) {
        // Only ic_del is registered, so the host's child-click listener receives that view and the
        // row position and must look up the item itself.
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_address, item.getRegion())
                .setText(R.id.tv_scale, item.getNum())
                .setText(R.id.tv_yield, item.getOut_num())
                .addOnClickListener(R.id.ic_del);
    }
}
