/*
 * Fetches one page of top-up history from MineModel and delivers it to RechargeRecordActivity.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.mine.TopUpDetailBean;
import com.lm.farmers.mine.activity.RechargeRecordActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class RechargeRecordPresenter extends XPresent<RechargeRecordActivity> {

    /**
     * On success the view gets false and the page's list; on error it gets true and null. page and
     * size go to topUpDetail unchanged, so the caller keeps track of paging.
     */
    public void getData(int page,int size){
        MineModel.getInstance().topUpDetail(page, size, new SimpleCallBack<TopUpDetailBean>() {
            @Override
            public void onSuccess(TopUpDetailBean data) {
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

}
