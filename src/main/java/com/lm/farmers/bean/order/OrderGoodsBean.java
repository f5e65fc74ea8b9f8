/*
 * Describes one goods line of an order: identifiers, title, thumbnail, spec text, quantity, prices
 * and flag-like strings, all held as text. Apart from getPrice, every accessor reads or writes its
 * field directly. getPrice falls back to loading_price when price is empty, so what it returns can
 * differ from what setPrice stored.
 */
package com.lm.farmers.bean.order;

import android.text.TextUtils;

public class OrderGoodsBean {
    private String order_goods_id;
    private String goods_id;
    private String title;
    private String thumb;
    private String spec_item_title;
    private String num;
    private String price;
    /**
     * getPrice does not consult this field; only loading_price serves as its fallback.
     */
    private String total_loading_price;
    private String loading_price;

    private String origin;
    private String supplier_no;
    private String weight;
    private String is_invoice;
    private String is_unload;


    public String getOrder_goods_id() {
        return order_goods_id;
    }

    public void setOrder_goods_id(String order_goods_id) {
        this.order_goods_id = order_goods_id;
    }

    public String getPrice() {
        // TextUtils.isEmpty treats null and "" alike. With price null and loading_price "12.50"
        // the result is "12.50". With price "" and loading_price null the stored "" comes back. A
        // non-empty price such as "8" wins whatever loading_price holds.
        if (TextUtils.isEmpty(price) && !TextUtils.isEmpty(loading_price)) {
            return loading_price;
        }
        return price;
    }

    /**
     * Stores the raw value, so setting null or "" turns the loading_price fallback in getPrice
     * back on.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSpec_item_title() {
        return spec_item_title;
    }

    public void setSpec_item_title(String spec_item_title) {
        this.spec_item_title = spec_item_title;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTotal_loading_price() {
        return total_loading_price;
    }

    public void setTotal_loading_price(String total_loading_price) {
        this.total_loading_price = total_loading_price;
    }

    /**
     * Returns loading_price unchanged, even while getPrice is returning it in place of price.
     */
    public String getLoading_price() {
        return loading_price;
    }

    public void setLoading_price(String loading_price) {
        this.loading_price = loading_price;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getSupplier_no() {
        return supplier_no;
    }

    public void setSupplier_no(String supplier_no) {
        this.supplier_no = supplier_no;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getIs_invoice() {
        return is_invoice;
    }

    public void setIs_invoice(String is_invoice) {
        this.is_invoice = is_invoice;
    }

    public String getIs_unload() {
        return is_unload;
    }

    public void setIs_unload(String is_unload) {
        this.is_unload = is_unload;
    }
}
