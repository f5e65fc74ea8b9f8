/*
 * Binds coupon rows with the formatted amount, an expiry line and a description, then styles each
 * row from two string flags. Status picks unused, used or expired, and is_wait marks an unused
 * coupon that is not yet in effect. The use button is a child click that goes to the adapter's
 * listener.
 */
package com.lm.farmers.adapter.mine;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.mine.CouponBean;
import com.lm.farmers.utils.MyUtils;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public CouponAdapter(List<CouponBean> data) {
        super(R.layout.item_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        helper.addOnClickListener(R.id.tvUseCoupon);
        helper.setText(R.id.tvTitle, MyUtils.formatMoney(item.getMoney()))
                .setText(R.id.tvDateTime, String.format("有效期至%s", item.getOver_time()))
                .setText(R.id.tvDes, item.getExtra());
        // Only status "0" counts as unused; any other value, null included, falls to the grey
        // branch.
        if ("0".equals(item.getStatus())) {//未使用
            helper.setTextColor(R.id.tvTitle, Color.parseColor("#FF2200"));
            helper.setTextColor(R.id.tvDes, Color.parseColor("#FF2200"));
            // A waiting coupon replaces the date line, hides the use button and shows the wait
            // badge in its place.
            if ("1".equals(item.getIs_wait())) {//待生效
                helper.setText(R.id.tvDateTime, String.format("%s起生效", item.getOver_time()));
                helper.setGone(R.id.tvUseCoupon,false);
                helper.setVisible(R.id.ivState, true)
                        .setImageResource(R.id.ivState, R.mipmap.coupon_wait_ic);
            }else{
                // Both branches set the button and the badge explicitly, because a recycled row
                // may still carry the previous item's state.
                helper.setVisible(R.id.tvUseCoupon, true);
                helper.setGone(R.id.ivState,false);
            }
        } else {//已使用或失效
            helper.setTextColor(R.id.tvTitle, Color.parseColor("#666666"));
            helper.setTextColor(R.id.tvDes, Color.parseColor("#666666"));
            helper.setGone(R.id.tvUseCoupon,false).setGone(R.id.ivState, true);
            // Status "1" gets the used badge; any other non-zero value gets the expired badge.
            if ("1".equals(item.getStatus())) {//已使用
                helper.setImageResource(R.id.ivState, R.mipmap.coupon_used_ic);
            } else {//失效
                helper.setImageResource(R.id.ivState, R.mipmap.coupon_outline_ic);
            }
        }
    }
}
