/*
 * Lists KnowledgeBean items as item_question_and_knowledge rows with each title in tv_text, in the
 * same way that MainQuestionAdapter binds KnowledgeListBean.
 */
package com.lm.farmers.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.farmers.R;
import com.lm.farmers.bean.price.KnowledgeBean;

import java.util.List;

public class QuestionAndKnowledgeAdapter extends BaseQuickAdapter<KnowledgeBean, BaseViewHolder> {

    public QuestionAndKnowledgeAdapter(List<KnowledgeBean> data) {
        super(R.layout.item_question_and_knowledge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowledgeBean item) {
        helper.setText(R.id.tv_text,item.getTitle());
    }
}
