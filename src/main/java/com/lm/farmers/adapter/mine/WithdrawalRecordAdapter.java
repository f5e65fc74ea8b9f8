/*
 * Renders one withdrawal record per row and derives the amount sign, amount colour, reason line
 * and status badge from the status string. Status "0", "1" and "2" get in-progress, success and
 * failure badges with their own backgrounds. Only status "2" gets a "+" prefix, the theme colour
 * and a visible reason.
 */
package com.lm.farmers.adapter.mine;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.mine.CashDetailBean;

import java.util.List;

public class WithdrawalRecordAdapter extends BaseQuickAdapter<CashDetailBean.DataBean, BaseViewHolder> {
    public WithdrawalRecordAdapter(List<CashDetailBean.DataBean> data) {
        super(R.layout.item_withdrawal_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashDetailBean.DataBean item) {
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Example: status "2" with money "50" shows "+50" in the theme colour together with the
        // reason. Status "1" shows "-50" in orange and hides the reason with GONE.
        helper.setText(R.id.tv_text, item.getStr())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_money,("2".equals(item.getStatus()) ? "+" : "-") + item.getMoney())
                .setText(R.id.tv_reason, item.getExtra())
                .setGone(R.id.tv_reason, "2".equals(item.getStatus()))
                .setTextColor(R.id.tv_money, "2".equals(item.getStatus()) ? ContextCompat.getColor(mContext, R.color.common_theme_color) :
                        ContextCompat.getColor(mContext, R.color.common_auxiliary_light_orange_color));

        if ("0".equals(item.getStatus())) {
            tvStatus.setText("提现中...");
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setBackgroundResource(R.drawable.withdrawal_record_status_ing_bg);
        } else if ("1".equals(item.getStatus())) {
            tvStatus.setText("提现成功");
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setBackgroundResource(R.drawable.shape_green_6);
        } else if ("2".equals(item.getStatus())) {
            tvStatus.setText("提现失败");
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setBackgroundResource(R.drawable.shape_orange_6);
        } else {
            tvStatus.setVisibility(View.GONE);
        }

    }
}
