/*
 * Loads the wallet summary for MyWalletActivity from MineModel.wallet.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.mine.MyWalletBean;
import com.lm.farmers.mine.activity.MyWalletActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.bean.WrapperDataBean;
import health.lm.com.network.callback.SimpleCallBack;

/** 我的钱包 */
public class MyWalletPresenter extends XPresent<MyWalletActivity> {
    /**
     * The response is a single-object WrapperDataBean, and its getData() value goes to
     * onGetPageData. A failed request produces no view call.
     */
    public void getData() {
        MineModel.getInstance().wallet(new SimpleCallBack<WrapperDataBean<MyWalletBean>>() {
            @Override
            public void onSuccess(WrapperDataBean<MyWalletBean> bean) {
                if (hasV()) {
                    getV().onGetPageData(bean.getData());
                }
            }
        });
    }
}
