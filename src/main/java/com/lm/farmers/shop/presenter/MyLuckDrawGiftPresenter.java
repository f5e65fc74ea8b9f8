/*
 * Presenter for MyLuckDrawGiftActivity that loads one page of draw records for an activity and
 * record type, reporting through a single list callback.
 */
package com.lm.farmers.shop.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.shop.LuckDrawRecordBean;
import com.lm.farmers.shop.activity.MyLuckDrawGiftActivity;
import com.lm.farmers.shop.model.ShopModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class MyLuckDrawGiftPresenter extends XPresent<MyLuckDrawGiftActivity> {
    public void getLuckDrawRecord(String activityId, int type, int page) {
        ShopModel.getInstance().getLuckDrawRecord(activityId, type, page, new SimpleCallBack<WrapperListDataBean<LuckDrawRecordBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<LuckDrawRecordBean> data) {
                // The first argument flags an error: false with the unwrapped list here, and true
                // with null in onError. The activity tells the outcomes apart by the flag rather
                // than by inspecting the list.
                if (hasV()) {
                    getV().onGetListData(false, data.getData());
                }
            }
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (hasV()) {
                    getV().onGetListData(true,null);
                }
            }
        });
    }
}
