/*
 * Draws BreedListBean batches as selectable tabs in item_henh_batch. Each row holds a selected
 * view and a plain view, and the bean's isSelect flag decides which one is shown.
 */
package com.lm.farmers.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.BreedListBean;

import java.util.List;

public class HenHBatchAdapter extends BaseQuickAdapter<BreedListBean, BaseViewHolder> {

    public HenHBatchAdapter(List<BreedListBean> data) {
        super(R.layout.item_henh_batch, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BreedListBean item) {
        // Both views get the batch text, so either one can be shown without setting the text
        // again.
        helper.setText(R.id.tvSelectedContent,item.getBatch())
                .setText(R.id.tvContent,item.getBatch());
        // Each branch sets both views, so a recycled row never keeps the previous item's selection
        // look, and the hidden view is GONE so it takes no space.
        if (item.getIsSelect()){
            helper.setVisible(R.id.llSelectedContent, true).setGone(R.id.tvContent, false);
        }else{
            helper.setGone(R.id.llSelectedContent, false).setVisible(R.id.tvContent, true);
        }
    }
}
