/*
 * Binds one goods line inside an order card: supplier origin label, thumbnail, title, price,
 * optional spec, quantity and a weight line. The weight line is assembled from the actual weight,
 * the invoice flag and the unload flag.
 */
package com.lm.farmers.adapter.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.component_base.widget.CustomRoundImageView;
import com.lm.farmers.R;
import com.lm.farmers.bean.order.OrderGoodsBean;
import com.lm.farmers.utils.BigDecimalUtils;

import java.util.List;

public class MyOrderGoodsAdapter extends BaseQuickAdapter<OrderGoodsBean, BaseViewHolder> {

    public MyOrderGoodsAdapter(List<OrderGoodsBean> data) {
        super(R.layout.item_my_order_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsBean item) {
        TextView tvSupplier = helper.getView(R.id.tvSupplier);
        // Origin and supplier number are joined with no separator, and a null number counts as
        // empty. With no origin, the label is GONE.
        if (!TextUtils.isEmpty(item.getOrigin())) {
            tvSupplier.setVisibility(View.VISIBLE);
            tvSupplier.setText(String.format("%s%s", item.getOrigin(), item.getSupplier_no() == null ? "" : item.getSupplier_no()));
        } else {
            tvSupplier.setVisibility(View.GONE);
        }
        Glide.with(mContext)
                .load(item.getThumb())
                .centerCrop()
                .into((CustomRoundImageView) helper.getView(R.id.crv_img));
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, item.getPrice())
                .setText(R.id.tv_spec, item.getSpec_item_title())
                .setGone(R.id.tv_spec, !TextUtils.isEmpty(item.getSpec_item_title()))
                .setText(R.id.tv_num, "x" + item.getNum());
        StringBuilder weightString = new StringBuilder();
        // The weight part is added only when the weight is numeric and big(weight, "0.00") holds,
        // so a missing or non-numeric weight leaves just the suffixes.
        if (BigDecimalUtils.isNumeric(item.getWeight()) && BigDecimalUtils.big(item.getWeight(), "0.00")) {
            weightString.append("实际重量:");
            weightString.append(item.getWeight());
            weightString.append("kg");
        }
        if ("1".equals(item.getIs_invoice())){
            weightString.append("(含票价)");
        }
        // One unload suffix is always appended, so the line is never empty. For example, weight
        // "12.5", is_invoice "1" and is_unload "0" give "实际重量:12.5kg(含票价)(不包卸车)".
        if ("1".equals(item.getIs_unload())){
            weightString.append("(包卸车)");
        }else {
            weightString.append("(不包卸车)");
        }
        helper.setText(R.id.tvWeight, weightString);
    }
}
