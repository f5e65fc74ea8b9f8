/*
 * Requests farmer order info through MineModel and passes the FarmerOrderInfoBean to
 * EggOrderActivity.onGetPageData.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.mine.FarmerOrderInfoBean;
import com.lm.farmers.mine.activity.EggOrderActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;

public class EggOrderInfoPresenter extends XPresent<EggOrderActivity> {
    public void getData() {
        MineModel.getInstance().farmerOrderInfo(new SimpleCallBack<FarmerOrderInfoBean>(){
            @Override
            public void onSuccess(FarmerOrderInfoBean bean) {
                // Only a successful response that arrives while hasV() is true reaches the screen.
                if(hasV()) {
                    getV().onGetPageData(bean);
                }
            }
        });
    }
}
