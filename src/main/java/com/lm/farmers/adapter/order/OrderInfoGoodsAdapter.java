/*
 * Binds one goods line on the order detail screen with the same supplier label, price, quantity
 * and weight line as the order-list goods rows, plus a comment button. The comment button is a
 * child click, so the host reacts to it through the adapter's item-child click listener.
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
import com.lm.farmers.bean.order.OrderInfoBean;
import com.lm.farmers.utils.BigDecimalUtils;

import java.util.List;

public class OrderInfoGoodsAdapter extends BaseQuickAdapter<OrderInfoBean.OrderGoodsBean, BaseViewHolder> {

    public OrderInfoGoodsAdapter(List<OrderInfoBean.OrderGoodsBean> data) {
        super(R.layout.item_order_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean.OrderGoodsBean item) {
        TextView tvSupplier = helper.getView(R.id.tvSupplier);
        // Origin and supplier number are joined with no separator, and a null number adds nothing.
        // With no origin, the label is GONE.
        if (!TextUtils.isEmpty(item.getOrigin())) {
            tvSupplier.setVisibility(View.VISIBLE);
            tvSupplier.setText(String.format("%s%s", item.getOrigin(), item.getSupplier_no() == null ? "" : item.getSupplier_no()));
        } else {
            tvSupplier.setVisibility(View.GONE);
        }
        Glide.with(mContext).load(item.getThumb()).into((CustomRoundImageView) helper.getView(R.id.crv_img));
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, item.getPrice())
                .setText(R.id.tv_num, "x" + item.getNum())
                .setText(R.id.tv_spec, item.getSpec_item_title())
                .setVisible(R.id.tv_spec, !TextUtils.isEmpty(item.getSpec_item_title()))
                //comment_status  '0=未评价,1=已评价',
                .setGone(R.id.tv_comment, "0".equals(item.getComment_status()))
                .addOnClickListener(R.id.tv_comment);
        StringBuilder weightString = new StringBuilder();
        // A missing, non-numeric or rejected weight skips the "实际重量" part, but the suffixes still
        // follow.
        if (BigDecimalUtils.isNumeric(item.getWeight()) && BigDecimalUtils.big(item.getWeight(), "0.00")) {
            weightString.append("实际重量:");
            weightString.append(item.getWeight());
            weightString.append("kg");
        }
        if ("1".equals(item.getIs_invoice())){
            weightString.append("(含票价)");
        }
        // Example: weight "8", is_invoice "0" and is_unload "1" give "实际重量:8kg(包卸车)".
        if ("1".equals(item.getIs_unload())){
            weightString.append("(包卸车)");
        }else {
            weightString.append("(不包卸车)");
        }
        helper.setText(R.id.tvWeight, weightString);
    }
}
