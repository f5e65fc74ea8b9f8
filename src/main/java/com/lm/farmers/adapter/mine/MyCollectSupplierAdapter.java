/*
 * Binds each collected supplier to an item_supplier row: Glide loads the avatar into the header
 * image, and the row shows the supplier number and name. The all-goods button is registered as a
 * child click, so the host handles it through the adapter's item-child click listener rather than
 * here.
 */
package com.lm.farmers.adapter.mine;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.shop.SupplierShopInfoBean;

import java.util.List;

public class MyCollectSupplierAdapter extends BaseQuickAdapter<SupplierShopInfoBean, BaseViewHolder> {

    public MyCollectSupplierAdapter(List<SupplierShopInfoBean> data) {
        super(R.layout.item_supplier, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierShopInfoBean item) {
        // The default avatar shows while the image loads and stays if loading fails, so a row
        // always has a picture.
        helper.addOnClickListener(R.id.btnAllGoods);
        ((RequestBuilder) ((RequestBuilder) Glide.with(mContext)
                .load(item.getAvatar())
                .placeholder(R.mipmap.default_user_avatar))
                .error(R.mipmap.default_user_avatar))
                .into((ImageView) helper.getView(R.id.ivSupplierHeaderImg));
        helper.setText(R.id.tvSupplierNo, item.getSupplierNo())
                .setText(R.id.tvSupplierName, item.getSupplierName());
    }
}
