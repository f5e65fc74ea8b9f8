/*
 * Describes one parameter row of a category for a multi-type list adapter: its name, allowed
 * values, required flag, brand, manufacturer and producer. value is the only field with a setter,
 * so it holds the current input while everything else stays read-only.
 */
package com.lm.farmers.bean.supplier;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One goods parameter of a category. Item type 1 or 2 picks the row layout.
 */
public class ParamsBean implements MultiItemEntity {
    private String attr_id;
    private String attr_name;
    private List<String> attr_value;
    private String brand_name;
    private String id;
    /**
     * The required flag is a String, not a boolean, so checks must compare its text.
     */
    private String is_required;
    private int item_type;
    private String manufacturer;
    private String producer;
    private String value;

    public String getAttrId() {
        return attr_id;
    }

    public String getAttrName() {
        return attr_name;
    }

    public List<String> getAttrValue() {
        return attr_value;
    }

    public String getBrandName() {
        return brand_name;
    }

    public String getId() {
        return id;
    }

    public String getIsRequired() {
        return is_required;
    }

    /**
     * Returns item_type unchanged; it is 0 when unset, which matches neither layout type 1 nor 2.
     */
    @Override
    public int getItemType() {
        return item_type;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getProducer() {
        return producer;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
