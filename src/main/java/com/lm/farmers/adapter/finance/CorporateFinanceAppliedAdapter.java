/*
 * Renders CorporateFinanceBean.DataBean entries as item_corporate_finance_applied rows, showing
 * the money and the end day and giving each row a tappable tv_out view.
 */
package com.lm.farmers.adapter.finance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.finance.CorporateFinanceBean;

import java.util.List;

public class CorporateFinanceAppliedAdapter extends BaseQuickAdapter<CorporateFinanceBean.DataBean, BaseViewHolder> {

    public CorporateFinanceAppliedAdapter(List<CorporateFinanceBean.DataBean> data) {
        super(R.layout.item_corporate_finance_applied, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CorporateFinanceBean.DataBean item) {
        // addOnClickListener only registers tv_out; its taps go to whatever child-click listener
        // the host sets on this adapter, which receives the view and the row position.
        helper.setText(R.id.tv_money, item.getMoney())
                .setText(R.id.tv_time,"到期时间："+item.getEnd_day())
                .addOnClickListener(R.id.tv_out);
    }
}
