/*
 * Loads pages of the pre-sale list and deletes entries through MineModel, reporting each result to
 * PreSaleActivity.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.PreSaleBean;
import com.lm.farmers.mine.activity.PreSaleActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class PreSalePresenter extends XPresent<PreSaleActivity> {

    /**
     * Both outcomes go through one view method: success sends onGetListData(false, list) and error
     * sends onGetListData(true, null). The view must read the first argument as the error flag and
     * expect a null list when it is true.
     */
    public void getData(int page,int pageSize){
        MineModel.getInstance().preSale(page,pageSize, new SimpleCallBack<PreSaleBean>() {
            @Override
            public void onSuccess(PreSaleBean data) {
                if(hasV()){
                    getV().onGetListData(false,data.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if(hasV()){
                    getV().onGetListData(true,null);
                }
            }
        });
    }

    /**
     * Only a successful delete reaches the view, and onDel carries no id, so the view cannot tell
     * which entry was removed.
     */
    public void del(String id){
        MineModel.getInstance().delPreSale(id, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (hasV())
                    getV().onDel();
            }
        });
    }

}
