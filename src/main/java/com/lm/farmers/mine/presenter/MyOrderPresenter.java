/*
 * Drives the purchased-goods order list in MyOrderFragment through ShopModel. It loads pages by
 * type, looks up pay types, fetches pay info, cancels and finishes orders, runs the face identity
 * request and checks the lucky draw for an order. Each method sends a single request, and its
 * success result goes to a dedicated view method behind hasV(). Only the list load also reports
 * errors. The presenter keeps no fields, so it enforces no order among these calls.
 */
package com.lm.farmers.mine.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.FacadeBean;
import com.lm.farmers.bean.finance.ApplyIouBean;
import com.lm.farmers.bean.order.OrderListBean;
import com.lm.farmers.bean.order.OrderPayBean;
import com.lm.farmers.bean.order.PayTypeBean;
import com.lm.farmers.bean.shop.CheckLuckDrawBean;
import com.lm.farmers.mine.fragment.MyOrderFragment;
import com.lm.farmers.shop.model.ShopModel;

import health.lm.com.network.bean.WrapperListDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

/** 所购商品--订单列表 */
public class MyOrderPresenter extends XPresent<MyOrderFragment> {
    /**
     * A loaded page arrives in onGetPageData, but an error is reported through onGetListData(true,
     * null). The fragment therefore has to implement both methods to handle one load.
     */
    public void getData(int type, int page, int pageSize) {
        ShopModel.getInstance().orderList(type, page, pageSize, new SimpleCallBack<WrapperListDataBean<OrderListBean>>() {
            @Override
            public void onSuccess(WrapperListDataBean<OrderListBean> bean) {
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
     * The order id string is the only input, and the PayTypeBean is handed to the fragment as
     * received.
     */
    public void getPayType(String id) {
        ShopModel.getInstance().orderPayType(id, new SimpleCallBack<PayTypeBean>() {
            @Override
            public void onSuccess(PayTypeBean bean) {
                if (hasV()) {
                    getV().onGetPayType(bean);
                }
            }
        });
    }

    /**
     * id, type and submitType go to ShopModel.orderPayInfo as given. The resulting OrderPayBean is
     * passed to onGetPayInfo.
     */
    public void payInfo(String id, String type, String submitType) {
        ShopModel.getInstance().orderPayInfo(id, type, submitType, new SimpleCallBack<OrderPayBean>() {
            @Override
            public void onSuccess(OrderPayBean bean) {
                if (hasV()) {
                    getV().onGetPayInfo(bean);
                }
            }
        });
    }

    /**
     * Cancel and finish both pass only the id and signal success with a no-argument view call; the
     * response body is ignored.
     */
    public void cancelOrder(String id) {
        ShopModel.getInstance().cancelOrder(id, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object bean) {
                if (hasV()) {
                    getV().onCancelOrder();
                }
            }
        });
    }

    public void finishOrder(String id) {
        ShopModel.getInstance().finishOrder(id, new SimpleCallBack<Object>() {
            @Override
            public void onSuccess(Object bean) {
                if (hasV()) {
                    getV().onFinishOrder();
                }
            }
        });
    }

    /**
     * The FacadeBean and name go to ShopModel.getFaceIdentity unchanged.
     */
    public void getFaceIdentity(FacadeBean bean, String name) {
        ShopModel.getInstance().getFaceIdentity(bean, name, new SimpleCallBack<ApplyIouBean>() {
            @Override
            public void onSuccess(ApplyIouBean bean) {
                if (hasV()) {
                    // Inside the callback, bean refers to the ApplyIouBean result, which shadows
                    // the FacadeBean parameter. Only its certify id is forwarded to the fragment.
                    getV().onGetFaceIdentity(bean.getCertify_id());
                }
            }
        });
    }

    /**
     * Checks the lucky draw for one order id and passes the CheckLuckDrawBean on. There is no
     * error override, so a failed check produces no view call.
     */
    public void checkLuckDraw(String orderId) {
        ShopModel.getInstance().checkLuckDraw(orderId, new SimpleCallBack<CheckLuckDrawBean>() {
            @Override
            public void onSuccess(CheckLuckDrawBean bean) {
                if (hasV()) {
                    getV().onCheckLuckDraw(bean);
                }
            }
        });
    }
}
