/*
 * Wraps a list of FXFreezeRecordBean items under a field named notice rather than data; it stays
 * null until set.
 */
package com.lm.farmers.bean.fx;

import java.util.List;

public class FXFreezeRecordDataBean {

    private List<FXFreezeRecordBean>notice;

    public List<FXFreezeRecordBean> getNotice() {
        return notice;
    }

    public void setNotice(List<FXFreezeRecordBean> notice) {
        this.notice = notice;
    }
}
