/*
 * Carries the supplier's avatar, name, id, number and collection state as read-only strings;
 * collection is a String, not a boolean, so callers compare its text.
 */
package com.lm.farmers.bean.shop;

/**
 * The supplier shown on a supplier shop page.
 */
public class SupplierShopInfoBean {
    private String avatar;
    private String collection;
    private String supplier_id;
    private String supplier_name;
    private String supplier_no;

    public String getAvatar() {
        return avatar;
    }

    public String getCollection() {
        return collection;
    }

    public String getSupplierId() {
        return supplier_id;
    }

    public String getSupplierName() {
        return supplier_name;
    }

    public String getSupplierNo() {
        return supplier_no;
    }
}
