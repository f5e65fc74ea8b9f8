/*
 * Loads one page of abnormal warnings through HomeModel.warningList and hands the list to the
 * attached AbnormalWarningActivity. The first argument of onGetListData marks failure: false with
 * the page data on success, true with a null list on error.
 */
package com.lm.farmers.home.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.AbnormalWarningBean;
import com.lm.farmers.home.activity.AbnormalWarningActivity;
import com.lm.farmers.home.model.HomeModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class AbnormalWarningPresenter extends XPresent<AbnormalWarningActivity> {

    public void getData(int page, int pageSize) {
        HomeModel.getInstance().warningList(page, pageSize, new SimpleCallBack<WrapperListDataBean<AbnormalWarningBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<AbnormalWarningBean> wrapperListDataBean) {
                // The reply arrives through a callback, so the view is checked first in case it
                // has gone.
                if (hasV()) {
                    getV().onGetListData(false, wrapperListDataBean.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (hasV()) {
                    // The view must cope with a null list whenever the flag is true.
                    getV().onGetListData(true, null);
                }
            }
        });
    }
}
