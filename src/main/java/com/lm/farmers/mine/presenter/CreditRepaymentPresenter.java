/*
 * Handles CreditRepaymentActivity's repayment screen. getInfo loads the repayment summary into
 * onGetPageData. repayInfo submits a repayment through creditRepayCommit and returns the RepayBean
 * to onGetPageInfo. Only successful responses reach the view.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.CreditRepayInfoBean;
import com.lm.farmers.bean.mine.RepayBean;
import com.lm.farmers.mine.activity.CreditRepaymentActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;

public class CreditRepaymentPresenter  extends XPresent<CreditRepaymentActivity> {

    public void getInfo() {
        MineModel.getInstance().creditRepayInfo(new SimpleCallBack<CreditRepayInfoBean>(){
            @Override
            public void onSuccess(CreditRepayInfoBean bean) {
                if(hasV()) {
                    getV().onGetPageData(bean);
                }
            }
        });
    }

    /**
     * id, amount and password go to creditRepayCommit in that order as plain strings.
     */
    public void repayInfo(String id,String amount,String password) {

        MineModel.getInstance().creditRepayCommit(id,amount,password,new SimpleCallBack<RepayBean>(){
            @Override
            public void onSuccess(RepayBean bean) {
                if(hasV()) {
                    getV().onGetPageInfo(bean);
                }
            }
        });
    }
}
