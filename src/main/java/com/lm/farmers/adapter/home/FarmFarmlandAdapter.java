/*
 * Shows farmland entries from FarmHomeBean.FarmListBean as item_farm_farmland rows, each with an
 * image, a name and an area.
 */
package com.lm.farmers.adapter.home;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;
import com.lm.farmers.bean.FarmHomeBean;

import java.util.List;

/**
 * 农场农田
 */
public class FarmFarmlandAdapter extends BaseQuickAdapter<FarmHomeBean.FarmListBean, BaseViewHolder> {

    public FarmFarmlandAdapter(List<FarmHomeBean.FarmListBean> data) {
        super(R.layout.item_farm_farmland, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FarmHomeBean.FarmListBean item) {
        // The cast requires crv_img to be a CustomRoundImageView in the layout, otherwise binding
        // throws ClassCastException.
        Glide.with(mContext).load(item.getImg()).into((CustomRoundImageView) helper.getView(R.id.crv_img));
        // The 亩 area unit is appended to the number, so a num of 12 is shown as "12亩".
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_num,item.getNum()+"亩");
    }
}
