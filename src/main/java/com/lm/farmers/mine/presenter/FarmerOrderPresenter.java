/*
 * Pages through planting orders filtered by status for FarmerOrderFragment, using
 * MineModel.farmerOrder.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.mine.FarmerOrderBean;
import com.lm.farmers.mine.fragment.FarmerOrderFragment;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

/** 种植订单 */
public class FarmerOrderPresenter extends XPresent<FarmerOrderFragment> {
    /**
     * status, page and pageSize go to the model unchanged. On success the fragment gets
     * onGetListData(false, list) with the wrapper's getData() list. On error it gets
     * onGetListData(true, null), after the base handling in super.onError has run.
     */
    public void getData( int status, int page, int pageSize) {
        MineModel.getInstance().farmerOrder(status, page, pageSize, new SimpleCallBack<WrapperListDataBean<FarmerOrderBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<FarmerOrderBean> bean) {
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
