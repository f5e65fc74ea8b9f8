/*
 * Models one supplier order row as Gson decodes it: identifiers, creation time, an order goods
 * list, money amounts and three integer status codes. Gson sets the fields directly by their
 * SerializedName keys, so the getters and setters serve only app code that reads or overrides
 * values. Money amounts stay strings and no arithmetic or validation happens here, so formatting
 * and parsing belong to callers. Fields whose key is missing keep Java defaults: null for the
 * strings and the list, 0 for the int codes.
 */
package com.lm.farmers.bean.supplier;

import com.google.gson.annotations.SerializedName;
import com.lm.farmers.bean.order.OrderGoodsBean;

import java.util.List;

/**
 * 供应商：订单列表信息
 */
public class SupplierOrderBean {
    /**
     * The id keys below are held as strings, so comparisons on them are textual, e.g. 10 and 010
     * differ.
     */
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("supplier_order_id")
    private String supplierOrderId;
    @SerializedName("order_goods_id")
    private String orderGoodsId;
    /**
     * No annotation, so this is read from the key type.
     */
    private String type;
    @SerializedName("supplier_id")
    private String supplierId;
    @SerializedName("order_goods_num")
    private String orderGoodsNum;
    @SerializedName("supplier_order_sn")
    private String supplierOrderSn;
    @SerializedName("create_time")
    private String createTime;
    /**
     * Integer status code; a missing status key leaves 0, which cannot be told apart here from a
     * real 0.
     */
    private int status;
    /**
     * Nested goods entries decoded as OrderGoodsBean; the getter returns this same list instance,
     * so changes made through it affect the bean.
     */
    @SerializedName("order_goods")
    private List<OrderGoodsBean> orderGoods;
    /**
     * Amounts from here down are kept as the text the JSON holds, e.g. a value 12.50 stays the
     * string 12.50 rather than a number.
     */
    @SerializedName("order_price")
    private String orderPrice;
    @SerializedName("pay_price")
    private String payPrice; //订单实付金额
    @SerializedName("use_red_packet")
    private String useRedPacket;
    @SerializedName("pay_type")
    private String payType;
    @SerializedName("coupon_free")
    private String couponFree;
    @SerializedName("corporate_payment_price")
    private String corporatePaymentPrice;
    @SerializedName("total_freight_price")
    private String totalFreightPrice;
    @SerializedName("total_unload_price")
    private String totalUnloadPrice;
    /**
     * Gson reads this from the key totalLoadingPrice, while the field and its accessors keep the
     * underscore spelling.
     */
    @SerializedName("totalLoadingPrice")
    private String total_loading_price;
    @SerializedName("should_supplier_price")
    private String shouldSupplierPrice;
    /**
     * Integer code read from payment_status, 0 when the key is absent.
     */
    @SerializedName("payment_status")
    private int paymentStatus;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSupplierOrderSn() {
        return supplierOrderSn;
    }

    public void setSupplierOrderSn(String supplierOrderSn) {
        this.supplierOrderSn = supplierOrderSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderGoodsNum() {
        return orderGoodsNum;
    }

    public void setOrderGoodsNum(String orderGoodsNum) {
        this.orderGoodsNum = orderGoodsNum;
    }

    /**
     * Accessor names follow the field's underscore spelling rather than the JSON key.
     */
    public String getTotal_loading_price() {
        return total_loading_price;
    }

    public void setTotal_loading_price(String total_loading_price) {
        this.total_loading_price = total_loading_price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<OrderGoodsBean> getOrderGoods() {
        return orderGoods;
    }

    public void setOrderGoods(List<OrderGoodsBean> orderGoods) {
        this.orderGoods = orderGoods;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getUseRedPacket() {
        return useRedPacket;
    }

    public void setUseRedPacket(String useRedPacket) {
        this.useRedPacket = useRedPacket;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getCouponFree() {
        return couponFree;
    }

    public void setCouponFree(String couponFree) {
        this.couponFree = couponFree;
    }

    public String getCorporatePaymentPrice() {
        return corporatePaymentPrice;
    }

    public void setCorporatePaymentPrice(String corporatePaymentPrice) {
        this.corporatePaymentPrice = corporatePaymentPrice;
    }

    public String getTotalFreightPrice() {
        return totalFreightPrice;
    }

    public void setTotalFreightPrice(String totalFreightPrice) {
        this.totalFreightPrice = totalFreightPrice;
    }

    public String getTotalUnloadPrice() {
        return totalUnloadPrice;
    }

    public void setTotalUnloadPrice(String totalUnloadPrice) {
        this.totalUnloadPrice = totalUnloadPrice;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierOrderId() {
        return supplierOrderId;
    }

    public void setSupplierOrderId(String supplierOrderId) {
        this.supplierOrderId = supplierOrderId;
    }

    public String getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(String orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    /**
     * Returns the supplier-side status code, held apart from the status field.
     */
    public int getSupplierOrderStatus() {
        return supplierOrderStatus;
    }

    public void setSupplierOrderStatus(int supplierOrderStatus) {
        this.supplierOrderStatus = supplierOrderStatus;
    }

    /**
     * Declared after the accessors; Gson maps by field, so its position does not affect decoding
     * from supplier_order_status.
     */
    @SerializedName("supplier_order_status")
    private int supplierOrderStatus;


    public String getShouldSupplierPrice() {
        return shouldSupplierPrice;
    }

    public void setShouldSupplierPrice(String shouldSupplierPrice) {
        this.shouldSupplierPrice = shouldSupplierPrice;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }
}
