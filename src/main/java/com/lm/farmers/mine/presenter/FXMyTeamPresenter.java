/*
 * Fetches the FXInfoBean through MineModel and passes it to FXMyTeamActivity.onGetPageData when
 * the request succeeds and hasV() is true. Errors are left to SimpleCallBack.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.fx.FXInfoBean;
import com.lm.farmers.mine.activity.FXMyTeamActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;

public class FXMyTeamPresenter extends XPresent<FXMyTeamActivity> {
    public void getFXInfo() {
        MineModel.getInstance().getFXInfo(new SimpleCallBack<FXInfoBean>(){
            @Override
            public void onSuccess(FXInfoBean bean) {
                if(hasV()) {
                    getV().onGetPageData(bean);
                }
            }
        });
    }



}
