package com.lm.farmers.bean;

/**
 * Result of a pre-sale submission.
 */
public class PreSaleSuBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
