/*
 * Lists payment options from TopUpInfoBean.PayTypeBean as item_top_up_pay rows, each with a
 * remotely loaded icon, a title and a checkbox.
 */
package com.lm.farmers.adapter.finance;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.mine.TopUpInfoBean;

import java.util.List;

public class TopUpPayAdapter extends BaseQuickAdapter<TopUpInfoBean.PayTypeBean, BaseViewHolder> {

    public TopUpPayAdapter(List<TopUpInfoBean.PayTypeBean> data) {
        super(R.layout.item_top_up_pay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopUpInfoBean.PayTypeBean item) {
        // Glide loads the icon into iv_img using the adapter context, and a new request on a
        // recycled ImageView replaces the earlier one.
        Glide.with(mContext).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_img));
        // The checked state is read from the bean on each bind, so the pay type shown as chosen is
        // whichever one the host has flagged in the data.
        helper.setText(R.id.tv_text,item.getTitle())
                .setChecked(R.id.cb_box,item.getCheck());

    }
}
