/*
 * Fills item_corporate_finance_detail rows from CorporateFinanceDetailBean.DataBean by copying six
 * bean values into six text views, with no click handling.
 */
package com.lm.farmers.adapter.finance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.finance.CorporateFinanceDetailBean;

import java.util.List;

public class CorporateFinanceDetailAdapter extends BaseQuickAdapter<CorporateFinanceDetailBean.DataBean, BaseViewHolder> {

    public CorporateFinanceDetailAdapter(List<CorporateFinanceDetailBean.DataBean> data) {
        super(R.layout.item_corporate_finance_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CorporateFinanceDetailBean.DataBean item) {
        // Each value is set as given, with no label, unit or sign added, so any formatting must
        // already be present in the bean values.
        helper.setText(R.id.tv_text, item.getType())
                .setText(R.id.tv_money, item.getMoney())
                .setText(R.id.tv_end_time, item.getEnd_day())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_get_text, item.getMoney_desc())
                .setText(R.id.tv_get, item.getFh_money());
    }
}
