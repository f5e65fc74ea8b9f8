/*
 * Backs the pay-password screen with two requests: one asks EntranceModel for a verification code
 * for a phone number, the other sends the new password to MineModel. Each one notifies
 * PayPasswordActivity only on success and only while hasV() reports an attached view.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.mine.activity.PayPasswordActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;

public class PayPasswordPresenter extends XPresent<PayPasswordActivity> {

    public void getCode(String phone) {
        // The "2" and the empty string are fixed arguments passed to getCode as they stand.
        EntranceModel.getInstance().getCode(phone, "2", "", new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (hasV())
                    getV().onGetCode();
            }
        });
    }

    public void editPsd(String newPaw, String againPaw, String code, String psd) {
        MineModel.getInstance().editPayPassword(newPaw, againPaw, code, psd, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (hasV())
                    getV().onEditSuccess();
            }
        });
    }

}
