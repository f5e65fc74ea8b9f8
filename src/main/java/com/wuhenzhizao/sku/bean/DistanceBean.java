package com.wuhenzhizao.sku.bean;

import java.io.Serializable;

/**
 * A distance tier of a goods price: distance, extra price and start quantity.
 * Serializable, as SupplierGoodsDetailBean holds it.
 */
public class DistanceBean implements Serializable {
    private String distance;
    private String num;
    private String price;
    private String title;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }
}
