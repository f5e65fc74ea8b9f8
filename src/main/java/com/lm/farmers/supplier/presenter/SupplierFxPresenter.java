/*
 * Fetches the FX info bean and forwards it to SupplierFxActivity.onGetPageData while the view is
 * still attached.
 */
package com.lm.farmers.supplier.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.fx.FXInfoBean;
import com.lm.farmers.mine.model.MineModel;
import com.lm.farmers.supplier.activity.SupplierFxActivity;

import health.lm.com.network.callback.SimpleCallBack;

public class SupplierFxPresenter extends XPresent<SupplierFxActivity> {
    public void getFXInfo(){
        // There is no onError override, so on failure the activity receives nothing.
        MineModel.getInstance().getFXInfo(new SimpleCallBack<FXInfoBean>() {
            @Override
            public void onSuccess(FXInfoBean bean) {
                if (hasV()){
                    getV().onGetPageData(bean);
                }
            }
        });
    }
}
