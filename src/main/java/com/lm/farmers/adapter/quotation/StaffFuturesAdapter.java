/*
 * Lists futures entries with category name, time, one spannable price line, and edit and delete
 * actions. Edit opens SubEditFuturesActivity with the bound item. Delete only forwards the item's
 * id to the OnDelItemCallback given at construction, leaving removal and refresh to that
 * callback's owner.
 */
package com.lm.farmers.adapter.quotation;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.price.QuotationBean;
import com.lm.farmers.staff.SubEditFuturesActivity;
import com.lm.farmers.utils.BigDecimalUtils;

import java.util.List;

public class StaffFuturesAdapter extends BaseQuickAdapter<QuotationBean, BaseViewHolder> {
    /**
     * Both are set once in the constructor; callback may be null, in which case delete taps do
     * nothing.
     */
    Context context;
    StaffFuturesAdapter.OnDelItemCallback callback;

    public StaffFuturesAdapter(Context context, List<QuotationBean> data, StaffFuturesAdapter.OnDelItemCallback callback) {
        super(R.layout.item_staff_futures, data);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuotationBean item) {
        helper.setText(R.id.tvContent, item.getCatName()).setText(R.id.tvTime, item.getDayTimeNew());
        // The price line is "结算价:" plus settlePrice, two spaces, then a separately colored "较昨"
        // segment. Only that second segment carries a span, so the settlement part keeps the
        // TextView's own color.
        String str = "较昨" + item.getYesterdaySettlePrice();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("结算价:" + item.getSettlePrice());
        ssb.append("  ");
        SpannableString ss = new SpannableString(str);
        if (BigDecimalUtils.isNumeric(item.getYesterdaySettlePrice())) {
            helper.setVisible(R.id.ivLineChart, true);
            // A yesterdaySettlePrice at or above "0.00" by numberBigOrEqual gets #FE4648 and
            // red_line_chart; anything below gets the other pair. A non-numeric value hides the
            // chart.
            if (BigDecimalUtils.numberBigOrEqual(item.getYesterdaySettlePrice(), "0.00")) {
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FE4648")), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                helper.setImageResource(R.id.ivLineChart, R.mipmap.red_line_chart);
            } else {
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#17C690")), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                helper.setImageResource(R.id.ivLineChart, R.mipmap.green_line_chart);
            }
        } else {
            helper.setGone(R.id.ivLineChart, false);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#17C690")), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        ssb.append(ss);
        helper.setText(R.id.tvPrice, ssb);

        // Listeners are reassigned on every bind, so a recycled row's buttons act on the item now
        // shown.
        TextView tvEdit = (TextView) helper.getView(R.id.tvEdit);
        tvEdit.setOnClickListener(view -> SubEditFuturesActivity.start(context, item));
        TextView tvDel = (TextView) helper.getView(R.id.tvDel);
        tvDel.setOnClickListener(view -> {
            if (callback != null) {
                callback.onDel(item.getId());
            }
        });

    }

    /**
     * Declared per adapter, so this type is distinct from the same-named interfaces in the other
     * adapters.
     */
    public interface OnDelItemCallback {
        void onDel(String id);
    }
}
