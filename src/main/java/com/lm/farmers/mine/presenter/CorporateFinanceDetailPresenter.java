/*
 * Loads one page of corporate finance detail rows for CorporateFinanceDetailActivity through
 * MineModel. The view's onGetListData gets false plus bean.getData() on success, or true plus null
 * on failure, so one view method handles both outcomes.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.finance.CorporateFinanceDetailBean;
import com.lm.farmers.mine.activity.CorporateFinanceDetailActivity;
import com.lm.farmers.mine.model.MineModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class CorporateFinanceDetailPresenter extends XPresent<CorporateFinanceDetailActivity> {
    public void getData(int page, int size, final boolean isRefresh, SmartRefreshLayout refreshLayout) {
        MineModel.getInstance().corporateFinanceDetail(page,size,new SimpleCallBack<CorporateFinanceDetailBean>(){
            @Override
            public void onSuccess(CorporateFinanceDetailBean bean) {
                // Only bean.getData() is passed on; the rest of the response bean is not
                // forwarded.
                if(hasV()) {
                    getV().onGetListData(false,bean.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                // super.onError runs before the view is given the error flag and a null list.
                super.onError(e);
                if(hasV()) {
                    getV().onGetListData(true,null);
                }
            }
        });
    }
}
