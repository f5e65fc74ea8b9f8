/*
 * Renders IouDetailBean.DataBean entries as item_white_bar rows and colors each amount by its
 * sign: isNegative checks the money value, and convert uses orange for negative amounts and the
 * theme color for all others.
 */
package com.lm.farmers.adapter.finance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.finance.IouDetailBean;

import java.util.List;

public class WhiteBarAdapter extends BaseQuickAdapter<IouDetailBean.DataBean, BaseViewHolder> {

    public WhiteBarAdapter(List<IouDetailBean.DataBean> data) {
        super(R.layout.item_white_bar, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IouDetailBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getExtra())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_money, item.getMoney());
        // Both branches set a color because row views are recycled; a row bound to a negative
        // amount would otherwise stay orange when it is reused for a positive one.
        if (isNegative(item.getMoney())) {
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.common_auxiliary_orange_color));
        } else {
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.common_theme_color));

        }
    }

    /**
     * Only the first character is checked: "-30.00" gives true, while "30.00", "", null and " -30"
     * with a leading space all give false.
     */
    public static boolean isNegative(String s) {
        if (s == null || s.isEmpty()) {
            return false;
        }
        return s.charAt(0) == '-';
    }
}
