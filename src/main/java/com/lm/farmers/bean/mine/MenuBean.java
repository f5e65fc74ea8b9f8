/*
 * Holds one menu entry as four read-only strings; tip_num and link_type stay text, so callers
 * parse or compare them.
 */
package com.lm.farmers.bean.mine;

/**
 * One menu entry of the "mine" page.
 */
public class MenuBean {
    private String image;
    private String link_type;
    private String tip_num;
    private String title;

    public String getImage() {
        return image;
    }

    public String getLink_type() {
        return link_type;
    }

    public String getTip_num() {
        return tip_num;
    }

    public String getTitle() {
        return title;
    }
}
