package com.lm.farmers.bean.finance;

/**
 * Result of a corporate finance application.
 */
public class AdmissionResultBean {
    private String msg;
    private String status;

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }
}
