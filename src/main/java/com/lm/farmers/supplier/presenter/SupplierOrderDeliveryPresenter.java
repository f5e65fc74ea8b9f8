/*
 * Presenter for a SupplierOrderDeliveryActivity that loads one order's detail and submits its
 * delivery through SupplierOrderModel's shared instance. Only the delivery submit uses the shared
 * loading popup, and it dismisses that popup on both outcomes before the activity or a toast is
 * told.
 */
package com.lm.farmers.supplier.presenter;

import android.content.Context;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.component_base.helper.LoadingPopHelper;
import com.lm.farmers.bean.supplier.SupplierOrderInfoBean;
import com.lm.farmers.supplier.activity.SupplierOrderDeliveryActivity;
import com.lm.farmers.supplier.model.SupplierOrderModel;
import com.lm.farmers.utils.ToastUtils;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class SupplierOrderDeliveryPresenter extends XPresent<SupplierOrderDeliveryActivity> {

    public void getOrderDetail(String id) {
        SupplierOrderModel.getInstance().getOrderDetail(id, new SimpleCallBack<SupplierOrderInfoBean>() {

            @Override
            public void onSuccess(SupplierOrderInfoBean result) {
                if (hasV()) {
                    getV().onGetDetail(result);
                }
            }
        });
    }

    /**
     * The shipping fields go to the model unchanged and in this order. On success the activity
     * gets only a no-argument confirmation. On error the ApiException's message is toasted after
     * the popup closes.
     */
    public void deliveryOrder(Context context,String id, String type, String orderNO, String name, String phone, String prov,
                                       String district, String city) {
        LoadingPopHelper.getInstance().showLoading(context);
        SupplierOrderModel.getInstance().deliveryOrder(id, type, orderNO, name, phone, prov, district, city, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                LoadingPopHelper.getInstance().dismiss();
                if (hasV()) {
                    getV().onConfirmOrder();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LoadingPopHelper.getInstance().dismiss();
                ToastUtils.toast(e.getMessage());
            }
        });
    }


}
