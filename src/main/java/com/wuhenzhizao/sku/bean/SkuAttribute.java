package com.wuhenzhizao.sku.bean;

/**
 * One attribute of a SKU: its name (key) and the value this SKU has for it.
 */
public class SkuAttribute {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
