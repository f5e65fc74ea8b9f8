/*
 * Lists wallet balance entries, showing the description, time, balance text and money text from
 * each bean. The money colour is the theme colour when BigDecimalUtils.compare(money, "0") is true
 * and light orange otherwise. The raw money value therefore decides the colour, while money_info
 * supplies the text shown.
 */
package com.lm.farmers.adapter.mine;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.mine.WalletDetailBean;
import com.lm.farmers.utils.BigDecimalUtils;

import java.util.List;

public class WalletDetailAdapter extends BaseQuickAdapter<WalletDetailBean, BaseViewHolder> {
    public WalletDetailAdapter(List<WalletDetailBean> data) {
        super(R.layout.item_wallet_balance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletDetailBean item) {
        helper.setText(R.id.tv_title, item.getExtra())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_money_text, item.getMoney_left())
                .setText(R.id.tv_money, item.getMoney_info())
                .setTextColor(R.id.tv_money, BigDecimalUtils.compare(item.getMoney(), "0") ? ContextCompat.getColor(mContext, R.color.common_theme_color) :
                        ContextCompat.getColor(mContext, R.color.common_auxiliary_light_orange_color));
    }
}
