/*
 * Backs the top-up screen. getInfo fetches the page's top-up information and commit submits an
 * amount with a payment type. Each passes its response bean to RechargeActivity on success while a
 * view is attached.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.mine.TopUpBean;
import com.lm.farmers.bean.mine.TopUpInfoBean;
import com.lm.farmers.mine.activity.RechargeActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;

public class RechargePresenter extends XPresent<RechargeActivity> {

    public void getInfo() {
        MineModel.getInstance().topUpInfo(new SimpleCallBack<TopUpInfoBean>() {
            @Override
            public void onSuccess(TopUpInfoBean data) {
                if (hasV())
                    getV().getInfoSuccess(data);
            }
        });
    }

    /**
     * The amount is sent as the string given, without parsing here, and payType is an int code
     * passed on unchanged. Failures are not reported to the view.
     */
    public void commit(String money, int payType) {
        MineModel.getInstance().topUp(money, payType, new SimpleCallBack<TopUpBean>() {
            @Override
            public void onSuccess(TopUpBean data) {
                if (hasV())
                    getV().commitSuccess(data);
            }
        });
    }

}
