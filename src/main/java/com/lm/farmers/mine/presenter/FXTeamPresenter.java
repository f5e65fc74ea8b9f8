/*
 * Loads pages of team data for FXTeamFragment through MineModel. The fragment's onGetListData gets
 * false and bean.getData() on success, or true and null after an error.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.fx.FXTeamDataBean;
import com.lm.farmers.mine.fragment.FXTeamFragment;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class FXTeamPresenter extends XPresent<FXTeamFragment> {
    public void getTeamList(int page, int limit) {
        MineModel.getInstance().getTeamList(page,limit,new SimpleCallBack<FXTeamDataBean>(){
            @Override
            public void onSuccess(FXTeamDataBean bean) {
                if(hasV()) {
                    // Only the data list inside the FXTeamDataBean is passed on.
                    getV().onGetListData(false,bean.getData());
                }
            }
            @Override
            public void onError(ApiException e) {
                // super.onError keeps the base handling before the fragment is told the page
                // failed.
                super.onError(e);
                if(hasV()) {
                    getV().onGetListData(true,null);
                }
            }
        });
    }
}
