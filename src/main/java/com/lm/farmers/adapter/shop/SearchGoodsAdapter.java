/*
 * Binds each GoodsBean to an item_shop_good_new search result row with the thumbnail, supplier,
 * title, price and sales count.
 */
package com.lm.farmers.adapter.shop;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;
import com.lm.farmers.bean.shop.GoodsBean;

import java.util.List;

public class SearchGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public SearchGoodsAdapter(List<GoodsBean> data) {
        super(R.layout.item_shop_good_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        Glide.with(mContext)
                .load(item.getThumb())
                .into((CustomRoundImageView) helper.getView(R.id.ivGoodImage));
        helper
                .setText(R.id.tvSupplierName, item.getSupplier_name())
                .setText(R.id.tvSupplier, String.format("%s%s", item.getOrigin(), item.getSupplier_no()==null?"":item.getSupplier_no()));

        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvPrice, TextUtils.isEmpty(item.getPrice())?"???":String.format("¥%s", item.getPrice()))
                .setText(R.id.tvSale, "销量："+item.getSales());
    }
}
