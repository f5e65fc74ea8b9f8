/*
 * Holds certify_id and need_rz as strings with plain getters and setters; any flag test on need_rz
 * compares text, not a boolean.
 */
package com.lm.farmers.bean.finance;

public class ApplyIouBean {
    private String certify_id;
    private String need_rz;

    public String getCertify_id() {
        return certify_id;
    }

    public void setCertify_id(String certify_id) {
        this.certify_id = certify_id;
    }

    public String getNeed_rz() {
        return need_rz;
    }

    public void setNeed_rz(String need_rz) {
        this.need_rz = need_rz;
    }
}
