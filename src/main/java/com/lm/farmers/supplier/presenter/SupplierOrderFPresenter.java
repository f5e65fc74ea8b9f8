/*
 * Presenter for a SupplierOrderChildFragment that pages supplier orders filtered by a status
 * string and marks one order as stocked up. Both calls go through SupplierOrderModel's shared
 * instance.
 */
package com.lm.farmers.supplier.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.supplier.SupplierOrderDataBean;
import com.lm.farmers.supplier.fragment.SupplierOrderChildFragment;
import com.lm.farmers.supplier.model.SupplierOrderModel;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class SupplierOrderFPresenter extends XPresent<SupplierOrderChildFragment> {

    /**
     * Reports through onGetListData with a failure flag: false plus the response's data on
     * success, true plus null on error. In both cases this happens only while hasV() holds.
     */
    public void getOrderList(int page, int pageSize, String status) {
        SupplierOrderModel.getInstance().getOrderList(page, pageSize, status, new SimpleCallBack<SupplierOrderDataBean>() {

            @Override
            public void onSuccess(SupplierOrderDataBean result) {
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

    /**
     * Only success is overridden here, and onStockUp receives nothing from the response.
     */
    public void stockUp(String id) {
        SupplierOrderModel.getInstance().stockUp(id, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                if (hasV()) {
                    getV().onStockUp();
                }
            }
        });
    }

}
