/*
 * Serves CorporateFinanceActivity. getData loads a page of corporate finance data, and commit
 * submits an amount with a password through corporateFinanceOut. On success getData passes the
 * whole CorporateFinanceBean to getDataSuccess. On error it calls onGetListData with true and null
 * instead, so the view receives the two outcomes through different methods.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.finance.CorporateFinanceBean;
import com.lm.farmers.mine.activity.CorporateFinanceActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class CorporateFinancePresenter extends XPresent<CorporateFinanceActivity> {

    public void getData(int page, int limit) {
        MineModel.getInstance().corporateFinance(page,limit,new SimpleCallBack<CorporateFinanceBean>(){
            @Override
            public void onSuccess(CorporateFinanceBean bean) {
                if(hasV()) {
                    getV().getDataSuccess(bean);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if(hasV()) {
                    getV().onGetListData(true,null);
                }
            }
        });
    }

    /**
     * amount and password are forwarded as strings. Only success reaches the view, through
     * commitSuccess, which carries no data.
     */
    public void commit(String amount, String password) {
        MineModel.getInstance().corporateFinanceOut(amount,password,new SimpleCallBack<Object>(){
            @Override
            public void onSuccess(Object bean) {
                if(hasV()) {
                    getV().commitSuccess();
                }
            }
        });
    }

}
