/*
 * Requests one page of farm knowledge items through HomeModel and reports both success and failure
 * through onGetListData. The boolean is false with the unwrapped list on success, and true with
 * null after a failed request.
 */
package com.lm.farmers.home.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.price.KnowledgeBean;
import com.lm.farmers.home.activity.QuestionAndKnowledgeActivity;
import com.lm.farmers.home.model.HomeModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class QuestionAndKnowledgePresenter extends XPresent<QuestionAndKnowledgeActivity> {
    public void getData(int pageNum, int pageSize) {
        // pageNum and pageSize go to the request as given, with no range check here, and the reply
        // arrives as a WrapperListDataBean.
        HomeModel.getInstance().farmKnowledge(pageNum, pageSize, new SimpleCallBack<WrapperListDataBean<KnowledgeBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<KnowledgeBean> data) {
                if (hasV()) {
                    getV().onGetListData(false, data.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (hasV()) {
                    // Runs after the default error handling, so the activity sees only the flag
                    // and a null list, not the cause.
                    getV().onGetListData(true, null);
                }
            }
        });
    }
}
