/*
 * Presenter for the screen that moves money into the distribution balance: getFXBalance loads the
 * current balance for display and turnFXBalance submits a transfer amount. Both requests go
 * through the MineModel singleton and reach FXTurnBalanceActivity only when hasV() is true.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.fx.FXBalanceBean;
import com.lm.farmers.mine.activity.FXTurnBalanceActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

/** 转入分销余额 */
public class FXTurnBalancePresenter extends XPresent<FXTurnBalanceActivity> {
    /**
     * The result goes to onGetPageData; there is no onError override, so a failed load produces no
     * view call.
     */
    public void getFXBalance() {
        MineModel.getInstance().getFXBalance(new SimpleCallBack<FXBalanceBean>() {
            @Override
            public void onSuccess(FXBalanceBean bean) {
                if (hasV()) {
                    getV().onGetPageData(bean);
                }
            }

        });
    }

    /**
     * The money string is passed on as given. Success goes to onSubSuccess; failure runs the base
     * error handling in super.onError and then goes to onSubError.
     */
    public void turnFXBalance(String money) {
        MineModel.getInstance().turnFXBalance(money, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object bean) {
                if (hasV()) {
                    getV().onSubSuccess();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (hasV()) {
                    getV().onSubError();
                }
            }
        });
    }
}
