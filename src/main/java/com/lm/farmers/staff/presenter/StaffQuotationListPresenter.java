/*
 * Fetches the quotation category list for StaffQuotationListActivity by passing category type 1 to
 * QuotationModel, then delivers the unwrapped list to onGetCategoryList.
 */
package com.lm.farmers.staff.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.price.QuotationCategoryBean;
import com.lm.farmers.staff.StaffQuotationListActivity;
import com.lm.farmers.staff.model.QuotationModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;

public class StaffQuotationListPresenter extends XPresent<StaffQuotationListActivity> {

    /**
     * 获取报价分类列表
     */
    public void getCategoryList() {
        // onError is not overridden, so a failed load never reaches the activity and it gets no
        // categories.
        QuotationModel.getInstance().getCategoryList(1, new SimpleCallBack<WrapperListDataBean<QuotationCategoryBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<QuotationCategoryBean> bean) {
                if (hasV()) {
                    getV().onGetCategoryList(bean.getData());
                }
            }
        });
    }
}
