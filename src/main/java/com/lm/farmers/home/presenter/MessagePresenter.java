/*
 * Requests one page of messages through HomeModel and reports both outcomes through the single
 * onGetListData callback, whose boolean tells the activity which path was taken.
 */
package com.lm.farmers.home.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.MessageBean;
import com.lm.farmers.home.activity.MessageActivity;
import com.lm.farmers.home.model.HomeModel;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class MessagePresenter extends XPresent<MessageActivity> {
    public void getData(int pageNum, int pageSize) {
        HomeModel.getInstance().messageList(pageNum, pageSize, new SimpleCallBack<MessageBean>() {
            @Override
            public void onSuccess(MessageBean data) {
                if (hasV()) {
                    // Success passes false together with the list taken out of MessageBean by
                    // getData().
                    getV().onGetListData(false, data.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (hasV()) {
                    // Failure passes true and a null list, so the activity has to check the flag
                    // before it touches the list.
                    getV().onGetListData(true, null);
                }
            }
        });
    }
}
