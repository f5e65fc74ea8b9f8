/*
 * Searches and pages the user's collected suppliers for MyCollectionSupplierFragment through
 * ShopModel.myCollectSupplierList.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.shop.SupplierShopInfoBean;
import com.lm.farmers.mine.fragment.MyCollectionSupplierFragment;
import com.lm.farmers.shop.model.ShopModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

/** 我的收藏-供应商*/
public class MyCollectionSupplierPresenter extends XPresent<MyCollectionSupplierFragment> {
    /**
     * searchText, page and pageSize are forwarded unchanged. onGetListData gets false with the
     * unwrapped list on success and true with null on error, so one view method covers both
     * outcomes.
     */
    public void getList(String searchText, int page, int pageSize) {
        ShopModel.getInstance().myCollectSupplierList(searchText, page, pageSize, new SimpleCallBack<WrapperListDataBean<SupplierShopInfoBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<SupplierShopInfoBean> bean) {
                if (hasV()) {
                    getV().onGetListData(false, bean.getData());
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

}
