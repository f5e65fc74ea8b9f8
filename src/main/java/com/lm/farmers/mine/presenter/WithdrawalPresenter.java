/*
 * Supports the withdrawal screen: it uploads a single image by file path, loads the withdrawal
 * page info, and submits a withdrawal. The upload goes through EntranceModel and the other two
 * requests through MineModel. Each result reaches WithdrawalActivity only on success and only
 * while hasV() reports a view; failures of the info and submit requests are not passed on.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.UploadImgBean;
import com.lm.farmers.bean.mine.CashBean;
import com.lm.farmers.bean.mine.CashInfoBean;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.mine.activity.WithdrawalActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class WithdrawalPresenter extends XPresent<WithdrawalActivity> {
    public void upload(String path) {
        EntranceModel.getInstance().uploadImage(path, new SimpleCallBack<UploadImgBean>() {
            @Override
            public void onSuccess(UploadImgBean data) {
                // Sets the shared EasyHttp encrypt flag to true here and again in onError, so it
                // ends up true after the upload whatever the outcome, for every later request on
                // that client.
                EasyHttp.getInstance().setEncrypt(true);
                if (hasV())
                    getV().onUploadImage(data);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                EasyHttp.getInstance().setEncrypt(true);
            }
        });
    }

    public void cashInfo() {
        MineModel.getInstance().cashInfo(new SimpleCallBack<CashInfoBean>() {
            @Override
            public void onSuccess(CashInfoBean data) {
                if (hasV())
                    getV().onGetPageData(data);
            }
        });
    }

    /**
     * price is an int and the account fields are plain strings. None of them are checked here;
     * they go straight to MineModel.cash.
     */
    public void cash(String ali, int price, String aliNO, String aliName, String bank, String bankNO) {
        MineModel.getInstance().cash(ali, price, aliNO, aliName, bank, bankNO, new SimpleCallBack<CashBean>() {
            @Override
            public void onSuccess(CashBean data) {
                if (hasV())
                    getV().onWithdrawCommit(data);
            }
        });
    }

}
