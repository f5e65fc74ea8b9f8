/*
 * Presenter for RepaymentActivity that loads repayment info and submits a repayment through
 * ShopModel, passing each result bean to the activity.
 */
package com.lm.farmers.shop.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.mine.RepayBean;
import com.lm.farmers.bean.mine.RepayInfoBean;
import com.lm.farmers.shop.activity.RepaymentActivity;
import com.lm.farmers.shop.model.ShopModel;

import health.lm.com.network.callback.SimpleCallBack;

public class RepaymentPresenter extends XPresent<RepaymentActivity> {
    public void getInfo() {
        ShopModel.getInstance().whiteRepayInfo(new SimpleCallBack<RepayInfoBean>() {
            @Override
            public void onSuccess(RepayInfoBean data) {
                if (hasV()) {
                    getV().getInfoSuccess(data);
                }
            }
        });
    }

    /**
     * Arguments go to whiteRepay unchanged, with money as a string. Neither request in this
     * presenter forwards failures, so the activity only hears about successes.
     */
    public void repayInfo(String iou_id, String payId, String money) {
        ShopModel.getInstance().whiteRepay(iou_id, payId, money, new SimpleCallBack<RepayBean>() {
            @Override
            public void onSuccess(RepayBean data) {
                if (hasV()) {
                    getV().repayInfoSuccess(data);
                }
            }
        });
    }
}
