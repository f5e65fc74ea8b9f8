/*
 * Serves the settings screen: changing the avatar, logging out, and a cancel request, all through
 * MineModel. loginOut and cancel both end in the same view callback, onLoginOut, so the screen
 * handles the two alike.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.mine.activity.SettingActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;

public class SettingPresenter extends XPresent<SettingActivity> {

    /**
     * uuid is final so the callback can hand the same value back to the view. The avatar reported
     * comes from the argument, not from the response.
     */
    public void editHead(final String uuid) {
        MineModel.getInstance().editHead(uuid, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (hasV())
                    getV().onChangeAvatar(uuid);
            }
        });
    }

    public void loginOut() {
        MineModel.getInstance().loginOut(new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (hasV())
                    getV().onLoginOut();
            }
        });
    }

    public void cancel() {
        MineModel.getInstance().cancel(new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (hasV())
                    getV().onLoginOut();
            }
        });
    }
}
