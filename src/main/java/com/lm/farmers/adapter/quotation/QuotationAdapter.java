/*
 * Binds quotation rows in item_quotation with an optional spec tag, a composed price line with
 * unit and weight suffix, change text, and a time-plus-source line. The change text's color comes
 * from numberBigOrEqual rather than from separate above and below tests.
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

public class QuotationAdapter extends BaseQuickAdapter<QuotationBean, BaseViewHolder> {
    public QuotationAdapter(List<QuotationBean> data) {
        super(R.layout.item_quotation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotationBean item) {
        if (!StringUtils.isEmpty(item.getSpec())) {
            helper.setVisible(R.id.tvSpec, true);
            helper.setText(R.id.tvSpec, item.getSpec());
        } else {
            helper.setGone(R.id.tvSpec, false);
        }
        // Preset to the raw createTime, so a failure in parsing or in the MM/dd HH:mm reformat
        // leaves the unformatted value on screen instead of a blank.
        String cratruTime = item.getCreateTime();
        try {
            cratruTime = TimeUtils.date2String(TimeUtils.string2Date(item.getCreateTime()), "MM/dd HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The suffix such as "/50斤" appears only when weight is numeric and big() places it above
        // zero.
        String nickname = BigDecimalUtils.isNumeric(item.getWeight()) && BigDecimalUtils.big(item.getWeight(), "0") ? "/" + item.getWeight() + "斤" : "";
        helper.setText(R.id.tvContent, item.getAreaMillName() + item.getCatName() + " " +
                item.getDayPrice() + (StringUtils.isEmpty(item.getUnit()) ? "" : "元/" + item.getUnit()) + nickname
        ).setText(R.id.tvPriceChange, "较上次" + item.getDiffPrice())
                .setText(R.id.tvSource, cratruTime + " " + (StringUtils.isEmpty(item.getSourceName()) ? "" : "来源:" + item.getSourceName()));
        // numberBigOrEqual against "0.00" puts zero in the #FE4648 group with positive diffs; only
        // negative or non-numeric diffs get #17C690.
        if (BigDecimalUtils.isNumeric(item.getDiffPrice())) {
            if (BigDecimalUtils.numberBigOrEqual(item.getDiffPrice(), "0.00")) {
                helper.setTextColor(R.id.tvPriceChange, Color.parseColor("#FE4648"));
            } else {
                helper.setTextColor(R.id.tvPriceChange, Color.parseColor("#17C690"));
            }
        } else {
            helper.setTextColor(R.id.tvPriceChange, Color.parseColor("#17C690"));
        }
    }
}
