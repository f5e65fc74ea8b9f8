/*
 * Supports ChangePasswordActivity with two steps. getCode asks EntranceModel to send a
 * verification code to the phone. changePassword submits the old, new and repeated passwords with
 * that code through MineModel. The view decides the order of the calls, and this class keeps no
 * state between them.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.mine.activity.ChangePasswordActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;

public class ChangePasswordPresenter extends XPresent<ChangePasswordActivity> {


    public void getCode(String phone) {
        // The second and third arguments are fixed values set here rather than taken from the
        // caller.
        EntranceModel.getInstance().getCode(phone,"1","", new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object bean) {
                if(hasV()) {
                    getV().onGetCode();
                }
            }
        });
    }

    public void changePassword(String oldPassword, String newPassword, String againPassword,String code) {
        // Whether the passwords match is not checked here; all four values go to the model
        // unchanged.
        MineModel.getInstance().changePassword(oldPassword,newPassword,againPassword,code,new SimpleCallBack<Object>(){
            @Override
            public void onSuccess(Object bean) {
                if(hasV()) {
                    getV().onChangeSuccess();
                }
            }
        });
    }
}
