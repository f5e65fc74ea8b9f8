package com.lm.farmers.bean.event;

/**
 * A change to quotations: action 2 = new date, 1 = edited in a category, -1 = deleted (id),
 * 0 = published.
 */
public class QuotationEvent {
    private int action;
    private String categoryId;
    private String date;
    private String id;

    public QuotationEvent(int action, String id, String categoryId, String date) {
        this.action = action;
        this.id = id;
        this.categoryId = categoryId;
        this.date = date;
    }

    public int getAction() {
        return action;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }
}
