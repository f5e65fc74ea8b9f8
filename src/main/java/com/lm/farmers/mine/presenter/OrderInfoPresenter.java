/*
 * Drives an order detail screen by passing its requests to the shared ShopModel instance and
 * handing each result back to OrderInfoActivity. Every method starts one asynchronous call and
 * delivers the decoded bean from the callback. The view is touched only when hasV() reports one
 * attached, so a response that arrives after the screen is gone is dropped. Only the page-data
 * load reports failure to the view; the other calls react to success alone and leave errors to
 * SimpleCallBack's own handling.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.FacadeBean;
import com.lm.farmers.bean.finance.ApplyIouBean;
import com.lm.farmers.bean.order.OrderInfoBean;
import com.lm.farmers.bean.order.OrderPayBean;
import com.lm.farmers.bean.order.PayTypeBean;
import com.lm.farmers.bean.shop.CheckLuckDrawBean;
import com.lm.farmers.mine.activity.OrderInfoActivity;
import com.lm.farmers.shop.model.ShopModel;

import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

public class OrderInfoPresenter extends XPresent<OrderInfoActivity> {

    /**
     * Loads the order details. On failure it runs super.onError first and then calls
     * onGetPageDataError, so the screen still hears about the failure after the default handling.
     */
    public void getData(String order_no) {
        ShopModel.getInstance().orderInfo(order_no, new SimpleCallBack<OrderInfoBean>() {
            @Override
            public void onSuccess(OrderInfoBean data) {
                if (hasV())
                    getV().onGetPageData(data);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (hasV())
                    getV().onGetPageDataError();
            }
        });
    }

    public void getPayTypeInfo(String ordNo) {
        ShopModel.getInstance().orderPayType(ordNo, new SimpleCallBack<PayTypeBean>() {
            @Override
            public void onSuccess(PayTypeBean data) {
                if (hasV())
                    getV().onGetPayTypeInfo(data);
            }
        });
    }

    /**
     * Sends the chosen payment type and pay password for the order and passes the returned payment
     * data to the view. No onError is overridden, so the view gets no callback when this request
     * fails.
     */
    public void getPayInfo(String ordNo, String type, String payPwd) {
        ShopModel.getInstance().orderPayInfo(ordNo, type, payPwd, new SimpleCallBack<OrderPayBean>() {
            @Override
            public void onSuccess(OrderPayBean data) {
                if (hasV())
                    getV().onGetPayInfo(data);
            }
        });
    }

    public void cancelOrder(String no) {
        ShopModel.getInstance().cancelOrder(no, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (hasV())
                    getV().onCancelOrder();
            }
        });
    }

    public void finishOrder(String no) {
        ShopModel.getInstance().finishOrder(no, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (hasV())
                    getV().onFinishOrder();
            }
        });
    }

    /**
     * Submits the facade data with the pay password and hands the view only the certify id taken
     * from the response, not the whole bean.
     */
    public void getFaceIdentity(final FacadeBean facadeBean, String payPassword) {
        ShopModel.getInstance().getFaceIdentity(facadeBean, payPassword, new SimpleCallBack<ApplyIouBean>() {
            @Override
            public void onSuccess(ApplyIouBean data) {
                if (hasV())
                    getV().onGetFaceIdentity(data.getCertify_id());
            }
        });
    }

    public void checkLuckDraw(String id) {
        ShopModel.getInstance().checkLuckDraw(id, new SimpleCallBack<CheckLuckDrawBean>() {
            @Override
            public void onSuccess(CheckLuckDrawBean data) {
                if (hasV())
                    getV().onCheckLuckDraw(data);
            }
        });
    }

}
