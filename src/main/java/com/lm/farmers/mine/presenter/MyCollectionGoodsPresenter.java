/*
 * Lists the user's collected goods for MyCollectionGoodsFragment through MineModel and removes a
 * goods item from the collection through ShopModel.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.mine.CollectionBean;
import com.lm.farmers.mine.fragment.MyCollectionGoodsFragment;
import com.lm.farmers.mine.model.MineModel;
import com.lm.farmers.shop.model.ShopModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

/** 我的收藏-商品 */
public class MyCollectionGoodsPresenter extends XPresent<MyCollectionGoodsFragment> {
    /**
     * Success and failure use different view methods. A loaded page goes to onGetPageData, while
     * an error goes to onGetListData with true and null after super.onError has run.
     */
    public void myCollection(int page, int pageSize) {
        MineModel.getInstance().myCollection(page, pageSize, new SimpleCallBack<WrapperListDataBean<CollectionBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<CollectionBean> bean) {
                if (hasV()) {
                    getV().onGetPageData(bean.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (hasV()) {
                    getV().onGetListData(true, null);
                }
            }
        });
    }

    /**
     * Cancels by calling ShopModel.goodsCollection with the literal "0" as its second argument.
     * onCancelCollect carries no data, so the fragment only learns that the request succeeded.
     */
    public void cancelCollection(String id) {
        ShopModel.getInstance().goodsCollection(id, "0", new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object bean) {
                if (hasV()) {
                    getV().onCancelCollect();
                }
            }
        });
    }
}
