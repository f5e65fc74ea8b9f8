package com.lm.farmers.bean.event;

/**
 * A change of the supplier goods lists: action and search key.
 */
public class SupplierGoodEvent {
    private int action;
    private String searchKey;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
