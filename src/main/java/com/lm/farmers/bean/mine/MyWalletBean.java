/*
 * Gathers wallet amounts and a status as strings, each with a getter and setter; nothing here
 * parses, totals or checks them.
 */
package com.lm.farmers.bean.mine;

public class MyWalletBean {

    //提现状态
    private String disposit_status;

    //平台可提现额度
    private String money;
    //平台在途额度
    private String toget_money;
    //鸡蛋篮子
    private String basket_money;
    /**
     * Every amount here is a String, so totalling the wallet means parsing each one and deciding
     * what a null or empty value counts as.
     */
    private String red_packet;
    //信用卡余额
    private String credit_money;

    /**
     * disposit_status is text, so code that branches on it compares strings, not integers.
     */
    public String getDisposit_status() {
        return disposit_status;
    }

    public void setDisposit_status(String disposit_status) {
        this.disposit_status = disposit_status;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getToget_money() {
        return toget_money;
    }

    public void setToget_money(String toget_money) {
        this.toget_money = toget_money;
    }

    public String getBasket_money() {
        return basket_money;
    }

    public void setBasket_money(String basket_money) {
        this.basket_money = basket_money;
    }

    public String getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(String red_packet) {
        this.red_packet = red_packet;
    }

    public String getCredit_money() {
        return credit_money;
    }

    public void setCredit_money(String credit_money) {
        this.credit_money = credit_money;
    }
}
