package com.lm.farmers.bean.price;

/**
 * One knowledge entry shown on the home page.
 */
public class KnowledgeListBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
