package com.lm.farmers.bean.price;

/**
 * One knowledge (Q&A) entry of a list.
 */
public class KnowledgeBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
