package com.lm.farmers.bean.event;

/**
 * A filter change of the staff review lists: action, identity type and keywords.
 */
public class StaffReviewEvent {
    private int action;
    private String keywords;
    private String type;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
