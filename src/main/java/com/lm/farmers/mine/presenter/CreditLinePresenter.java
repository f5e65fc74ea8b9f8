/*
 * Fetches credit information through MineModel and hands the CreditInfoBean to
 * CreditLineActivity.onGetPageData.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.CreditInfoBean;
import com.lm.farmers.mine.activity.CreditLineActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;

public class CreditLinePresenter extends XPresent<CreditLineActivity> {

    public void getData() {
        MineModel.getInstance().creditInfo(new SimpleCallBack<CreditInfoBean>(){
            @Override
            public void onSuccess(CreditInfoBean bean) {
                // The view is skipped if hasV() is false, and failures are left to
                // SimpleCallBack's own onError.
                if(hasV()) {
                    getV().onGetPageData(bean);
                }
            }
        });
    }
}
