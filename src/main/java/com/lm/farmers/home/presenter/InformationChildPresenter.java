/*
 * Loads one page of information items for a classify id through QuotationModel and gives them to
 * InformationChildFragment. The flag passed to onGetListData is false with the data on success and
 * true with null on error.
 */
package com.lm.farmers.home.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.price.InformationBean;
import com.lm.farmers.home.fragment.InformationChildFragment;
import com.lm.farmers.staff.model.QuotationModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class InformationChildPresenter extends XPresent<InformationChildFragment> {

    public void getInformationList(int page, int pageSize,int classifyId) {
        // The arguments go through in the order page, pageSize, classifyId, which is the order
        // this method already takes them in.
        QuotationModel.getInstance().getInformationList(page, pageSize, classifyId, new SimpleCallBack<WrapperListDataBean<InformationBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<InformationBean> informationBeanWrapperListDataBean) {
                if (hasV()) {
                    getV().onGetListData(false, informationBeanWrapperListDataBean.getData());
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
