/*
 * Holds one SKU combination: its ids, title, thumbnail, prices, stock and commission, all as
 * Strings, plus lists of SkuAttribute and DistanceBean. The getters and setters only read and
 * write fields. getStockNum is the only method that turns a value into a number.
 */
package com.wuhenzhizao.sku.bean;

import android.text.TextUtils;

import java.util.List;

public class SkuCombinationBean {

    /**
     * None of these values is parsed or checked on set; each stays null until its setter is
     * called.
     */
    private String spec_option_id;
    private String spec_item_title;
    private String spec_item_id;
    private String thumb;
    private String sku;
    private String price;
    private String original_price;
    private String stock;
    private String loading_price;
    private String plat_commission;
    private String id;
    /**
     * Returned and stored by reference, so changes to the list are seen through this bean.
     */
    private List<SkuAttribute> attributes;
    private List<DistanceBean> distance_price;

    @Override
    public String toString() {
        // The label is "SkusBean", and distance_price is not included in the text.
        return "SkusBean{spec_option_id='" + spec_option_id + "', spec_item_title='" + spec_item_title + "', spec_item_id='" + spec_item_id + "', thumb='" + thumb + "', sku='" + sku + "', price='" + price + "', original_price='" + original_price + "', stock='" + stock + "', attributes=" + attributes + "', loading_price=" + loading_price + "', plat_commission=" + plat_commission + "', id=" + id + "'}";
    }

    public String getSpec_option_id() {
        return spec_option_id;
    }

    public void setSpec_option_id(String spec_option_id) {
        this.spec_option_id = spec_option_id;
    }

    public String getSpec_item_title() {
        return spec_item_title;
    }

    public void setSpec_item_title(String spec_item_title) {
        this.spec_item_title = spec_item_title;
    }

    public String getSpec_item_id() {
        return spec_item_id;
    }

    public void setSpec_item_id(String spec_item_id) {
        this.spec_item_id = spec_item_id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public List<SkuAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<SkuAttribute> attributes) {
        this.attributes = attributes;
    }

    public String getLoading_price() {
        return loading_price;
    }

    public void setLoading_price(String loading_price) {
        this.loading_price = loading_price;
    }

    public String getPlat_commission() {
        return plat_commission;
    }

    public void setPlat_commission(String plat_commission) {
        this.plat_commission = plat_commission;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * null or "" gives 0; "12" gives 12 and "-1" gives -1; "3.5" or "abc" makes Integer.parseInt
     * throw NumberFormatException.
     */
    public int getStockNum() {
        if (TextUtils.isEmpty(stock)) {
            return 0;
        }

        return Integer.parseInt(stock);
    }

    public List<DistanceBean> getDistance_price() {
        return distance_price;
    }

    public void setDistance_price(List<DistanceBean> distance_price) {
        this.distance_price = distance_price;
    }
}
