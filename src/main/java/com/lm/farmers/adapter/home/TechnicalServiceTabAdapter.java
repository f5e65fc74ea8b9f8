/*
 * Draws TechnicalHeadBean.DataBean entries as selectable tabs, reusing the item_henh_batch layout
 * and the same selected and unselected switching as HenHBatchAdapter, with the bean title as the
 * text.
 */
package com.lm.farmers.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.TechnicalHeadBean;

import java.util.List;

public class TechnicalServiceTabAdapter extends BaseQuickAdapter<TechnicalHeadBean.DataBean, BaseViewHolder> {

    public TechnicalServiceTabAdapter(List<TechnicalHeadBean.DataBean> data) {
        super(R.layout.item_henh_batch, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TechnicalHeadBean.DataBean item) {
        helper.setText(R.id.tvSelectedContent, item.getTitle())
                .setText(R.id.tvContent, item.getTitle());
        // Both branches set both views, so recycled tabs do not keep an old selection. To change
        // which tab appears selected, the host has to update the isSelect flags in the data and
        // notify the adapter.
        if (item.getIsSelect()) {
            helper.setVisible(R.id.llSelectedContent, true).setGone(R.id.tvContent, false);
        } else {
            helper.setGone(R.id.llSelectedContent, false).setVisible(R.id.tvContent, true);
        }
    }
}
