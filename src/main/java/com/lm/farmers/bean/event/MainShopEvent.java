package com.lm.farmers.bean.event;

/**
 * Tells the shop page which sort to apply.
 */
public class MainShopEvent {
    private int sort;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
