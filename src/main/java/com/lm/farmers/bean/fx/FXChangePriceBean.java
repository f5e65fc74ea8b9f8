/*
 * Holds a commission record's title, money and time as strings, read through getters only.
 */
package com.lm.farmers.bean.fx;

/**
 * One commission record from a price change.
 */
public class FXChangePriceBean {
    private String create_time;
    private String money;
    private String title;

    /**
     * Named in camelCase although the field is create_time.
     */
    public String getCreateTime() {
        return create_time;
    }

    public String getMoney() {
        return money;
    }

    public String getTitle() {
        return title;
    }
}
