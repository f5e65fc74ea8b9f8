/*
 * Describes one pay option as strings; is_select is the one writable field, so a caller can move
 * the choice between options.
 */
package com.lm.farmers.bean.order;

/**
 * One pay type to choose. is_select is "1"/"0"; getCheck() reads "1" as chosen.
 */
public class PayListBean {
    private String icon;
    private String is_select;
    private String tips;
    private String title;
    private String type;

    /**
     * Calls equals on the literal, so a null is_select returns false instead of throwing.
     */
    public boolean getCheck() {
        return "1".equals(is_select);
    }

    public String getIcon() {
        return icon;
    }

    public String getIs_select() {
        return is_select;
    }

    public void setIs_select(String is_select) {
        this.is_select = is_select;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
