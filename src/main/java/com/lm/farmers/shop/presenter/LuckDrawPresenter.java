/*
 * Presenter for LuckDrawActivity that loads the draw activity info, refreshes the count, starts a
 * draw and fetches the ranking, all through ShopModel. getLuckDrawInfo and updateLuckDrawCount
 * call the same model method. They differ only in which view method receives the result and in
 * whether errors are reported. Responses are unwrapped from WrapperDataBean or WrapperListDataBean
 * before reaching the view, and every view call is guarded by hasV().
 */
package com.lm.farmers.shop.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.shop.LuckDrawActivityBean;
import com.lm.farmers.bean.shop.LuckDrawBean;
import com.lm.farmers.bean.shop.LuckDrawRankBean;
import com.lm.farmers.shop.activity.LuckDrawActivity;
import com.lm.farmers.shop.model.ShopModel;
import com.lm.farmers.utils.ToastUtils;

import health.lm.com.network.bean.WrapperDataBean;
import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class LuckDrawPresenter extends XPresent<LuckDrawActivity> {
    /**
     * For the initial load, failures pass e.getMessage() to onGetLuckDrawError, so the view
     * receives the reason text instead of a bare signal.
     */
    public void getLuckDrawInfo() {
        ShopModel.getInstance().getLuckDrawInfo(new SimpleCallBack<WrapperDataBean<LuckDrawActivityBean>>() {
            @Override
            public void onSuccess(WrapperDataBean<LuckDrawActivityBean> data) {
                if (hasV()) {
                    getV().onGetLuckDrawInfo(data.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (hasV()) {
                    getV().onGetLuckDrawError(e.getMessage());
                }
            }
        });
    }

    /**
     * Re-fetches the same info as getLuckDrawInfo but delivers it to onUpdateLuckDrawCount.
     * Failures here are not forwarded to the view at all.
     */
    public void updateLuckDrawCount() {
        ShopModel.getInstance().getLuckDrawInfo(new SimpleCallBack<WrapperDataBean<LuckDrawActivityBean>>() {
            @Override
            public void onSuccess(WrapperDataBean<LuckDrawActivityBean> data) {
                if (hasV()) {
                    getV().onUpdateLuckDrawCount(data.getData());
                }
            }

        });
    }

    public void startLuckDraw(String activityId) {
        ShopModel.getInstance().startLuckDraw(activityId, new SimpleCallBack<WrapperDataBean<LuckDrawBean>>() {
            @Override
            public void onSuccess(WrapperDataBean<LuckDrawBean> data) {
                if (hasV()) {
                    getV().onStartLuckDraw(data.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The error message is toasted regardless of hasV(), before the view is told
                // through onStartDrawError.
                ToastUtils.toast(e.getMessage());
                if (hasV())
                    getV().onStartDrawError();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (hasV())
                    getV().onStartDrawError();
            }
        });
    }

    /**
     * Takes a page size but no page number. Only success reaches onGetLuckDrawRank, with the list
     * unwrapped from WrapperListDataBean.
     */
    public void getLuckDrawRank(String activityId, int pageSize) {
        ShopModel.getInstance().getLuckDrawRank(activityId, pageSize, new SimpleCallBack<WrapperListDataBean<LuckDrawRankBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<LuckDrawRankBean> data) {
                if (hasV()) {
                    getV().onGetLuckDrawRank(data.getData());
                }
            }
        });
    }

}
