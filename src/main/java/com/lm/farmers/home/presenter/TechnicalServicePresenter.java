/*
 * Drives the technical service screen through the HomeModel singleton: a header request for the
 * tab data, a paged list request tied to a SmartRefreshLayout, and a commit that sends a request
 * id with an audio URL. The list request receives the refresh layout from the caller so it can end
 * the pull-to-refresh itself on both success and failure.
 */
package com.lm.farmers.home.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.TechnicalHeadBean;
import com.lm.farmers.bean.TechnicalListBean;
import com.lm.farmers.home.activity.TechnicalServiceActivity;
import com.lm.farmers.home.model.HomeModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class TechnicalServicePresenter extends XPresent<TechnicalServiceActivity> {


    public void geTabDate() {
        // A failure here sends no callback to the activity.
        HomeModel.getInstance().TechnicalServiceHead(new SimpleCallBack<TechnicalHeadBean>() {
            @Override
            public void onSuccess(TechnicalHeadBean data) {
                if (hasV()) {
                    getV().onGetTabData(data);
                }

            }
        });
    }

    /**
     * refreshLayout is used only when isRefresh is true, so a load-more call with isRefresh false
     * leaves the layout untouched.
     */
    public void getData(int pageNum, int pageSize, String requestType, boolean isRefresh, SmartRefreshLayout refreshLayout) {
        HomeModel.getInstance().TechnicalServiceList(pageNum, pageSize, requestType, new SimpleCallBack<TechnicalListBean>() {
            @Override
            public void onSuccess(TechnicalListBean data) {
                if (isRefresh) {
                    // Ends the refresh before the hasV() check, so the layout is reset even when
                    // hasV() is false and the data is not delivered.
                    refreshLayout.finishRefresh();
                }
                if (hasV()) {

                    getV().onGetPageListData(data);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (isRefresh) {
                    // Ends the refresh after a failed request as well, so the refresh animation
                    // does not keep running; no list data or error reaches the activity.
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    public void commit(String requestId, String audioUrl) {
        // The reply is typed as Object and never read; onSubFinishItem runs on success only when
        // hasV() is true.
        HomeModel.getInstance().TechnicalServiceCommit(requestId, audioUrl, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (hasV()) {
                    getV().onSubFinishItem();
                }
            }
        });
    }
}
