package com.wuhenzhizao.sku.bean;

/**
 * One attribute value of a SKU.
 */
public class SkuAttribute {
    private String value;

    public String getValue() {
        return value;
    }
}
