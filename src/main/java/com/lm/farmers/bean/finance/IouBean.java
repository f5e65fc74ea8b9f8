/*
 * Holds six strings, among them two money values, a day value and its description, each with a
 * getter and setter and null until set.
 */
package com.lm.farmers.bean.finance;

public class IouBean {
    /**
     * Like every field here, edu is a String, so any numeric use needs parsing and a null check
     * first.
     */
    private String edu;

    private String hk_money;

    private String hk_str;

    /**
     * hk_day and hk_day_desc are separate fields, so a raw value and its display text can differ;
     * nothing here keeps them in step.
     */
    private String hk_day;

    private String hk_day_desc;

    private String iou_money;

    public String getHk_day_desc() {
        return hk_day_desc;
    }

    public void setHk_day_desc(String hk_day_desc) {
        this.hk_day_desc = hk_day_desc;
    }

    public String getIou_money() {
        return iou_money;
    }

    public void setIou_money(String iou_money) {
        this.iou_money = iou_money;
    }

    public String getEdu() {
        return edu;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public String getHk_money() {
        return hk_money;
    }

    public void setHk_money(String hk_money) {
        this.hk_money = hk_money;
    }

    public String getHk_str() {
        return hk_str;
    }

    public void setHk_str(String hk_str) {
        this.hk_str = hk_str;
    }

    public String getHk_day() {
        return hk_day;
    }

    public void setHk_day(String hk_day) {
        this.hk_day = hk_day;
    }
}
