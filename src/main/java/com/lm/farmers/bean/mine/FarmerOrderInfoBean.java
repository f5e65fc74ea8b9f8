/*
 * Holds settle_todo and settle_done as strings with getters and setters; being text rather than
 * numbers, they must be parsed before any arithmetic.
 */
package com.lm.farmers.bean.mine;

public class FarmerOrderInfoBean {
    private String settle_todo;

    private String settle_done;

    public String getSettle_todo() {
        return settle_todo;
    }

    public void setSettle_todo(String settle_todo) {
        this.settle_todo = settle_todo;
    }

    public String getSettle_done() {
        return settle_done;
    }

    public void setSettle_done(String settle_done) {
        this.settle_done = settle_done;
    }
}
