/*
 * Saves a new nickname through MineModel and passes it back to EditNicknameActivity on success.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.mine.activity.EditNicknameActivity;
import com.lm.farmers.mine.model.MineModel;

import health.lm.com.network.callback.SimpleCallBack;

public class EditNicknamePresenter extends XPresent<EditNicknameActivity> {
    public void edit(String nickname) {
        MineModel.getInstance().editName(nickname,new SimpleCallBack<Object>(){
            @Override
            public void onSuccess(Object bean) {
                if (hasV()) {
                    // nickname is captured from the enclosing call, so the view receives the value
                    // that was sent, not one read from the response.
                    getV().onEditSuccess(nickname);
                }
            }
        });
    }
}
