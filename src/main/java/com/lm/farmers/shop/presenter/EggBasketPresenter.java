/*
 * Presenter for EggBasketActivity that fetches one page of egg-basket data through MineModel and
 * reports success and failure through different view methods.
 */
package com.lm.farmers.shop.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.mine.EggBasketBean;
import com.lm.farmers.mine.model.MineModel;
import com.lm.farmers.shop.activity.EggBasketActivity;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class EggBasketPresenter extends XPresent<EggBasketActivity> {
    public void getData(int page, int pageSize) {
        MineModel.getInstance().eggBasket(page, pageSize, new SimpleCallBack<EggBasketBean>() {
            @Override
            public void onSuccess(EggBasketBean data) {
                if (hasV()) {
                    getV().getDataSuccess(data);
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure the view gets onGetListData with true and a null list, not
                // getDataSuccess, so errors arrive through the activity's list callback.
                super.onError(e);
                if (hasV()) {
                    getV().onGetListData(true, null);
                }
            }
        });
    }
}
