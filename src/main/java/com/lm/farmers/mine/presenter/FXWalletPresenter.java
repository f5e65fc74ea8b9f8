/*
 * Loads one page of distribution wallet records for FXWalletFragment through MineModel, passing
 * withdraw and page unchanged to getFXBalanceList.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.fx.FXWalletDataBean;
import com.lm.farmers.mine.fragment.FXWalletFragment;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

/** 我的分销钱包 */
public class FXWalletPresenter extends XPresent<FXWalletFragment> {
    /**
     * Both outcomes go to onGetListData. Success passes false with the page list and error passes
     * true with null, so the boolean separates a failed load from a returned list.
     */
    public void getFXBalanceList(int withdraw,int page) {
        MineModel.getInstance().getFXBalanceList(withdraw, page, new SimpleCallBack<FXWalletDataBean>() {
            @Override
            public void onSuccess(FXWalletDataBean bean) {
                if (hasV()) {
                    getV().onGetListData(false,bean.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (hasV()) {
                    getV().onGetListData(true,null);
                }
            }
        });
    }
}
