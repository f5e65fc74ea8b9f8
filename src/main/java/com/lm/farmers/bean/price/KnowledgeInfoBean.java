/*
 * Holds one knowledge article as three read-only strings, content, title and update_time, each
 * null until assigned.
 */
package com.lm.farmers.bean.price;

/**
 * One knowledge article with its content.
 */
public class KnowledgeInfoBean {
    private String content;
    private String title;
    private String update_time;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate_time() {
        return update_time;
    }
}
