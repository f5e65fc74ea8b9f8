/*
 * Carries the prices of one chart point: opening, closing, highest, lowest and day price as
 * floats, with the day and a settle price as strings; every field is read-only through its getter.
 */
package com.lm.farmers.bean.price;

/**
 * One day of the quotation chart.
 */
public class QuotationChartBean {
    private float closing_price;
    private float day_price;
    private String day_time;
    private float max_price;
    private float min_price;
    private float opening_price;
    /**
     * Unlike the other prices this one is a String, so callers must parse it before any numeric
     * use.
     */
    private String settle_price;

    public float getClosingPrice() {
        return closing_price;
    }

    public float getDayPrice() {
        return day_price;
    }

    public String getDayTime() {
        return day_time;
    }

    public float getMaxPrice() {
        return max_price;
    }

    public float getMinPrice() {
        return min_price;
    }

    public float getOpeningPrice() {
        return opening_price;
    }

    public String getSettlePrice() {
        return settle_price;
    }
}
