/*
 * Presenter for CategoryActivity that loads the category list and a page of goods, passing each
 * list to the activity. Both calls unwrap WrapperListDataBean and forward only getData(). Failures
 * fall to the SimpleCallBack defaults, and the view hears nothing.
 */
package com.lm.farmers.shop.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.shop.GoodsBean;
import com.lm.farmers.bean.supplier.GoodCategoryBean;
import com.lm.farmers.entrance.model.EntranceModel;
import com.lm.farmers.shop.activity.CategoryActivity;
import com.lm.farmers.shop.model.ShopModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;

public class CategoryPresenter extends XPresent<CategoryActivity> {
    public void getCategoryList() {
        EntranceModel.getInstance().getCategoryList(new SimpleCallBack<WrapperListDataBean<GoodCategoryBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<GoodCategoryBean> data) {
                if (hasV()) {
                    getV().onGetCategoryList(data.getData());
                }
            }
        });
    }

    /**
     * Parameters are reordered for ShopModel.searchGoods, which takes goodsTypeCode, keyword,
     * page, isList and prop in that order. SearchGoodsPresenter calls the same method with an
     * empty category code.
     */
    public void getGoodList(int isList, int prop, String keyword, String goodsTypeCode, int page) {
        ShopModel.getInstance().searchGoods(goodsTypeCode, keyword, page, isList, prop, new SimpleCallBack<WrapperListDataBean<GoodsBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<GoodsBean> data) {
                if (hasV()) {
                    getV().onGetGoodList(data.getData());
                }
            }
        });
    }
}
