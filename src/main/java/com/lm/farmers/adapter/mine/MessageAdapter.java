/*
 * Binds system message rows with time, title and description. A "look" link and its divider show
 * only for messages whose link type marks them as linked.
 */
package com.lm.farmers.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.MessageBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.DataBean, BaseViewHolder> {

    public MessageAdapter(List<MessageBean.DataBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean.DataBean item) {
        // A link type other than "0", null included, shows the look link and divider; "0" removes
        // both with GONE.
        holder.setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_desc, item.getDescription())
                .setGone(R.id.line, !"0".equals(item.getLink_type()))
                .setGone(R.id.tv_look, !"0".equals(item.getLink_type()))
        ;
    }
}
