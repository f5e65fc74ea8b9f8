package com.lm.farmers.shop;

import static com.lm.farmers.JobSupport.call;
import static com.lm.farmers.supplier.GoodsSetup.token;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lm.farmers.supplier.GoodsSetup;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the order tests start from, made through the backend as the users made it before: approved
 * buyers and suppliers, live goods, addresses, placed orders and the supplier's handling of them.
 */
public final class OrderSetup {
    private OrderSetup() {
    }

    /** A purchaser that staff approved; returns its login session. */
    public static JsonObject buyer(String mobile) throws Exception {
        return GoodsSetup.approved(mobile, "5", "采购" + mobile.substring(7), new JSONArray().put(new JSONObject().put("id", "501").put("name", "鸡蛋")));
    }

    /** A supplier of layer feed that staff approved. */
    public static JsonObject supplier(String mobile, String company) throws Exception {
        return GoodsSetup.supplier(mobile, company, "1", "11");
    }

    /** Goods the supplier published and the platform approved (min_buy 2, stock 100); returns the goods id. */
    public static String goods(JsonObject supplier, String title, String price) throws Exception {
        return GoodsSetup.live(supplier, title, price, GoodsSetup.paramSet(supplier, "山东", "牌" + title, "饲料厂"));
    }

    /** Adds an address as the address screen does; returns its id. */
    public static String address(JsonObject session, String name, String mobile, String address, boolean def) throws Exception {
        call("FarmerAddress", "1002", new JSONObject().put("access_token", token(session)).put("name", name).put("mobile", mobile)
                .put("longitude", "117.02").put("latitude", "36.67").put("address", address).put("is_def", def ? "1" : "0"));
        String id = "";
        for (JsonElement e : call("FarmerAddress", "1001", new JSONObject().put("access_token", token(session))).getAsJsonArray("data")) {
            id = e.getAsJsonObject().get("id").getAsString();
        }
        return id;
    }

    /** The order keys the confirm screen sends for num of goodsId (default address, no coupon). */
    public static JSONObject orderData(JsonObject session, String goodsId, int num, String payType) throws Exception {
        return new JSONObject().put("access_token", token(session))
                .put("car_list", new JSONArray().put(new JSONObject().put("goods_id", goodsId).put("sku", "").put("num", String.valueOf(num))))
                .put("address_id", "0").put("from_type", "1").put("use_red", "0").put("remark", "").put("pay_type", payType)
                .put("certify_id", "").put("coupon_id", "").put("use_money", "0");
    }

    /** Places an order as the confirm screen does; returns {order_id, order_sn}. */
    public static JsonObject order(JsonObject session, String goodsId, int num, String payType) throws Exception {
        return call("FarmerOrder", "1002", orderData(session, goodsId, num, payType));
    }

    /** Places an order and pays it with the balance, which a recharge filled first. */
    public static JsonObject paidOrder(JsonObject session, String mobile, String goodsId, int num, String price) throws Exception {
        JsonObject order = order(session, goodsId, num, "1");
        com.lm.farmers.JobSupport.server.topUp(mobile, price);
        call("FarmerOrder", "1003", new JSONObject().put("access_token", token(session)).put("order_sn", order.get("order_sn").getAsString())
                .put("pay_type", "3").put("certify_id", ""));
        return order;
    }

    /** The supplier's order for the buyer's order. */
    public static JsonObject supplierOrder(JsonObject supplier, String orderId) throws Exception {
        for (JsonElement e : call("FarmerSupplierOrder", "1001", new JSONObject().put("access_token", token(supplier)).put("tag", "")
                .put("page", 1).put("page_size", 50)).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("order_id").getAsString().equals(orderId)) return e.getAsJsonObject();
        }
        throw new AssertionError("no supplier order for " + orderId);
    }

    /** The delivery form as the supplier's delivery screen sends it. */
    public static JSONObject delivery(JsonObject supplier, String supplierOrderId) throws Exception {
        return new JSONObject().put("access_token", token(supplier)).put("supplier_order_id", supplierOrderId)
                .put("send_express", "顺丰物流").put("send_driver_name", "李师傅").put("send_driver_mobile", "13700001111")
                .put("car_num", "鲁A12345").put("weight", "2吨").put("send_time", "2024-05-01 09:00").put("car_img", "http://img.example/car.png");
    }

    /** The supplier stocks up and ships the buyer's order. */
    public static void ship(JsonObject supplier, String orderId) throws Exception {
        String id = supplierOrder(supplier, orderId).get("supplier_order_id").getAsString();
        call("FarmerSupplierOrder", "1003", new JSONObject().put("access_token", token(supplier)).put("supplier_order_id", id));
        call("FarmerSupplierOrder", "1005", delivery(supplier, id));
    }
}
