/*
 * Carries a goods category pair and two attribute lists, filled by Gson from snake_case JSON keys
 * through its SerializedName annotations; the accessors only read and replace fields.
 */
package com.lm.farmers.bean.supplier;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupplierGoodsConfigBean {

    @SerializedName("category_id1")
    private String categoryId1;
    @SerializedName("category_id2")
    private String categoryId2;
    /**
     * No annotation here, so Gson reads this list from the key attr, the field's own name, and
     * leaves it null when that key is absent.
     */
    private List<ParamsBean> attr;
    @SerializedName("fixed_attr")
    private List<ParamsBean> fixedAttr;

    public String getCategoryId1() {
        return categoryId1;
    }

    public void setCategoryId1(String categoryId1) {
        this.categoryId1 = categoryId1;
    }

    public String getCategoryId2() {
        return categoryId2;
    }

    public void setCategoryId2(String categoryId2) {
        this.categoryId2 = categoryId2;
    }

    public List<ParamsBean> getAttr() {
        return attr;
    }

    public void setAttr(List<ParamsBean> attr) {
        this.attr = attr;
    }

    public List<ParamsBean> getFixedAttr() {
        return fixedAttr;
    }

    public void setFixedAttr(List<ParamsBean> fixedAttr) {
        this.fixedAttr = fixedAttr;
    }
}
