/*
 * Holds one information article as read-only strings; content, create_time and source_name come
 * out through camelCase getters, and unset fields stay null.
 */
package com.lm.farmers.bean.price;

/**
 * One industry information article.
 */
public class InformationBean {
    private String content;
    private String create_time;
    private String id;
    private String source_name;
    private String title;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getSourceName() {
        return source_name;
    }

    public String getTitle() {
        return title;
    }
}
