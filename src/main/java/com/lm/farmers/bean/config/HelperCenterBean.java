package com.lm.farmers.bean.config;

/**
 * A help-center article: its title and page URL.
 */
public class HelperCenterBean {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
