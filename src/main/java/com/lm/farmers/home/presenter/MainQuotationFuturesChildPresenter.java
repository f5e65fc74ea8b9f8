/*
 * Loads three data sets for the futures quotation fragment through the QuotationModel singleton:
 * the main quotation for an area, candlestick chart points and an information list. Each request
 * is asynchronous and hands its result to a matching fragment callback. Each callback runs only
 * when hasV() is true, so a reply that arrives while it is false is dropped. Only getMainQuotation
 * tells the fragment about a failure; the other two leave failures to SimpleCallBack's own
 * onError.
 */
package com.lm.farmers.home.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.price.InformationBean;
import com.lm.farmers.bean.price.QuotationBean;
import com.lm.farmers.bean.price.QuotationChartBean;
import com.lm.farmers.home.fragment.MainQuotationFuturesChildFragment;
import com.lm.farmers.staff.model.QuotationModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class MainQuotationFuturesChildPresenter extends XPresent<MainQuotationFuturesChildFragment> {
    public void getMainQuotation(String areaId) {
        // The fixed 2 sent first here is also sent by getChartData and by getInformationList in
        // this class, while MainQuotationHotChildPresenter sends 1 in the same places.
        QuotationModel.getInstance().getMainQuotation(2, areaId, new SimpleCallBack<WrapperListDataBean<QuotationBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<QuotationBean> data) {
                if (hasV()) {
                    getV().onGetQuotationInfo(data.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                // The default error handling runs first, then the fragment gets only a no-argument
                // signal, never the exception itself.
                super.onError(e);
                if (hasV()) {
                    getV().onGetQuotationInfoError();
                }
            }
        });
    }

    public void getChartData(String id, String time, String type) {
        QuotationModel.getInstance().getCandleStickChartData(2, id, time, type, new SimpleCallBack<WrapperListDataBean<QuotationChartBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<QuotationChartBean> data) {
                if (hasV()) {
                    getV().onGetChartData(data.getData());
                }
            }
        });
    }

    public void getInformationList() {
        // Always asks for page 1 with 10 items, so this request can never return a later page.
        QuotationModel.getInstance().getInformationList(1, 10, 2, new SimpleCallBack<WrapperListDataBean<InformationBean>>() {

            @Override
            public void onSuccess(WrapperListDataBean<InformationBean> data) {
                if (hasV()) {
                    getV().onGetInformationList(data.getData());
                }
            }
        });
    }
}
