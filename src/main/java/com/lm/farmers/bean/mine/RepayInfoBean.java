/*
 * Combines hk_money and hk_day strings, a tj_id string and a list of PayListBean items reused from
 * the order package.
 */
package com.lm.farmers.bean.mine;

import com.lm.farmers.bean.order.PayListBean;

import java.util.List;

public class RepayInfoBean {

    //还款金额
    private String hk_money;

    //最后还款日
    private String hk_day;

    private String tj_id;
    /**
     * pay_list is null until set, so a caller showing these entries must check it before
     * iterating.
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

    public String getHk_day() {
        return hk_day;
    }

    public void setHk_day(String hk_day) {
        this.hk_day = hk_day;
    }

    public List<PayListBean> getPay_list() {
        return pay_list;
    }

    public void setPay_list(List<PayListBean> pay_list) {
        this.pay_list = pay_list;
    }
}
