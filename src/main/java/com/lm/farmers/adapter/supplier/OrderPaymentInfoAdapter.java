/*
 * Lists an order's payment records; each row shows time, amount in 元 and remark, and loads
 * payInformation as the receipt image, whose click is forwarded as a child click.
 */
package com.lm.farmers.adapter.supplier;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.supplier.PaymentInfoBean;

import java.util.List;

public class OrderPaymentInfoAdapter  extends BaseQuickAdapter<PaymentInfoBean.LogBean, BaseViewHolder> {
    public OrderPaymentInfoAdapter(List<PaymentInfoBean.LogBean> data) {
        super(R.layout.item_order_payment_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentInfoBean.LogBean item) {
        helper.addOnClickListener(R.id.ivImage);
        // Values are concatenated as returned, with no defaults or formatting.
        helper.setText(R.id.tvDateTime, "打款时间：" + item.getCreateTime())
                .setText(R.id.tvMoney, "打款金额：" + item.getPayPrice() + "元")
                .setText(R.id.tvRemark, "备注：" + item.getRemark());
        Glide.with(mContext).load(item.getPayInformation()).into((ImageView) helper.getView(R.id.ivImage));
    }
}
