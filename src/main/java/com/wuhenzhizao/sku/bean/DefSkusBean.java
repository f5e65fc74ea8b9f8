/*
 * Read-only holder of the default SKU's values; with only getters and no constructor taking them,
 * unset strings read as null and stock as 0.
 */
package com.wuhenzhizao.sku.bean;

/**
 * The SKU shown before the user picks one.
 */
public class DefSkusBean {
    private String price;
    private String sku;
    private String spec_title;
    private int stock;
    private String thumb;

    public String getPrice() {
        return price;
    }

    public String getSku() {
        return sku;
    }

    public String getSpec_title() {
        return spec_title;
    }

    public int getStock() {
        return stock;
    }

    public String getThumb() {
        return thumb;
    }
}
