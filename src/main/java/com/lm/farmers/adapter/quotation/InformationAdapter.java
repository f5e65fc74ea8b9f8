/*
 * Shows information entries in item_information rows, with one title, creation time and source
 * line per entry, and no click handling of its own.
 */
package com.lm.farmers.adapter.quotation;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.price.InformationBean;

import java.util.List;

public class InformationAdapter extends BaseQuickAdapter<InformationBean, BaseViewHolder> {
    public InformationAdapter(List<InformationBean> data) {
        super(R.layout.item_information, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationBean item) {
        // createTime is shown as received, without reformatting. The source line gets the 来源:
        // prefix only when a source name exists; otherwise it is blanked, so a reused row drops
        // its old text.
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvTime, item.getCreateTime())
                .setText(R.id.tvSourceName, StringUtils.isEmpty(item.getSourceName()) ? "" : "来源:" + item.getSourceName());
    }
}
