/*
 * Binds FXChangePriceBean entries to rows that reuse the item_fx_wallet layout, filling the title,
 * creation time and money.
 */
package com.lm.farmers.adapter.fx;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.fx.FXChangePriceBean;

import java.util.List;

public class FXChangePriceAdapter extends BaseQuickAdapter<FXChangePriceBean, BaseViewHolder> {

    public FXChangePriceAdapter(List<FXChangePriceBean> data) {
        super(R.layout.item_fx_wallet, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FXChangePriceBean item) {
        // This adapter never sets tvFrozen from the shared layout, so that view keeps the
        // visibility the layout itself gives it.
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_money, item.getMoney());
    }
}
