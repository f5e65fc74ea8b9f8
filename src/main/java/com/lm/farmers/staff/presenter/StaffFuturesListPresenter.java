/*
 * Loads pages of futures quotations and deletes single entries through QuotationModel, reporting
 * both results to StaffFuturesListActivity while hasV() holds.
 */
package com.lm.farmers.staff.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.price.QuotationBean;
import com.lm.farmers.staff.StaffFuturesListActivity;
import com.lm.farmers.staff.model.QuotationModel;
import com.lm.farmers.utils.ToastUtils;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class StaffFuturesListPresenter extends XPresent<StaffFuturesListActivity> {

    public void getFuturesQuotationList(int page, int size) {
        QuotationModel.getInstance().getFuturesQuotationList(page, size, new SimpleCallBack<WrapperListDataBean<QuotationBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<QuotationBean> t) {
                if (hasV()) {
                    // The first argument is false on success and true on failure, where the data
                    // is null; for example, a failed call for page 2 gives onGetListData(true,
                    // null).
                    getV().onGetListData(false, t.getData());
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

    public void delFutures(String id) {
        QuotationModel.getInstance().delFutures(id, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object t) {
                if (hasV()) {
                    // id is the captured method parameter, so the view is told which item the
                    // server accepted for deletion; on failure the view hears nothing and only a
                    // toast appears.
                    getV().onDelItem(id);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastUtils.toast(e.getMessage());
            }
        });
    }
}
