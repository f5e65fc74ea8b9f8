/*
 * Fetches one knowledge article by id with HomeModel.farmKnowledgeInfo and gives it to the
 * question detail activity through onGetPageData. On error the view receives nothing.
 */
package com.lm.farmers.home.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.price.KnowledgeInfoBean;
import com.lm.farmers.home.activity.QuestionKnowledgeDetailActivity;
import com.lm.farmers.home.model.HomeModel;

import health.lm.com.network.callback.SimpleCallBack;

public class KnowledgeInfoPresenter extends XPresent<QuestionKnowledgeDetailActivity> {

    public void getData(String id){
        HomeModel.getInstance().farmKnowledgeInfo(id, new SimpleCallBack<KnowledgeInfoBean>() {
            @Override
            public void onSuccess(KnowledgeInfoBean knowledgeInfoBean) {
                if (hasV()){
                    getV().onGetPageData(knowledgeInfoBean);
                }
            }
        });
    }
}
