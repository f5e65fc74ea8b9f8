/*
 * Carries the data of one supplier goods for editing: title, category ids, base parameter id, two
 * parameter lists, description and thumb image lists, distance-based prices, flags, minimum buy,
 * price and stock. Every field is a String or List with a getter only. Java serialization walks
 * the whole object graph, so each list element, ParamsSimpleBean and DistanceBean alike, must
 * itself be serializable.
 */
package com.lm.farmers.bean.supplier;

import com.wuhenzhizao.sku.bean.DistanceBean;

import java.io.Serializable;
import java.util.List;

/**
 * Goods of a supplier, as loaded into the publish form. Serializable, so it can go
 * through an Intent.
 */
public class SupplierGoodsDetailBean implements Serializable {
    private String basic_attr_id;
    private String category_id1;
    private String category_id2;
    /**
     * crux_attr and self_attr are two separate ParamsSimpleBean lists with no link between them
     * here.
     */
    private List<ParamsSimpleBean> crux_attr;
    private List<String> description;
    /**
     * Each entry is a DistanceBean from the com.wuhenzhizao.sku library.
     */
    private List<DistanceBean> distance_price;
    private String is_invoice;
    private String is_unload;
    /**
     * min_buy is a String here, unlike the int min_buy of the shop beans.
     */
    private String min_buy;
    private String price;
    private List<ParamsSimpleBean> self_attr;
    private String stock;
    private List<String> thumb;
    private String title;

    public String getBasicAttrId() {
        return basic_attr_id;
    }

    public String getCategoryId1() {
        return category_id1;
    }

    public String getCategoryId2() {
        return category_id2;
    }

    public List<ParamsSimpleBean> getCruxAttr() {
        return crux_attr;
    }

    public List<String> getDescription() {
        return description;
    }

    public List<DistanceBean> getDistancePrice() {
        return distance_price;
    }

    public String getIsInvoice() {
        return is_invoice;
    }

    public String getIsUnload() {
        return is_unload;
    }

    public String getMinBuy() {
        return min_buy;
    }

    public String getPrice() {
        return price;
    }

    public List<ParamsSimpleBean> getSelfAttr() {
        return self_attr;
    }

    public String getStock() {
        return stock;
    }

    public List<String> getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }
}
