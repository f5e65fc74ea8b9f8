/*
 * Requests the help center entries from MineModel and gives HelpCenterActivity the unwrapped list.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.config.HelperCenterBean;
import com.lm.farmers.mine.activity.HelpCenterActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;

/** 帮助中心 */
public class HelpCenterPresenter extends XPresent<HelpCenterActivity> {
    /**
     * The response is a WrapperListDataBean, and only its getData() list reaches onGetPageData. A
     * failed request produces no view call.
     */
    public void getData() {
        MineModel.getInstance().helpCenter(new SimpleCallBack<WrapperListDataBean<HelperCenterBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<HelperCenterBean> bean) {
                if (hasV()) {
                    getV().onGetPageData(bean.getData());
                }
            }
        });
    }
}
