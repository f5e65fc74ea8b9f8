/*
 * Loads the quotation categories for QuotationListActivity through the same getCategoryAndAreaList
 * request that the hot quotation presenter uses, and passes the unwrapped list on when hasV() is
 * true.
 */
package com.lm.farmers.home.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.price.QuotationCategoryBean;
import com.lm.farmers.home.activity.QuotationListActivity;
import com.lm.farmers.staff.model.QuotationModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;

public class QuotationListPresenter extends XPresent<QuotationListActivity> {
    public void getCategoryList(int type) {
        QuotationModel.getInstance().getCategoryAndAreaList(new SimpleCallBack<WrapperListDataBean<QuotationCategoryBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<QuotationCategoryBean> data) {
                if (hasV()) {
                    // No error override exists, so a failed request sends nothing to the activity.
                    getV().onGetCategoryList(data.getData());
                }
            }
        });
    }
}
