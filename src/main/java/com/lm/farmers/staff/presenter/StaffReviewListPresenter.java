/*
 * Loads the identity list from EntranceModel for StaffReviewListActivity and passes the unwrapped
 * items to onGetIdentityList when hasV() is true.
 */
package com.lm.farmers.staff.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.login.IdentityBean;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.staff.StaffReviewListActivity;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;

public class StaffReviewListPresenter extends XPresent<StaffReviewListActivity> {

    /**
     * 获取身份列表
     */
    public void getIdentityList() {
        // Only success is handled; on failure onGetIdentityList is never called and the activity
        // receives nothing.
        EntranceModel.getInstance().getIdentityList(new SimpleCallBack<WrapperListDataBean<IdentityBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<IdentityBean> bean) {
                if (hasV()) {
                    getV().onGetIdentityList(bean.getData());
                }
            }
        });
    }
}
