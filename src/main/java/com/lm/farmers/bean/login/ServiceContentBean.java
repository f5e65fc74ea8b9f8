/*
 * Models a tree of service content: each item can hold child items of the same type and a list of
 * BrandBean. id, id1, id2, name, name1 and name2 have setters, so callers can fill or rewrite them
 * after the object is built. title, brand and child have getters only.
 */
package com.lm.farmers.bean.login;

import com.lm.farmers.bean.BrandBean;

import java.util.List;

/**
 * A service content item (two levels of category) with its sub-items and brands.
 * selected is local state.
 */
public class ServiceContentBean {
    private List<BrandBean> brand;
    /**
     * child refers back to ServiceContentBean, so items nest to whatever depth the data gives; a
     * leaf has a null or empty list, which any walker must check before descending.
     */
    private List<ServiceContentBean> child;
    private String id;
    private String id1;
    private String id2;
    private String name;
    private String name1;
    private String name2;
    private String title;
    private boolean selected;

    public List<BrandBean> getBrand() {
        return brand;
    }

    public List<ServiceContentBean> getChild() {
        return child;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId1() {
        return id1;
    }

    public void setId1(String id1) {
        this.id1 = id1;
    }

    public String getId2() {
        return id2;
    }

    public void setId2(String id2) {
        this.id2 = id2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
