/*
 * Pairs a parameter id with a name and a value; name and value have setters so they can be edited,
 * while attr_id stays read-only.
 */
package com.lm.farmers.bean.supplier;

import java.io.Serializable;

/**
 * A parameter name with its value. Serializable, as SupplierGoodsDetailBean holds it.
 */
public class ParamsSimpleBean implements Serializable {
    /**
     * attr_id has no setter, so an instance built in code keeps it null.
     */
    private String attr_id;
    private String attr_name;
    private String attr_value;

    public String getAttrId() {
        return attr_id;
    }

    public String getAttrName() {
        return attr_name;
    }

    public void setAttrName(String attr_name) {
        this.attr_name = attr_name;
    }

    public String getAttrValue() {
        return attr_value;
    }

    public void setAttrValue(String attr_value) {
        this.attr_value = attr_value;
    }
}
