/*
 * Binds one goods line inside an egg order card: short title, quantity text and an optional price.
 */
package com.lm.farmers.adapter.mine;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.mine.EggOrderBean;

import java.util.List;

public class EggOrderSpecAdapter extends BaseQuickAdapter<EggOrderBean.OrderGoodsBean, BaseViewHolder> {

    public EggOrderSpecAdapter(List<EggOrderBean.OrderGoodsBean> data) {
        super(R.layout.item_egg_order_spec, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EggOrderBean.OrderGoodsBean item) {
        holder
                .setText(R.id.tv_title, item.getShort_title())
                .setText(R.id.tv_num, item.getNum_desc());
        // The price view is set in both branches because a recycled row may have had its price
        // hidden or shown. An empty or null price hides it with GONE, so it takes no space.
        if (TextUtils.isEmpty(item.getPrice())) {
            holder.getView(R.id.tv_price).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_price).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_price, item.getPrice());
        }
    }
}
