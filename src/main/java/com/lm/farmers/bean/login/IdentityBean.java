package com.lm.farmers.bean.login;

/**
 * An identity to choose: its type ("1".."6") and title.
 */
public class IdentityBean {
    private String title;
    private String type;

    public IdentityBean(String type, String title) {
        this.type = type;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
