package com.lm.farmers.bean.login;

/**
 * A protocol page the user must read, with a local read flag.
 */
public class ProtocolBean {
    private String title;
    private String url;
    private boolean hasRead;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }
}
