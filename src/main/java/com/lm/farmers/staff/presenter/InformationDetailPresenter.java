/*
 * Asks QuotationModel for one information item by id and, when the reply arrives and hasV() holds,
 * hands the unwrapped InformationBean to the activity.
 */
package com.lm.farmers.staff.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.price.InformationBean;
import com.lm.farmers.staff.InformationDetailActivity;
import com.lm.farmers.staff.model.QuotationModel;

import health.lm.com.network.bean.WrapperDataBean;
import health.lm.com.network.callback.SimpleCallBack;

public class InformationDetailPresenter extends XPresent<InformationDetailActivity> {

    public void getInformationDetail(String id) {
        // Only success is overridden, and the wrapper is unwrapped with getData() before it
        // reaches the view.
        QuotationModel.getInstance().getInformationDetail(id, new SimpleCallBack<WrapperDataBean<InformationBean>>() {
            @Override
            public void onSuccess(WrapperDataBean<InformationBean> bean) {
                if (hasV()) {
                    getV().onGetDetail(bean.getData());
                }
            }
        });
    }
}
