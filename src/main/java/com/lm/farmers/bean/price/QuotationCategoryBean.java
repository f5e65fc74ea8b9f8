/*
 * Holds one quotation category and, through cat_mill, a nested list of entries of the same type,
 * so one class serves both levels of the tree. Only cat_name, id and selected can be changed after
 * construction; the other fields have getters alone.
 */
package com.lm.farmers.bean.price;

import java.util.List;

/**
 * A quotation category with its mills. selected is local state.
 */
public class QuotationCategoryBean {
    /**
     * Null until set; getCatMill hands out this list reference itself, so changes a caller makes
     * to it show up here.
     */
    private List<QuotationCategoryBean> cat_mill;
    private String cat_name;
    private String id;
    private String name;
    private String unit;
    private boolean selected;

    public List<QuotationCategoryBean> getCatMill() {
        return cat_mill;
    }

    public String getCatName() {
        return cat_name;
    }

    public void setCatName(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
