package com.lm.farmers.bean.shop;

/**
 * One prize of a lucky draw; type 1 = red pack, 2 = coupon.
 */
public class LuckDrawBean {
    private String id;
    private String money;
    private String title;
    private int type;

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
