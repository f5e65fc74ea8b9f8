package com.lm.farmers.bean;

/**
 * One breeding batch of the hen house, with its date range.
 * isSelect is kept as "1"/"0"; getIsSelect() reads "1" as selected.
 */
public class BreedListBean {
    private String batch;
    private String end_time;
    private String id;
    private String is_select;
    private String start_time;

    public String getBatch() {
        return batch;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getId() {
        return id;
    }

    public boolean getIsSelect() {
        return "1".equals(is_select);
    }

    public void setIsSelect(String is_select) {
        this.is_select = is_select;
    }

    public String getStart_time() {
        return start_time;
    }
}
