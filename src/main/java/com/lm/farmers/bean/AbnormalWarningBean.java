package com.lm.farmers.bean;

/**
 * One abnormal-warning entry of the hen house: its text and time.
 */
public class AbnormalWarningBean {
    private String create_time;
    private String remark;

    public String getCreate_time() {
        return create_time;
    }

    public String getRemark() {
        return remark;
    }
}
