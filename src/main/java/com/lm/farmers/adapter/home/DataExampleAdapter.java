/*
 * Shows ReferenceDataBean.DataBean name and value pairs as item_data_reference rows.
 */
package com.lm.farmers.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.mine.ReferenceDataBean;

import java.util.List;

public class DataExampleAdapter extends BaseQuickAdapter<ReferenceDataBean.DataBean, BaseViewHolder> {

    public DataExampleAdapter(List<ReferenceDataBean.DataBean> data) {
        super(R.layout.item_data_reference, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReferenceDataBean.DataBean item) {
        // A full-width colon is appended to the name, so a name "pH" becomes "pH："; the value goes
        // into its own view unchanged.
        helper.setText(R.id.tv_text, item.getName()+"：")
                .setText(R.id.tv_data, item.getVal());
    }
}
