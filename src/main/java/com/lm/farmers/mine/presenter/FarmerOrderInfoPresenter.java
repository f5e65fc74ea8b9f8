/*
 * Loads the planting order summary for FarmerOrderActivity from MineModel.farmerOrderInfo and
 * passes the whole bean to onGetPageData.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.mine.FarmerOrderInfoBean;
import com.lm.farmers.mine.activity.FarmerOrderActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;

/** 种植订单 */
public class FarmerOrderInfoPresenter extends XPresent<FarmerOrderActivity> {
    /**
     * There is no error override, so the activity is not called when the request fails.
     */
    public void getData() {
        MineModel.getInstance().farmerOrderInfo(new SimpleCallBack<FarmerOrderInfoBean>() {
            @Override
            public void onSuccess(FarmerOrderInfoBean bean) {
                if (hasV()) {
                    getV().onGetPageData(bean);
                }
            }
        });
    }
}
