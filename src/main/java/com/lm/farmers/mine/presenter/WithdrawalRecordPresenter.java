/*
 * Fetches one page of withdrawal history from MineModel.cashDetail and passes it to
 * WithdrawalRecordActivity.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.mine.CashDetailBean;
import com.lm.farmers.mine.activity.WithdrawalRecordActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class WithdrawalRecordPresenter extends XPresent<WithdrawalRecordActivity> {

    /**
     * Follows the list convention of the other record presenters: false with data.getData() on
     * success, true with null on error, after super.onError has run.
     */
    public void getData(int page, int size) {
        MineModel.getInstance().cashDetail(page, size, new SimpleCallBack<CashDetailBean>() {
            @Override
            public void onSuccess(CashDetailBean data) {
                if (hasV())
                    getV().onGetListData(false, data.getData());
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (hasV())
                    getV().onGetListData(true, null);
            }
        });
    }

}
