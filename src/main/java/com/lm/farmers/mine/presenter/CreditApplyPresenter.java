/*
 * Submits a credit application for CreditApplyActivity through MineModel and calls onApplySuccess
 * when the request succeeds.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.mine.activity.CreditApplyActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;

public class CreditApplyPresenter extends XPresent<CreditApplyActivity> {
    /**
     * All six values, including limit, are strings passed straight through. Nothing is parsed or
     * checked here.
     */
    public void apply(String real_name, String id_no, String phone_number, String limit, String mortgage, String note) {
        MineModel.getInstance().creditApply(real_name, id_no, phone_number, limit, mortgage, note, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object bean) {
                if (hasV()) {
                    getV().onApplySuccess();
                }
            }
        });
    }
}
