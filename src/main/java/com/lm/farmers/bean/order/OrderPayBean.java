/*
 * Carries payment data for an order: the order number, the amount, a need_pay flag, the pay type,
 * and a field for each provider's payload, which is an Alipay parameter string, an Alipay H5 URL
 * or a WxBean for WeChat.
 */
package com.lm.farmers.bean.order;

import com.google.gson.annotations.SerializedName;
import com.lm.farmers.pay.wxpay.WxBean;

public class OrderPayBean {

    private String order_sn;
    private String pay_price;
    /**
     * Because this is an int, it reads as the Java default 0 when never set, and callers cannot
     * tell a missing value from an explicit 0.
     */
    private int need_pay;

    private String pay_type;
    private String alipay;//返回支付参数
    /**
     * Gson reads the pay_url key into this camelCase field. Renaming the field is harmless, but
     * changing the annotation value changes which key is read.
     */
    @SerializedName("pay_url")
    private String payUrl;//返回支付宝H5跳转地址

    private WxBean wechat;//返回微信参数

    public WxBean getWechat() {
        return wechat;
    }

    public void setWechat(WxBean wechat) {
        this.wechat = wechat;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public int getNeed_pay() {
        return need_pay;
    }

    public void setNeed_pay(int need_pay) {
        this.need_pay = need_pay;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}
