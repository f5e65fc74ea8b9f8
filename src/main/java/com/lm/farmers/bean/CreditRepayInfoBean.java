/*
 * Holds repayment details as received: an id, an amount, a remaining amount, a day count and a
 * list of payments. Field names match the keys in the sample JSON.
 */
package com.lm.farmers.bean;

import com.lm.farmers.bean.order.PayListBean;

import java.util.List;

public class CreditRepayInfoBean {

    /**
     * tj_id : 2
     * hk_money : 5000.00
     * left_money : 4000
     * hk_day : 3
     * pay_list : [{"order_id":"2022051115603033372","order_sn":"2022051115603033372","final_amount":"3186.20","pay_sn":"","pay_name":"余额结算","pay_amount":"3050.18","edit_time":"1","order_state":"30","pay_code":"balance","order_amount":"3186.20","order_amount_str":"3186.20","state":""}]
     */

    private String tj_id;
    private String hk_money;
    private String left_money;
    private String hk_day;
    /**
     * Each element is a PayListBean built from one object of the pay_list array. The field stays
     * null until it is set.
     */
    private List<PayListBean> pay_list;

    public String getTj_id() {
        return tj_id;
    }

    public void setTj_id(String tj_id) {
        this.tj_id = tj_id;
    }

    public String getHk_money() {
        return hk_money;
    }

    public void setHk_money(String hk_money) {
        this.hk_money = hk_money;
    }

    public String getLeft_money() {
        return left_money;
    }

    public void setLeft_money(String left_money) {
        this.left_money = left_money;
    }

    public String getHk_day() {
        return hk_day;
    }

    public void setHk_day(String hk_day) {
        this.hk_day = hk_day;
    }

    public List<PayListBean> getPay_list() {
        return pay_list;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public void setPay_list(List<PayListBean> pay_list) {
        this.pay_list = pay_list;
    }
}
