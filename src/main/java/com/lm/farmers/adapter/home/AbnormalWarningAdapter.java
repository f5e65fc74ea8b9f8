/*
 * Lists AbnormalWarningBean entries as item_abnormal_warning rows, one row per warning showing its
 * remark and creation time, with no click handling or per-row styling.
 */
package com.lm.farmers.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.AbnormalWarningBean;

import java.util.List;

public class AbnormalWarningAdapter extends BaseQuickAdapter<AbnormalWarningBean, BaseViewHolder> {

    public AbnormalWarningAdapter(List<AbnormalWarningBean> data) {
        super(R.layout.item_abnormal_warning, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AbnormalWarningBean item) {

        helper.setText(R.id.tv_text, item.getRemark())
                .setText(R.id.tv_time, item.getCreate_time());
    }
}
