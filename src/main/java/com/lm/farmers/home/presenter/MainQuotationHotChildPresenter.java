/*
 * Backs the hot quotation fragment with four independent requests through the QuotationModel
 * singleton: the category and area lists, line chart data, a paged and filtered quotation list,
 * and an information list. Each result reaches the fragment through its own callback, guarded by
 * hasV(). The presenter keeps no state between calls, so any order of calls works. Only the
 * category and area request reports failure to the fragment; the others send it nothing when a
 * request fails.
 */
package com.lm.farmers.home.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.price.InformationBean;
import com.lm.farmers.bean.price.QuotationBean;
import com.lm.farmers.bean.price.QuotationCategoryBean;
import com.lm.farmers.bean.price.QuotationChartInfoBean;
import com.lm.farmers.home.fragment.MainQuotationHotChildFragment;
import com.lm.farmers.staff.model.QuotationModel;

import health.lm.com.network.bean.WrapperDataBean;
import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class MainQuotationHotChildPresenter extends XPresent<MainQuotationHotChildFragment> {

    public void getCategoryAndAreaList() {
        QuotationModel.getInstance().getCategoryAndAreaList(new SimpleCallBack<WrapperListDataBean<QuotationCategoryBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<QuotationCategoryBean> data) {
                if (hasV()) {
                    getV().onGetCategoryAndAreaList(data.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (hasV()) {
                    getV().onGetCategoryAndAreaListError();
                }
            }
        });
    }

    public void getChartData(String id, String time, String type) {
        // Unlike the futures presenter, this asks for a line chart whose reply is one wrapped
        // object (WrapperDataBean) rather than a list, and it sends 1 where that presenter sends
        // 2.
        QuotationModel.getInstance().getLineChartData(1, id, time, type, new SimpleCallBack<WrapperDataBean<QuotationChartInfoBean>>() {

            @Override
            public void onSuccess(WrapperDataBean<QuotationChartInfoBean> data) {
                if (hasV()) {
                    getV().onGetChartData(data.getData());
                }
            }
        });
    }

    public void getMainQuotationList(int pageNum, int pageSize, String categoryId, String areaId, String keyword) {
        // The argument order differs from this method's own parameters: page number and size go
        // first, then the fixed 1, then category id, area id and keyword, all passed through
        // unchecked.
        QuotationModel.getInstance().geQuotationList(pageNum, pageSize, 1, categoryId, areaId, keyword, new SimpleCallBack<WrapperListDataBean<QuotationBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<QuotationBean> data) {
                if (hasV()) {
                    getV().onGetQuotationList(data.getData());
                }
            }
        });
    }

    public void getInformationList() {
        // Same fixed page 1 of 10 items as the futures presenter, with 1 as the third argument
        // instead of 2.
        QuotationModel.getInstance().getInformationList(1, 10, 1, new SimpleCallBack<WrapperListDataBean<InformationBean>>() {

            @Override
            public void onSuccess(WrapperListDataBean<InformationBean> data) {
                if (hasV()) {
                    getV().onGetInformationList(data.getData());
                }
            }
        });
    }
}
