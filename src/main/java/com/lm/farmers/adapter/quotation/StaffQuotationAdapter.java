/*
 * Lists quotations with a spec tag, composed price line, change text, and a time and source line
 * whose timestamp keeps seconds (MM/dd HH:mm:ss). It colors the change text by numberBigOrEqual
 * and adds edit and delete actions. Edit passes the whole item to SubEditQuotationActivity, while
 * delete reports only the id through OnDelItemCallback.
 */
package com.lm.farmers.adapter.quotation;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.price.QuotationBean;
import com.lm.farmers.staff.SubEditQuotationActivity;
import com.lm.farmers.utils.BigDecimalUtils;

import java.util.List;

public class StaffQuotationAdapter extends BaseQuickAdapter<QuotationBean, BaseViewHolder> {
    /**
     * Set once in the constructor; callback may be null, which makes delete taps do nothing.
     */
    Context context;
    OnDelItemCallback callback;

    public StaffQuotationAdapter(Context context, List<QuotationBean> data, OnDelItemCallback callback) {
        super(R.layout.item_staff_quotation, data);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotationBean item) {
        if (!StringUtils.isEmpty(item.getSpec())) {
            helper.setVisible(R.id.tvSpec, true)
                    .setText(R.id.tvSpec, item.getSpec());
        } else {
            helper.setGone(R.id.tvSpec, false);
        }
        // If parsing or formatting throws, the raw createTime preset here is shown instead.
        String cratruTime = item.getCreateTime();
        try {
            cratruTime = TimeUtils.date2String(TimeUtils.string2Date(item.getCreateTime()), "MM/dd HH:mm:ss");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A suffix such as "/50斤" appears only for a numeric weight that big() places above zero.
        String nickname = BigDecimalUtils.isNumeric(item.getWeight()) && BigDecimalUtils.big(item.getWeight(), "0") ? "/" + item.getWeight() + "斤" : "";
        helper.setText(R.id.tvContent, item.getAreaMillName() + item.getCatName() + " " +
                item.getDayPrice() + (StringUtils.isEmpty(item.getUnit()) ? "" : "元/" + item.getUnit()) + nickname)
                .setText(R.id.tvPriceChange, "较上次" + item.getDiffPrice())
                .setText(R.id.tvSource, cratruTime + " " + (StringUtils.isEmpty(item.getSourceName()) ? "" : "来源:" + item.getSourceName()));
        // Zero counts with positive diffs for #FE4648; negative and non-numeric diffs show
        // #17C690.
        if (BigDecimalUtils.isNumeric(item.getDiffPrice())) {
            if (BigDecimalUtils.numberBigOrEqual(item.getDiffPrice(), "0.00")) {
                helper.setTextColor(R.id.tvPriceChange, Color.parseColor("#FE4648"));
            } else {
                helper.setTextColor(R.id.tvPriceChange, Color.parseColor("#17C690"));
            }
        } else {
            helper.setTextColor(R.id.tvPriceChange, Color.parseColor("#17C690"));
        }
        // Click handlers are rebound each time so they refer to this bind's item after the row is
        // recycled.
        TextView tvEdit = (TextView) helper.getView(R.id.tvEdit);
        tvEdit.setOnClickListener(view -> SubEditQuotationActivity.start(context, item));
        TextView tvDel = (TextView) helper.getView(R.id.tvDel);
        tvDel.setOnClickListener(view -> {
            if (callback != null) {
                callback.onDel(item.getId());
            }
        });
    }

    public interface OnDelItemCallback {
        void onDel(String id);
    }
}
