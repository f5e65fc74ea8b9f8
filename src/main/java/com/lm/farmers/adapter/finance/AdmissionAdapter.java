/*
 * Binds each AdmissionInfoBean.DataBean into an item_admission row; BaseQuickAdapter calls convert
 * once for each row it shows, filling three text views and one checkbox.
 */
package com.lm.farmers.adapter.finance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.finance.AdmissionInfoBean;

import java.util.List;

public class AdmissionAdapter extends BaseQuickAdapter<AdmissionInfoBean.DataBean, BaseViewHolder> {

    public AdmissionAdapter(List<AdmissionInfoBean.DataBean> data) {
        super(R.layout.item_admission, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdmissionInfoBean.DataBean item) {
        // The checkbox is set from the bean on every bind, so a selection only survives view
        // recycling if the host stores it in the bean and refreshes the row.
        helper.setText(R.id.tv_title, item.getMonth_num())
                .setText(R.id.tv_dividend, item.getFh_rate())
                .setText(R.id.tv_money, item.getMin_money())
                .setChecked(R.id.cb_check,item.getCheck());

    }
}
