/*
 * Holds the data shown when confirming an order: the delivery address, the goods being bought, a
 * list of CouponBean entries, a list of PayListBean entries, and a set of price figures and tip
 * texts such as dispatch and freight amounts. Every value except the address and the lists is
 * stored as text. The class neither parses nor sums any amount, so any total must be set from
 * outside. Each field has a plain getter and setter that read or write it directly, with no
 * validation and no calls between members, so the order of calls does not matter.
 */
package com.lm.farmers.bean.order;

import com.lm.farmers.bean.mine.AddressBean;
import com.lm.farmers.bean.mine.CouponBean;
import com.lm.farmers.bean.shop.GoodsBean;

import java.util.List;

/**
 * Declares no constructor, so the implicit no-arg one leaves every field null until a setter or a
 * deserializer fills it.
 */
public class OrderConfirmBean {
    /**
     * A nested object that stays null if never set, so callers must check it before reading
     * address details.
     */
    private AddressBean address;
    /**
     * Money values like this one are plain strings that nothing here checks. Callers converting
     * them to numbers must handle null, empty or non-numeric text.
     */
    private String dispatch_price;//	配送费
    private String dispatch_tips;//	配送费提示
    private String service_fee_text;//	服务费文字
    private String pay_price;
    private List<PayListBean> pay_list;

    private String red_packet;//红包余额
    private String total_price;//订单总价
    private String goods_price;//商品总价
    private String freight_text;
    private String total_unload_price;//计算装卸费的商品总价
    private String total_freight_price;//计算运费的商品总价
    private String no_credit_str;
    private String no_voi_str;// 忽略完税价格提示
    private String all_primary_price;
    private String red_tips;

    /**
     * The bean never tests this value, so both null and an empty string reach callers unchanged
     * and the used or unused decision rests with them.
     */
    private String coupon_id;//是否使用优惠券 空-未使用，有值-已使用
    private String coupon_free;//优惠券金额

    private String use_money_packet;
    private String money_tips;
    /**
     * The list getters return the stored list itself, not a copy, so adding or removing items
     * through them changes this bean.
     */
    private List<CouponBean> coupon_list;
    private List<GoodsBean> goods_list;

    public String getMoney_tips() {
        return money_tips;
    }

    public void setMoney_tips(String money_tips) {
        this.money_tips = money_tips;
    }

    public String getUse_money_packet() {
        return use_money_packet;
    }

    public void setUse_money_packet(String use_money_packet) {
        this.use_money_packet = use_money_packet;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_free() {
        return coupon_free;
    }

    public void setCoupon_free(String coupon_free) {
        this.coupon_free = coupon_free;
    }

    public String getAll_primary_price() {
        return all_primary_price;
    }

    public void setAll_primary_price(String all_primary_price) {
        this.all_primary_price = all_primary_price;
    }


    public String getNo_voi_str() {
        return no_voi_str;
    }

    public void setNo_voi_str(String no_voi_str) {
        this.no_voi_str = no_voi_str;
    }


    public String getRed_tips() {
        return red_tips;
    }

    public void setRed_tips(String red_tips) {
        this.red_tips = red_tips;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public List<GoodsBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsBean> goods_list) {
        this.goods_list = goods_list;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(String red_packet) {
        this.red_packet = red_packet;
    }

    public String getDispatch_price() {
        return dispatch_price;
    }

    public void setDispatch_price(String dispatch_price) {
        this.dispatch_price = dispatch_price;
    }

    public String getDispatch_tips() {
        return dispatch_tips;
    }

    public void setDispatch_tips(String dispatch_tips) {
        this.dispatch_tips = dispatch_tips;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public List<PayListBean> getPay_list() {
        return pay_list;
    }

    public void setPay_list(List<PayListBean> pay_list) {
        this.pay_list = pay_list;
    }

    public String getFreight_text() {
        return freight_text;
    }

    public void setFreight_text(String freight_text) {
        this.freight_text = freight_text;
    }

    public String getTotal_unload_price() {
        return total_unload_price;
    }

    public void setTotal_unload_price(String total_unload_price) {
        this.total_unload_price = total_unload_price;
    }

    public String getTotal_freight_price() {
        return total_freight_price;
    }

    public void setTotal_freight_price(String total_freight_price) {
        this.total_freight_price = total_freight_price;
    }

    public String getNo_credit_str() {
        return no_credit_str;
    }

    public void setNo_credit_str(String no_credit_str) {
        this.no_credit_str = no_credit_str;
    }

    public String getService_fee_text() {
        return service_fee_text;
    }

    public void setService_fee_text(String service_fee_text) {
        this.service_fee_text = service_fee_text;
    }

    public List<CouponBean> getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(List<CouponBean> coupon_list) {
        this.coupon_list = coupon_list;
    }
}
