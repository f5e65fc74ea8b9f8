package com.lm.farmers.bean.home;

/**
 * A pop-up advert: image, status and where a tap leads.
 */
public class AlertBean {
    private String img;
    private String link_type;
    private String link_url;
    private String status;

    public String getImg() {
        return img;
    }

    public String getLink_type() {
        return link_type;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getStatus() {
        return status;
    }
}
