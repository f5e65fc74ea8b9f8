/*
 * Describes one collected goods item as read-only strings; price and sales stay text, so a caller
 * formats or parses them, and goods_id ties the row to its goods.
 */
package com.lm.farmers.bean.mine;

/**
 * One collected (favourite) goods.
 */
public class CollectionBean {
    private String goods_id;
    private String price;
    private String sales;
    private String thumb;
    private String title;

    public String getGoods_id() {
        return goods_id;
    }

    public String getPrice() {
        return price;
    }

    public String getSales() {
        return sales;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }
}
