/*
 * Requests the image message detail with HomeModel.imgInfo and passes the KnowledgeInfoBean to the
 * view's onGetPageData. Errors reach only the default callback handling, so the view is left
 * unchanged on failure.
 */
package com.lm.farmers.home.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.price.KnowledgeInfoBean;
import com.lm.farmers.home.activity.ImgMessageDetailActivity;
import com.lm.farmers.home.model.HomeModel;

import health.lm.com.network.callback.SimpleCallBack;

public class ImgMessageDetailPresenter extends XPresent<ImgMessageDetailActivity> {

    public void getData(String id) {
        HomeModel.getInstance().imgInfo(id, new SimpleCallBack<KnowledgeInfoBean>() {
            @Override
            public void onSuccess(KnowledgeInfoBean knowledgeInfoBean) {
                if (hasV()) {
                    getV().onGetPageData(knowledgeInfoBean);
                }
            }
        });
    }
}
