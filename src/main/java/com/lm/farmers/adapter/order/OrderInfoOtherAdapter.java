/*
 * Shows the order detail's extra information as plain rows, one title and value pair per InfoBean,
 * with no clicks or conditional visibility.
 */
package com.lm.farmers.adapter.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.order.OrderInfoBean;

import java.util.List;

public class OrderInfoOtherAdapter extends BaseQuickAdapter<OrderInfoBean.InfoBean, BaseViewHolder> {

    public OrderInfoOtherAdapter(List<OrderInfoBean.InfoBean> data) {
        super(R.layout.item_order_other, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean.InfoBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_desc, item.getValue());
    }
}
