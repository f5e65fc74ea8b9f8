/*
 * Describes one goods entry as listed in a shop, with price, stock, buy limits, supplier and
 * display data. Every field has a getter only, except num, whose setter lets a caller change the
 * chosen quantity in place. Prices, sales and flags are kept as strings, while the limits,
 * quantity and stock are ints.
 */
package com.lm.farmers.bean.shop;

/**
 * One goods of a shop list.
 */
public class GoodsBean {
    private String id;
    /**
     * is_invoice and is_unload are String flags; no values are checked or converted here.
     */
    private String is_invoice;
    private String is_unload;
    /**
     * The int limits default to 0 when never set; nothing in this class ties min_buy, max_buy, num
     * and sku_stock to each other.
     */
    private int max_buy;
    private int min_buy;
    private int num;
    private String origin;
    /**
     * price and primary_price are strings, so any arithmetic on them needs parsing at the caller.
     */
    private String price;
    private String primary_price;
    private String sales;
    private String service_fee;
    private String sku;
    private int sku_stock;
    private String spec_item_title;
    private String supplier_name;
    private String supplier_no;
    private String thumb;
    private String title;
    private String unit;
    private String use_spec;

    public String getId() {
        return id;
    }

    public String getIs_invoice() {
        return is_invoice;
    }

    public String getIs_unload() {
        return is_unload;
    }

    public int getMax_buy() {
        return max_buy;
    }

    public int getMin_buy() {
        return min_buy;
    }

    public int getNum() {
        return num;
    }

    /**
     * Stores the value as given, with no clamping to min_buy, max_buy or sku_stock.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public String getOrigin() {
        return origin;
    }

    public String getPrice() {
        return price;
    }

    public String getPrimary_price() {
        return primary_price;
    }

    public String getSales() {
        return sales;
    }

    public String getService_fee() {
        return service_fee;
    }

    public String getSku() {
        return sku;
    }

    public int getSku_stock() {
        return sku_stock;
    }

    public String getSpec_item_title() {
        return spec_item_title;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public String getSupplier_no() {
        return supplier_no;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public String getUse_spec() {
        return use_spec;
    }
}
