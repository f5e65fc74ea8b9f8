/*
 * Lists service content names, each with an action icon whose taps go to the owner as child
 * clicks.
 */
package com.lm.farmers.adapter.staff;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.login.ServiceContentBean;

import java.util.List;

public class StaffServiceContentAdapter extends BaseQuickAdapter<ServiceContentBean, BaseViewHolder> {

    public StaffServiceContentAdapter(List<ServiceContentBean> data) {
        super(R.layout.item_service_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceContentBean item) {
        helper.addOnClickListener(R.id.ivAction);
        // Row 0 gets the add icon and every other row the minus icon, the same pattern the batch
        // dorm rows use.
        helper.setImageResource(R.id.ivAction, helper.getAbsoluteAdapterPosition() == 0 ? R.mipmap.staff_add : R.mipmap.staff_minus);
        helper.setText(R.id.tvContent, item.getName());
    }
}
