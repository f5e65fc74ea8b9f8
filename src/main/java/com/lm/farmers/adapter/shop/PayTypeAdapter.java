/*
 * Binds each payment option to a row with its icon, a radio image that follows the check flag, its
 * title and its tip text.
 */
package com.lm.farmers.adapter.shop;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.order.PayListBean;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<PayListBean, BaseViewHolder> {
    public PayTypeAdapter(List<PayListBean> data) {
        super(R.layout.item_pay_pay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayListBean item) {
        Glide.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_img));
        ((ImageView) helper.getView(R.id.iv_state)).setImageResource(item.getCheck()?R.mipmap.ic_radio_checked:R.mipmap.ic_radio_unchecked);
        // The tips string goes into tv_money.
        helper.setText(R.id.tv_text, item.getTitle()).setText(R.id.tv_money, item.getTips());
    }
}
