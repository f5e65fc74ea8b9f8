/*
 * Presenter for OrderConfirmActivity covering the checkout steps through ShopModel: loading the
 * confirmation preview, submitting the order, fetching payment info and requesting a face identity
 * certification. getData and confirmOrder take the same goods, coupon, cart and delivery
 * arguments, and confirmOrder adds cost and faceId. Each step answers through its own view
 * callback guarded by hasV().
 */
package com.lm.farmers.shop.presenter;

import com.lm.component_base.base.mvp.contract.XPresent;
import com.lm.farmers.bean.CartChooseBean;
import com.lm.farmers.bean.FacadeBean;
import com.lm.farmers.bean.finance.ApplyIouBean;
import com.lm.farmers.bean.order.OrderConfirmBean;
import com.lm.farmers.bean.order.OrderConfirmResultBean;
import com.lm.farmers.bean.order.OrderPayBean;
import com.lm.farmers.shop.activity.OrderConfirmActivity;
import com.lm.farmers.shop.model.ShopModel;

import health.lm.com.network.bean.WrapperDataBean;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;

import java.util.List;

public class OrderConfirmPresenter extends XPresent<OrderConfirmActivity> {
    public void getData(List<CartChooseBean> goodInfo, String couponId, String cartNo, String formType, String isDeliver, String addrId, String nature) {
        ShopModel.getInstance().orderConfirmInfo(goodInfo, couponId, cartNo, formType, isDeliver, addrId, nature, new SimpleCallBack<WrapperDataBean<OrderConfirmBean>>() {
            @Override
            public void onSuccess(WrapperDataBean<OrderConfirmBean> data) {
                if (hasV()) {
                    getV().onGetPageData(data.getData());
                }
            }
        });
    }

    /**
     * Passes the same seven arguments as getData plus cost and faceId. Only success is forwarded,
     * as the full OrderConfirmResultBean.
     */
    public void confirmOrder(List<CartChooseBean> goodInfo, String couponId, String cartNo, String formType, String isDeliver, String addrId, String nature, String cost, String faceId) {
        ShopModel.getInstance().orderConfirm(goodInfo, couponId, cartNo, formType, isDeliver, addrId, nature, cost, faceId, new SimpleCallBack<OrderConfirmResultBean>() {
            @Override
            public void onSuccess(OrderConfirmResultBean data) {
                if (hasV()) {
                    getV().onConfirmOrder(data);
                }
            }
        });
    }

    public void getPayInfo(String orderId, String type, String payType) {
        ShopModel.getInstance().orderPayInfo(orderId, type, payType, new SimpleCallBack<OrderPayBean>() {
            @Override
            public void onSuccess(OrderPayBean data) {
                if (hasV()) {
                    getV().onGetPayInfo(data);
                }
            }

            // Payment info is the only step in this presenter with an error override, so a failed
            // fetch reaches the view through onGetPayInfoError.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (hasV()) {
                    getV().onGetPayInfoError();
                }
            }
        });
    }

    public void getFaceIdentity(FacadeBean faceData, String bizId) {
        ShopModel.getInstance().getFaceIdentity(faceData, bizId, new SimpleCallBack<ApplyIouBean>() {
            @Override
            public void onSuccess(ApplyIouBean data) {
                if (hasV()) {
                    // Only the certify id is taken from ApplyIouBean and handed on; the rest of
                    // the response is not passed to the view.
                    getV().onGetFaceIdentity(data.getCertify_id());
                }
            }
        });
    }

}
