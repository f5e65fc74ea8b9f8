/*
 * Renders a product card for each GoodsBean: thumbnail loaded by Glide, supplier name, origin with
 * optional supplier number, title, price and sales count. It keeps no state and attaches no
 * listeners.
 */
package com.lm.farmers.adapter.shop;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.shop.GoodsBean;

import java.util.List;

public class ShopGoodAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public ShopGoodAdapter(@Nullable List<GoodsBean> data) {
        super(R.layout.item_shop_good_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        Glide.with(mContext)
                .load(item.getThumb())
                .into(((ImageView) helper.getView(R.id.ivGoodImage)));
        helper.setText(R.id.tvSupplierName, item.getSupplier_name());
        // A null supplier number prints as nothing, leaving the origin alone.
        helper.setText(R.id.tvSupplier, String.format("%s%s", item.getOrigin(), item.getSupplier_no() == null ? "" : item.getSupplier_no()));
        // An empty price shows the placeholder "???"; otherwise it is prefixed with ¥, e.g. "8"
        // becomes "¥8".
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvPrice, TextUtils.isEmpty(item.getPrice()) ? "???" : String.format("¥%s", item.getPrice()))
                .setText(R.id.tvSale, "销量：" + item.getSales());
    }
}
