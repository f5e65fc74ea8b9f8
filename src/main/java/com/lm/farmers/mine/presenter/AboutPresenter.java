/*
 * Loads the about-page data through MineModel and hands the AboutBean to AboutActivity once the
 * request succeeds.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.config.AboutBean;
import com.lm.farmers.mine.activity.AboutActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;

public class AboutPresenter extends XPresent<AboutActivity> {

    public void getData() {
        MineModel.getInstance().about(new SimpleCallBack<AboutBean>() {
            @Override
            public void onSuccess(AboutBean bean) {
                // The result is delivered only if hasV() is true when the callback runs; no error
                // handling is added here, so failures go to SimpleCallBack's own onError.
                if(hasV()) {
                    getV().onGetPageData(bean);
                }
            }
        });
    }
}
