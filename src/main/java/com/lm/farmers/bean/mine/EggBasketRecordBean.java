/*
 * Represents one egg-basket movement as read-only strings: create_time, the driver's name and
 * mobile, num, num_info and extra. Nothing here parses num.
 */
package com.lm.farmers.bean.mine;

/**
 * One egg-basket movement.
 */
public class EggBasketRecordBean {
    private String create_time;
    private String driver_mobile;
    private String driver_name;
    private String extra;
    private String num;
    private String num_info;

    public String getCreate_time() {
        return create_time;
    }

    public String getDriver_mobile() {
        return driver_mobile;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public String getExtra() {
        return extra;
    }

    public String getNum() {
        return num;
    }

    public String getNum_info() {
        return num_info;
    }
}
