/*
 * Fetches payment information for one order id and passes the bean to
 * OrderPaymentInfoActivity.onGetPageData while the view is still attached.
 */
package com.lm.farmers.supplier.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.supplier.PaymentInfoBean;
import com.lm.farmers.supplier.activity.OrderPaymentInfoActivity;
import com.lm.farmers.supplier.model.SupplierOrderModel;

import health.lm.com.network.callback.SimpleCallBack;

public class OrderPaymentInfoPresenter extends XPresent<OrderPaymentInfoActivity> {

    public void getOrderPaymentInfo(String order_id) {
        // There is no onError override, so a failed request never calls back into the activity,
        // and the page keeps whatever it showed before.
        SupplierOrderModel.getInstance().getOrderPaymentInfo(order_id, new SimpleCallBack<PaymentInfoBean>() {
            @Override
            public void onSuccess(PaymentInfoBean bean) {
                if (hasV()) {
                    getV().onGetPageData(bean);
                }
            }
        });

    }
}
