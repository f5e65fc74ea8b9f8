/*
 * Drives LoginActivity through requesting a verification code, logging in and sending a push
 * registration id, each through an EntranceModel callback. login shows a loading pop and reports
 * both success and failure to the view. getCode and jPush report only success and leave failures
 * to SimpleCallBack's default handling.
 */
package com.lm.farmers.entrance.presenter;

import android.content.Context;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.component_base.helper.LoadingPopHelper;
import com.lm.farmers.bean.login.LoginBean;
import com.lm.farmers.entrance.activity.LoginActivity;
import com.lm.farmers.entrance.model.EntranceModel;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class LoginPresenter extends XPresent<LoginActivity> {
    public void getCode(String phone) {
        // The "1" and the empty third argument are passed as they stand; RegisterPresenter.getCode
        // sends the same values.
        EntranceModel.getInstance().getCode(phone, "1", "", new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (hasV()) {
                    getV().onGetCode();
                }
            }
        });
    }

    /**
     * 登录
     *
     * @param mobile
     * @param password
     * @param code
     */
    public void login(Context context, int type, String mobile, String password, String code) {
        LoadingPopHelper.getInstance().showLoading(context);
        EntranceModel.getInstance().login(type, mobile, password, code, new SimpleCallBack<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                LoadingPopHelper.getInstance().dismiss();
                if (hasV()) {
                    // mobile is captured from the method argument, so the view gets back the
                    // number that was submitted along with the LoginBean.
                    getV().onLogin(data, mobile);
                }
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                LoadingPopHelper.getInstance().dismiss();
                if (hasV()) {
                    // Passes the server error code as well as the message, so the view can branch
                    // on the code and not only show text.
                    getV().onLoginError(apiException.getCode(), apiException.getMessage());
                }
            }
        });
    }

    public void jPush(String rid) {
        // The response is discarded, and no view callback is made on success or failure.
        EntranceModel.getInstance().jPush(rid, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object jPushBean) {

            }
        });
    }

    public void checkShowProtocol(String identityType) {
    }
}
