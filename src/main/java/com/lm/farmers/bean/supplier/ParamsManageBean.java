package com.lm.farmers.bean.supplier;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One parameter set of a supplier (brand, maker, producer, proof images).
 * Item type 1 offers delete, 2 offers edit. Serializable, so it can go through an Intent.
 */
public class ParamsManageBean implements MultiItemEntity, Serializable {
    private String attr_value_str;
    private String brand_name;
    private String category_id1;
    private String category_id2;
    private String id;
    private String manufacturer;
    private String producer;
    private List<String> prove_img;
    private int item_type;

    public String getAttrValueStr() {
        return attr_value_str;
    }

    public String getBrandName() {
        return brand_name;
    }

    public String getCategoryId1() {
        return category_id1;
    }

    public String getCategoryId2() {
        return category_id2;
    }

    public String getId() {
        return id;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getProducer() {
        return producer;
    }

    public List<String> getProveImg() {
        return prove_img;
    }

    @Override
    public int getItemType() {
        return item_type;
    }
}
