/*
 * Binds help center entries to a simple row layout, putting only each entry's title into the
 * tv_text view and taking no other field from the bean.
 */
package com.lm.farmers.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.config.HelperCenterBean;

import java.util.List;

public class HelpCenterAdapter extends BaseQuickAdapter<HelperCenterBean, BaseViewHolder> {

    public HelpCenterAdapter(List<HelperCenterBean> data) {
        super(R.layout.item_help_center, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HelperCenterBean item) {
        holder
                .setText(R.id.tv_text, item.getTitle())
        ;
    }
}
