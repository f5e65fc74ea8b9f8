/*
 * Holds one banner's image address and its link, split into link_type and link_url, all read-only
 * strings.
 */
package com.lm.farmers.bean.shop;

/**
 * One banner of the shop home.
 */
public class SwiperListBean {
    private String img_url;
    private String link_type;
    private String link_url;

    public String getImg_url() {
        return img_url;
    }

    public String getLink_type() {
        return link_type;
    }

    public String getLink_url() {
        return link_url;
    }
}
