/*
 * Renders a compact product card for each GoodsBean with a Glide-loaded thumbnail, title, price
 * and sales count, without supplier fields; it keeps no state and attaches no listeners.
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

public class SupplierShopGoodAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public SupplierShopGoodAdapter(@Nullable List<GoodsBean> data) {
        super(R.layout.item_supplier_shop_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        Glide.with(mContext)
                .load(item.getThumb())
                .into(((ImageView) helper.getView(R.id.ivGoodImage)));
        // An empty price shows "???"; otherwise it gets a ¥ prefix, e.g. "3.5" becomes "¥3.5".
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvPrice, TextUtils.isEmpty(item.getPrice()) ? "???" : String.format("¥%s", item.getPrice()))
                .setText(R.id.tvSale, "销量：" + item.getSales());
    }
}
