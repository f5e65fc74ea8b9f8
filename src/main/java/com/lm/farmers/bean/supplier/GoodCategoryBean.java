/*
 * Models a goods category tree: each node gets its id and title once from the constructor, holds a
 * replaceable children list of the same type, and a checked flag the UI can toggle.
 */
package com.lm.farmers.bean.supplier;

import java.util.List;

/**
 * A goods category with its children. checked is local state.
 */
public class GoodCategoryBean {
    private List<GoodCategoryBean> children;
    private String id;
    private String title;
    private boolean checked;

    /**
     * There is no no-argument constructor; children stays null and checked false until set.
     */
    public GoodCategoryBean(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public List<GoodCategoryBean> getChildren() {
        return children;
    }

    public void setChildren(List<GoodCategoryBean> children) {
        this.children = children;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
