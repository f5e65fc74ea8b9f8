/*
 * Shows goods parameters as rows pairing each attribute name with its value.
 */
package com.lm.farmers.adapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.shop.GoodsParamsBean;

import java.util.List;

public class GoodsParamsAdapter extends BaseQuickAdapter<GoodsParamsBean, BaseViewHolder> {
    public GoodsParamsAdapter(List<GoodsParamsBean> data) {
        super(R.layout.item_goods_params, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsParamsBean item) {
        helper
                .setText(R.id.tvTitle, item.getAttrName())
                .setText(R.id.tvContent, item.getAttrValue());
    }
}
