/*
 * Holds one notice's title, creation time and full detail text as strings, read through getters
 * only.
 */
package com.lm.farmers.bean;

/**
 * One notice with its full text.
 */
public class MessageInfoBean {
    private String create_time;
    private String detail;
    private String title;

    public String getCreate_time() {
        return create_time;
    }

    public String getDetail() {
        return detail;
    }

    public String getTitle() {
        return title;
    }
}
