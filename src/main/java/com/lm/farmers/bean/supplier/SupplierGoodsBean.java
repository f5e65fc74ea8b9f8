/*
 * Holds one supplier goods entry: two ids, title, thumb, price, sales, stock, status, examine
 * status and remark. Every field is a read-only String, including stock and sales, so numeric
 * checks need parsing. id and goods_id are separate fields and are never derived from each other
 * here.
 */
package com.lm.farmers.bean.supplier;

/**
 * One goods of the supplier's goods lists.
 */
public class SupplierGoodsBean {
    private String examine_status;
    private String goods_id;
    private String id;
    private String price;
    private String remark;
    private String sales;
    private String status;
    private String stock;
    private String thumb;
    private String title;

    public String getExamine_status() {
        return examine_status;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getSales() {
        return sales;
    }

    public String getStatus() {
        return status;
    }

    public String getStock() {
        return stock;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }
}
