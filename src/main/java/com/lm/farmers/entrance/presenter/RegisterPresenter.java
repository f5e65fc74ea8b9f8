/*
 * Drives RegisterActivity through registration: loading the identity list and the supplier
 * protocol list, requesting a verification code, registering, and sending a push registration id.
 * Each call goes through EntranceModel and answers the view in a SimpleCallBack only while hasV()
 * is true. The list endpoints return a WrapperListDataBean, which is unwrapped with getData()
 * before it reaches the view. Only register shows a loading pop; it dismisses the pop on both
 * outcomes and toasts the error message.
 */
package com.lm.farmers.entrance.presenter;

import android.content.Context;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.component_base.helper.LoadingPopHelper;
import com.lm.farmers.bean.login.IdentityBean;
import com.lm.farmers.bean.login.LoginBean;
import com.lm.farmers.bean.login.ProtocolBean;
import com.lm.farmers.entrance.activity.RegisterActivity;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.utils.ToastUtils;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class RegisterPresenter extends XPresent<RegisterActivity> {
    /**
     * 获取身份列表
     */
    public void getIdentityList() {
        EntranceModel.getInstance().getIdentityList(new SimpleCallBack<WrapperListDataBean<IdentityBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<IdentityBean> data) {
                if (hasV()) {
                    // Unwraps the list so the view never handles the WrapperListDataBean.
                    getV().onGetIdentityList(data.getData());
                }
            }
        });
    }

    public void getCode(String phone) {
        // Uses the same arguments as LoginPresenter.getCode, and only success reaches the view.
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
     * 获取注册
     *
     * @param mobile
     * @param password
     * @param code
     * @param recipient
     * @param identityType
     */
    public void register(Context context, String mobile, String password, String code, String recipient, String identityType) {
        LoadingPopHelper.getInstance().showLoading(context);
        EntranceModel.getInstance().register(mobile, password, code, recipient, identityType, new SimpleCallBack<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                LoadingPopHelper.getInstance().dismiss();
                if (hasV()) {
                    // Returns the submitted mobile together with the LoginBean, the same way
                    // LoginPresenter.login does.
                    getV().onRegisterSuccess(data, mobile);
                }
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                LoadingPopHelper.getInstance().dismiss();
                // Registration errors are shown as a toast here, and the view gets no error
                // callback.
                ToastUtils.toast(apiException.getMessage());
            }
        });
    }

    public void jPush(String rid) {
        // The response is discarded, and no view callback is made either way.
        EntranceModel.getInstance().jPush(rid, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object jPushBean) {

            }
        });
    }

    /**
     * 供应商协议列表
     */
    public void getSupplierProtocolList() {
        EntranceModel.getInstance().getSupplierProtocolList(new SimpleCallBack<WrapperListDataBean<ProtocolBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<ProtocolBean> data) {
                if (hasV()) {
                    // Unwrapped the same way as the identity list before reaching the view.
                    getV().onGetSupplierProtocolList(data.getData());
                }
            }
        });
    }
}
