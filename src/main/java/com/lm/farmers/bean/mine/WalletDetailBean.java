/*
 * Holds one wallet movement as read-only strings: create_time, money, money_info, money_left and
 * extra. money_left stays text, so any balance math is done by the caller after parsing.
 */
package com.lm.farmers.bean.mine;

/**
 * One wallet movement.
 */
public class WalletDetailBean {
    private String create_time;
    private String extra;
    private String money;
    private String money_info;
    private String money_left;

    public String getCreate_time() {
        return create_time;
    }

    public String getExtra() {
        return extra;
    }

    public String getMoney() {
        return money;
    }

    public String getMoney_info() {
        return money_info;
    }

    public String getMoney_left() {
        return money_left;
    }
}
