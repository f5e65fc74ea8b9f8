/*
 * Loads one page of information items for a classify id through QuotationModel for
 * InformationListActivity. It uses the same error flag and null list on failure as the other list
 * presenters.
 */
package com.lm.farmers.home.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.price.InformationBean;
import com.lm.farmers.home.activity.InformationListActivity;
import com.lm.farmers.staff.model.QuotationModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class InformationListPresenter extends XPresent<InformationListActivity> {

    public void getInformationList(int classify, int page,int pageSize) {
        // This method takes classify first, but QuotationModel takes it last, so the arguments are
        // reordered: getInformationList(3, 1, 10) asks for page 1 with 10 items in classify 3.
        QuotationModel.getInstance().getInformationList(page, pageSize, classify, new SimpleCallBack<WrapperListDataBean<InformationBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<InformationBean> wrapperListDataBean) {
                if (hasV()) {
                    getV().onGetListData(false, wrapperListDataBean.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (hasV()) {
                    getV().onGetListData(true, null);
                }
            }
        });
    }
}
