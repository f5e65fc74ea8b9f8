/*
 * Binds one goods line inside a farmer order card: a thumbnail loaded with Glide, the short title,
 * the quantity and an optional spec line.
 */
package com.lm.farmers.adapter.mine;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;
import com.lm.farmers.bean.mine.FarmerOrderBean;

import java.util.List;

public class FarmerOrderSpecAdapter extends BaseQuickAdapter<FarmerOrderBean.OrderGoodsBean, BaseViewHolder> {

    public FarmerOrderSpecAdapter(List<FarmerOrderBean.OrderGoodsBean> data) {
        super(R.layout.item_egg_order_spec, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FarmerOrderBean.OrderGoodsBean item) {
        Glide.with(mContext).load(item.getThumb()).into((CustomRoundImageView) holder.getView(R.id.crv_img));
        // An empty or null spec title hides the spec line with GONE, so it takes no space. The
        // text is set first, so a line that is shown never keeps the previous row's text.
        holder
                .setText(R.id.tv_title, item.getShort_title())
                .setText(R.id.tv_spec, item.getSpec_item_title())
                .setGone(R.id.tv_spec, !TextUtils.isEmpty(item.getSpec_item_title()))
                .setText(R.id.tv_num, item.getNum_desc());
    }
}
