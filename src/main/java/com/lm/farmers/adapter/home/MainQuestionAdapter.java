/*
 * Lists KnowledgeListBean items as item_main_question rows and puts only each item's title in
 * tv_text; it registers no click handling of its own.
 */
package com.lm.farmers.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.price.KnowledgeListBean;

import java.util.List;

public class MainQuestionAdapter extends BaseQuickAdapter<KnowledgeListBean, BaseViewHolder> {

    public MainQuestionAdapter(List<KnowledgeListBean> data) {
        super(R.layout.item_main_question, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowledgeListBean item) {
        helper.setText(R.id.tv_text,item.getTitle());
    }
}
