/*
 * Loads one message by id through the HomeModel singleton and passes the resulting bean, whole, to
 * MessageDetailActivity when hasV() is true.
 */
package com.lm.farmers.home.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.MessageInfoBean;
import com.lm.farmers.home.activity.MessageDetailActivity;
import com.lm.farmers.home.model.HomeModel;

import health.lm.com.network.callback.SimpleCallBack;

public class MessageDetailPresenter extends XPresent<MessageDetailActivity> {
    public void getData(String id) {
        // The id goes to the request unchanged, and no error override exists, so a failure gives
        // the activity no callback.
        HomeModel.getInstance().messageInfo(id, new SimpleCallBack<MessageInfoBean>() {
            @Override
            public void onSuccess(MessageInfoBean data) {
                if (hasV()) {
                    getV().onGetPageData(data);
                }
            }
        });
    }
}
