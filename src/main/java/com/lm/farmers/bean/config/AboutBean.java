/*
 * Plain mutable holder for an about-us text and a logo string; both fields stay null until their
 * setters run.
 */
package com.lm.farmers.bean.config;

public class AboutBean {
    private String about_us;
    private String logo;

    public String getAbout_us() {
        return about_us;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
