/*
 * Presenter for SearchGoodsActivity that runs a keyword goods search and passes each result page
 * to the activity.
 */
package com.lm.farmers.shop.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.shop.GoodsBean;
import com.lm.farmers.shop.activity.SearchGoodsActivity;
import com.lm.farmers.shop.model.ShopModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class SearchGoodsPresenter extends XPresent<SearchGoodsActivity> {
    public void getData(int page, String goodsName, int isList, int prop) {
        // An empty string fills the category code slot, where CategoryPresenter passes
        // goodsTypeCode. The other parameters are reordered to match searchGoods' keyword, page,
        // isList, prop order.
        ShopModel.getInstance().searchGoods("", goodsName, page, isList, prop, new SimpleCallBack<WrapperListDataBean<GoodsBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<GoodsBean> data) {
                if (hasV()) {
                    getV().onGetListData(data.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                // The override only delegates to super, so the view is not told about failures.
                super.onError(e);
            }
        });
    }
}
