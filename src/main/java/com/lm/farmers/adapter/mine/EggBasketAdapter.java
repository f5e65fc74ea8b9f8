/*
 * Binds egg basket records: title, time and amount text, plus the driver's name and phone when a
 * driver mobile is present. The phone label is a child click, handled by the adapter's item-child
 * listener.
 */
package com.lm.farmers.adapter.mine;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.mine.EggBasketRecordBean;
import com.lm.farmers.utils.BigDecimalUtils;

import java.util.List;

public class EggBasketAdapter extends BaseQuickAdapter<EggBasketRecordBean, BaseViewHolder> {

    public EggBasketAdapter(List<EggBasketRecordBean> data) {
        super(R.layout.item_egg_basket, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EggBasketRecordBean item) {
        // With an empty or null driver mobile, both the driver text and the phone label become
        // invisible but keep their space. The amount uses the theme color when
        // BigDecimalUtils.compare(num, "0") returns true and light orange otherwise.
        holder
                .setText(R.id.tv_title, item.getExtra())
                .setText(R.id.tv_driver, "司机：" + item.getDriver_name() + " " + item.getDriver_mobile())
                .setVisible(R.id.tv_driver, !TextUtils.isEmpty(item.getDriver_mobile()))
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_money, item.getNum_info())
                .setTextColor(R.id.tv_money, ContextCompat.getColor(mContext, BigDecimalUtils.compare(item.getNum(), "0") ? R.color.common_theme_color : R.color.common_auxiliary_light_orange_color))
                .setVisible(R.id.tv_tel, !TextUtils.isEmpty(item.getDriver_mobile()))
                .addOnClickListener(R.id.tv_tel)
        ;
    }
}
