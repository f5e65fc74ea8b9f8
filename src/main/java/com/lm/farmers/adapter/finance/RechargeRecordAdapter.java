/*
 * Shows top-up history rows from TopUpDetailBean.DataBean in item_recharge_record, with the pay
 * type, time and amount of each row.
 */
package com.lm.farmers.adapter.finance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.mine.TopUpDetailBean;

import java.util.List;

public class RechargeRecordAdapter extends BaseQuickAdapter<TopUpDetailBean.DataBean, BaseViewHolder> {

    public RechargeRecordAdapter(List<TopUpDetailBean.DataBean> data) {
        super(R.layout.item_recharge_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopUpDetailBean.DataBean item) {
        // The amount always gets a leading "+", so a money value of 20.00 is shown as "+20.00";
        // the pay type and time are shown as given.
        helper.setText(R.id.tv_text, item.getPay_type())
                .setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_money,"+"+item.getMoney());
    }
}
