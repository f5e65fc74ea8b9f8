/*
 * Loads a supplier's shop page and toggles whether the user has collected the supplier, reporting
 * both to the attached activity. One request returns both the supplier header and a page of its
 * goods, and the activity receives them through two calls in that order.
 */
package com.lm.farmers.shop.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.supplier.SupplierShopBean;
import com.lm.farmers.shop.activity.SupplierShopActivity;
import com.lm.farmers.shop.model.ShopModel;

import health.lm.com.network.bean.WrapperDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class SupplierShopPresenter extends XPresent<SupplierShopActivity> {

    public void getShopInfo(String id, String categoryId, int type, int page, int size) {
        ShopModel.getInstance().supplierShop(id, categoryId, type, page, size, new SimpleCallBack<WrapperDataBean<SupplierShopBean>>() {
            @Override
            public void onSuccess(WrapperDataBean<SupplierShopBean> data) {
                if (hasV()) {
                    // The supplier info is pushed before the list, so the header is filled before
                    // the list callback runs.
                    getV().onGetSupplierInfo(data.getData().getSupplier());
                    getV().onGetListData(false, data.getData().getList());
                }
            }

            @Override
            public void onError(ApiException e) {
                // The parent error handling runs first; then the view gets error flag true with a
                // null list, so it can end its loading state.
                super.onError(e);
                if (hasV()) {
                    getV().onGetListData(true, null);
                }
            }
        });
    }

    public void supplierCollect(String id, String type) {
        ShopModel.getInstance().supplierCollect(id, type, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (hasV()) {
                    // The view is told the type that was just sent, not a value read back from the
                    // server, so the shown collect state follows the request.
                    getV().onChangeCollect(type);
                }
            }
        });
    }

}
