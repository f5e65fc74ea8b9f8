/*
 * Loads the white bar credit summary and pages of its detail records from ShopModel and forwards
 * them to the attached activity. The summary has no error branch, while the detail list reports
 * failures so the activity's paging can stop.
 */
package com.lm.farmers.shop.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.finance.IouBean;
import com.lm.farmers.bean.finance.IouDetailBean;
import com.lm.farmers.shop.activity.WhiteBarActivity;
import com.lm.farmers.shop.model.ShopModel;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class WhiteBarPresenter extends XPresent<WhiteBarActivity> {
    public void getData() {
        ShopModel.getInstance().whiteBar(new SimpleCallBack<IouBean>() {
            @Override
            public void onSuccess(IouBean iouBean) {
                if (hasV()) {
                    getV().onGetPageData(iouBean);
                }
            }
        });
    }

    public void getDetail(int page, int size) {
        ShopModel.getInstance().iouDetail(page, size, new SimpleCallBack<IouDetailBean>() {
            @Override
            public void onSuccess(IouDetailBean iouDetailBean) {
                if (hasV()) {
                    // false marks success; the list comes from the response's data field.
                    getV().onGetListData(false, iouDetailBean.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (hasV()) {
                    // On failure the view gets true with a null list after the default error
                    // handling has run.
                    getV().onGetListData(true, null);
                }
            }
        });
    }
}
