/*
 * Formats quotation rows in item_today_quotation. Each row has an optional spec tag and one
 * content line built from mill area, category, day price, unit and weight. It also has a change
 * line and a time-plus-source line, and the change text is colored by a sign test on diffPrice.
 */
package com.lm.farmers.adapter.quotation;

import android.graphics.Color;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.price.QuotationBean;
import com.lm.farmers.utils.BigDecimalUtils;

import java.util.List;

public class MainToadyQuotationAdapter extends BaseQuickAdapter<QuotationBean, BaseViewHolder> {
    public MainToadyQuotationAdapter(List<QuotationBean> data) {
        super(R.layout.item_today_quotation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotationBean item) {
        // Spec is shown and filled when present and made GONE when empty, so a recycled row never
        // shows a stale spec.
        if (!StringUtils.isEmpty(item.getSpec())) {
            helper.setVisible(R.id.tvSpec, true);
            helper.setText(R.id.tvSpec, item.getSpec());
        } else {
            helper.setGone(R.id.tvSpec, false);
        }
        // cratruTime starts as the raw createTime, so if parsing or reformatting to MM/dd HH:mm
        // throws, the row still shows the original string.
        String cratruTime = item.getCreateTime();
        try {
            cratruTime = TimeUtils.date2String(TimeUtils.string2Date(item.getCreateTime()), "MM/dd HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The weight suffix is added only when weight is numeric and big() reports it above zero,
        // giving "/50斤" for a weight of "50"; otherwise it is empty.
        String nickname = BigDecimalUtils.isNumeric(item.getWeight()) && BigDecimalUtils.big(item.getWeight(), "0") ? "/" + item.getWeight() + "斤" : "";
        helper.setText(R.id.tvContent, item.getAreaMillName() + item.getCatName() + " " +
                item.getDayPrice() + (StringUtils.isEmpty(item.getUnit()) ? "" : "元/" + item.getUnit()) + nickname
        ).setText(R.id.tvPriceChange, "较上次" + item.getDiffPrice())
                .setText(R.id.tvSource, cratruTime + " " + (StringUtils.isEmpty(item.getSourceName()) ? "" : "来源:" + item.getSourceName()));
        // Only a diff that big() places above "0.00" gets #FE4648; zero, negative and non-numeric
        // diffs all end up #17C690.
        if (BigDecimalUtils.isNumeric(item.getDiffPrice())) {
            if (BigDecimalUtils.big(item.getDiffPrice(), "0.00")) {
                helper.setTextColor(R.id.tvPriceChange, Color.parseColor("#FE4648"));
            } else if (BigDecimalUtils.less(item.getDiffPrice(), "0.00")) {
                helper.setTextColor(R.id.tvPriceChange, Color.parseColor("#17C690"));
            } else {
                helper.setTextColor(R.id.tvPriceChange, Color.parseColor("#17C690"));
            }
        } else {
            helper.setTextColor(R.id.tvPriceChange, Color.parseColor("#17C690"));
        }
    }
}
