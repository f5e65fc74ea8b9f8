/*
 * Binds each CouponBean to a selectable row with its description, expiry date and formatted
 * amount, plus a radio icon that follows the bean's checked flag.
 */
package com.lm.farmers.adapter.shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.mine.CouponBean;
import com.lm.farmers.utils.MyUtils;

import java.util.List;

public class ChooseCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public ChooseCouponAdapter(List<CouponBean> data) {
        super(R.layout.item_choose_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.tvDes, item.getExtra())
                .setText(R.id.tvDateTime, String.format("有效期至%s", item.getOver_time()))
                .setText(R.id.tvTitle, MyUtils.formatMoney(item.getMoney()));

        // The icon is chosen from isChecked on every bind, so selection is changed by updating the
        // beans and refreshing the adapter.
        if (item.isChecked()) {
            helper.setImageResource(R.id.ivRadio, R.mipmap.ic_radio_checked);
        } else {
            helper.setImageResource(R.id.ivRadio, R.mipmap.ic_radio_unchecked);
        }
    }
}
