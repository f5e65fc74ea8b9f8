/*
 * Shows each good of a supplier order with a center-cropped thumbnail, title, spec and quantity.
 * It serves as the nested list inside SupplierOrderAdapter rows.
 */
package com.lm.farmers.adapter.supplier;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.order.OrderGoodsBean;

import java.util.List;

public class SupplierOrderGoodsAdapter extends BaseQuickAdapter<OrderGoodsBean, BaseViewHolder> {
    public SupplierOrderGoodsAdapter(List<OrderGoodsBean> data) {
        super(R.layout.item_supplier_order_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsBean item) {
        Glide.with(mContext).load(item.getThumb()).centerCrop().into((ImageView) helper.getView(R.id.crv_img));
        // The spec line is hidden when the spec title is null or empty. The quantity gets an "x"
        // prefix, so 3 shows as "x3".
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_spec, item.getSpec_item_title())
                .setGone(R.id.tv_spec, !TextUtils.isEmpty(item.getSpec_item_title()))
                .setText(R.id.tv_num, "x" + item.getNum());
    }
}
