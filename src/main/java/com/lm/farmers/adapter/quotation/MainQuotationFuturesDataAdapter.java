/*
 * Renders futures quotation cards. The selected state swaps the card background and shows a check
 * overlay. Settlement, opening, closing, high and low prices appear as labelled text. A
 * price-change field's icon and color follow the sign of diffPrice as judged by BigDecimalUtils.
 */
package com.lm.farmers.adapter.quotation;

import android.graphics.Color;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.price.QuotationBean;
import com.lm.farmers.utils.BigDecimalUtils;

import java.util.List;

public class MainQuotationFuturesDataAdapter extends BaseQuickAdapter<QuotationBean, BaseViewHolder> {
    public MainQuotationFuturesDataAdapter(List<QuotationBean> data) {
        super(R.layout.item_main_quotation_futures_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotationBean item) {
        // Both branches set the background and the overlay because rows are recycled; the
        // unselected branch calls setGone with false, which makes the overlay GONE so it takes no
        // layout space.
        if (item.isSelected()) {
            helper.setBackgroundRes(R.id.llContent, R.drawable.layer_quotation_good_select_bg);
            helper.setVisible(R.id.flCheck, true);
        } else {
            helper.setBackgroundRes(R.id.llContent, R.drawable.shape_quotation_good_unselect_bg);
            helper.setGone(R.id.flCheck, false);
        }
        helper.setText(R.id.tvTitle, item.getCatName())
                .setText(R.id.tvPrice, item.getSettlePrice())
                .setText(R.id.tvOpenPrice, "开盘:" + item.getOpeningPrice())
                .setText(R.id.tvClosePrice, "收盘:" + item.getClosingPrice())
                .setText(R.id.tvMaxPrice, "最高:" + item.getMaxPrice())
                .setText(R.id.tvMinPrice, "最低:" + item.getMinPrice())
                .setText(R.id.tvPriceChange, item.getDiffPrice());
        // When big(diff, "0.00") holds, the up icon and #FE4648 are used; when less holds, the
        // down icon and #17C690 are used. A numeric diff matching neither hides the icon and uses
        // white text.
        if (BigDecimalUtils.isNumeric(item.getDiffPrice())) {
            if (BigDecimalUtils.big(item.getDiffPrice(), "0.00")) {
                helper.setVisible(R.id.ivPriceChange, true)
                        .setImageResource(R.id.ivPriceChange, R.mipmap.price_up)
                        .setTextColor(R.id.tvPriceChange, Color.parseColor("#FE4648"));
            } else if (BigDecimalUtils.less(item.getDiffPrice(), "0.00")) {
                helper.setVisible(R.id.ivPriceChange, true)
                        .setImageResource(R.id.ivPriceChange, R.mipmap.price_down)
                        .setTextColor(R.id.tvPriceChange, Color.parseColor("#17C690"));
            } else {
                helper.setGone(R.id.ivPriceChange, false)
                        .setTextColor(R.id.tvPriceChange, Color.WHITE);
            }
        } else {
            // A non-numeric diff keeps the raw text set in the chain above, except that a null or
            // empty value becomes "--"; the icon is hidden here as well.
            helper.setGone(R.id.ivPriceChange, false)
                    .setTextColor(R.id.tvPriceChange, Color.WHITE)
                    .setText(R.id.tvPriceChange, StringUtils.isEmpty(item.getDiffPrice()) ? "--" : item.getDiffPrice());
        }
    }
}
