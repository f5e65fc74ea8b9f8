/*
 * Loads one page of quotations for QuotationListFragment through the QuotationModel singleton.
 * Both outcomes reach the fragment through onGetListData: false with the list on success, true
 * with null after a failed request.
 */
package com.lm.farmers.home.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.price.QuotationBean;
import com.lm.farmers.home.fragment.QuotationListFragment;
import com.lm.farmers.staff.model.QuotationModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class QuotationListFragmentPresenter extends XPresent<QuotationListFragment> {

    public void getMainQuotationList(int type, String categoryID, String keyword, int pageNum, int pageSize) {
        // The caller's parameters are reordered to the model's order: page number and size first,
        // then type, category id, an empty string in the area position, and keyword.
        QuotationModel.getInstance().geQuotationList(pageNum, pageSize, type, categoryID, "", keyword, new SimpleCallBack<WrapperListDataBean<QuotationBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<QuotationBean> data) {
                if (hasV()) {
                    getV().onGetListData(false, data.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (hasV()) {
                    // Called only after the default error handling, so the fragment can tell a
                    // failure from an empty page by the flag alone.
                    getV().onGetListData(true, null);
                }
            }
        });
    }
}
