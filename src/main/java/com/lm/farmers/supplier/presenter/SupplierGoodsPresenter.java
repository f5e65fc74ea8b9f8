/*
 * Presenter that sends supplier-goods requests through SupplierGoodsModel's shared instance and
 * reports the results to a SupplierGoodChildFragment: a paged goods list, a sale-state change and
 * a goods detail lookup. Each request is asynchronous, and a result reaches the fragment only if
 * hasV() is true when the callback runs.
 */
package com.lm.farmers.supplier.presenter;

import android.content.Context;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.component_base.helper.LoadingPopHelper;
import com.lm.farmers.bean.supplier.GoodDataListBean;
import com.lm.farmers.bean.supplier.SupplierGoodsDetailBean;
import com.lm.farmers.supplier.fragment.SupplierGoodChildFragment;
import com.lm.farmers.supplier.model.SupplierGoodsModel;

import health.lm.com.network.bean.WrapperDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class SupplierGoodsPresenter extends XPresent<SupplierGoodChildFragment> {

    /**
     * List results come back through one method whose first argument flags failure. On success it
     * gets false and the response's data list; on error it gets true and null, so the fragment
     * hears back either way.
     */
    public void getSupplierGoodList(String platformGoodsId, String goodsName, int page, int pageSize) {
        SupplierGoodsModel.getInstance().newGetSupplierGoodList(platformGoodsId, goodsName, page, pageSize, new SimpleCallBack<GoodDataListBean>() {
            @Override
            public void onSuccess(GoodDataListBean result) {
                if (hasV()) {
                    getV().onGetListData(false, result.getData());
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

    public void newChangeSaleState(String goodsId, String status) {
        SupplierGoodsModel.getInstance().newChangeSaleState(goodsId, status, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                if (hasV()) {
                    // Echoes back the goodsId and status that were sent, because the response body
                    // itself is not used.
                    getV().onChangeSaleSuccess(goodsId, status);
                }
            }
        });
    }


    public void getSupplierGoodsReInfo(Context context, String id) {
        LoadingPopHelper.getInstance().showLoading(context);
        SupplierGoodsModel.getInstance().getSupplierGoodsReInfo(id, new SimpleCallBack<WrapperDataBean<SupplierGoodsDetailBean>>() {

            @Override
            public void onSuccess(WrapperDataBean<SupplierGoodsDetailBean> result) {
                // The popup is dismissed before the hasV() check, and again on the error path, so
                // the loading popup opened above closes on both outcomes. On error the view gets
                // no callback of its own.
                LoadingPopHelper.getInstance().dismiss();
                if (hasV()) {
                    getV().onGetGoodsReInfo(result.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LoadingPopHelper.getInstance().dismiss();
            }
        });
    }


}
