/*
 * Sends the supplier-order requests of the farmer API, and reports only through the caller's
 * callback. These are a paged list, lookups by supplier_order_id, a single-key update and a
 * delivery submission with courier, driver, vehicle, weight, time and image fields. Each method
 * fills a fresh JSONObject with the current access token from AppModel. It wraps the object with
 * MyApi.generateMessage under the FarmerSupplierOrder module and its own code, then posts it to
 * the shared index path through EasyHttp. An exception while building the body is only printed,
 * and then no request is sent and the callback is never called.
 */
package com.lm.farmers.supplier.model;

import com.lm.farmers.base.AppModel;
import com.lm.farmers.bean.supplier.PaymentInfoBean;
import com.lm.farmers.bean.supplier.SupplierOrderDataBean;
import com.lm.farmers.bean.supplier.SupplierOrderInfoBean;

import health.lm.com.network.EasyHttp;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.request.PostRequest;
import health.lm.com.network.utils.MyApi;

import org.json.JSONObject;

public class SupplierOrderModel {

    /**
     * Lazily created shared instance. It is volatile so the double-checked locking in getInstance
     * never hands out a partly constructed object.
     */
    private static volatile SupplierOrderModel instance;

    /**
     * The first check avoids the lock once the instance exists; the second, inside the lock, stops
     * two racing threads from each creating one.
     */
    public static SupplierOrderModel getInstance() {
        if (instance == null) {
            synchronized (SupplierOrderModel.class) {
                if (instance == null) instance = new SupplierOrderModel();
            }
        }
        return instance;
    }

    /**
     * 供销订单列表
     */
    public void getOrderList(int page, int pageSize, String tag, SimpleCallBack<SupplierOrderDataBean> callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            // page_size and page are sent as JSON numbers. tag is a string, and a null tag is
            // dropped from the body because JSONObject.put removes keys with null values.
            jsonObject.put("page_size", pageSize);
            jsonObject.put("page", page);
            jsonObject.put("tag", tag);
            String json = MyApi.getInstance().generateMessage("FarmerSupplierOrder", "1001", jsonObject);
            PostRequest request = EasyHttp.post("/farmerapi/Index/index").upJson(json);
            request.execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 供销订单备货确认
     */
    public void stockUp(String supplierOrderId,  SimpleCallBack<Object> callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            // Sends only the order id, and the callback is typed with Object, so no specific
            // result bean is expected.
            jsonObject.put("supplier_order_id", supplierOrderId);
            String json = MyApi.getInstance().generateMessage("FarmerSupplierOrder", "1003", jsonObject);
            PostRequest request = EasyHttp.post("/farmerapi/Index/index").upJson(json);
            request.execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 供销订单发货
     *
     * @param sendTime 发货时间
     */
    public void deliveryOrder(String supplierOrderId, String sendExpress, String sendDriverName, String sendDriverMobile, String carNum,
                              String weight, String sendTime,  String carImg, SimpleCallBack<Object> callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Every delivery field is a string passed through unchanged, including sendTime, so
            // any time formatting has to happen before this call. carImg is a single string, not
            // an array like the goods image lists.
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("supplier_order_id", supplierOrderId);
            jsonObject.put("send_express", sendExpress);
            jsonObject.put("send_driver_name", sendDriverName);
            jsonObject.put("send_driver_mobile", sendDriverMobile);
            jsonObject.put("car_num", carNum);
            jsonObject.put("weight", weight);
            jsonObject.put("send_time", sendTime);
            jsonObject.put("car_img", carImg);
            String json = MyApi.getInstance().generateMessage("FarmerSupplierOrder", "1005", jsonObject);
            PostRequest request = EasyHttp.post("/farmerapi/Index/index").upJson(json);
            request.execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 供销订单详情
     */
    public void getOrderDetail(String supplierOrderId, SimpleCallBack<SupplierOrderInfoBean> callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("supplier_order_id", supplierOrderId);
            // Same single-key body as stockUp and getOrderPaymentInfo, told apart only by its code
            // and callback type.
            String json = MyApi.getInstance().generateMessage("FarmerSupplierOrder", "1004", jsonObject);
            PostRequest request = EasyHttp.post("/farmerapi/Index/index").upJson(json);
            request.execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 供销订单待付款
     */
    public void getOrderPaymentInfo(String supplierOrderId, SimpleCallBack<PaymentInfoBean> callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", AppModel.getInstance().getAccess_token());
            jsonObject.put("supplier_order_id", supplierOrderId);
            String json = MyApi.getInstance().generateMessage("FarmerSupplierOrder", "1006", jsonObject);
            PostRequest request = EasyHttp.post("/farmerapi/Index/index").upJson(json);
            request.execute(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
