/*
 * Asks MineModel for the distribution data of the page and hands the returned FXInfoBean to
 * StaffFxActivity.onGetPageData, only while hasV() reports a view.
 */
package com.lm.farmers.staff.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.fx.FXInfoBean;
import com.lm.farmers.mine.model.MineModel;
import com.lm.farmers.staff.StaffFxActivity;

import health.lm.com.network.callback.SimpleCallBack;

public class StaffFxPresenter extends XPresent<StaffFxActivity> {

    /**
     * 获取页面分销数据
     */
    public void getFXInfo() {
        // No onError override, so failures get only SimpleCallBack's default handling and the view
        // is never told about them.
        MineModel.getInstance().getFXInfo(new SimpleCallBack<FXInfoBean>() {
            @Override
            public void onSuccess(FXInfoBean bean) {
                if (hasV()) {
                    getV().onGetPageData(bean);
                }
            }
        });
    }
}
