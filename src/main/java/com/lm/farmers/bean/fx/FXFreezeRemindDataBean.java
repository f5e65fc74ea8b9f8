/*
 * Wraps a list of FXFreezeRemindBean items under a data field, null until setData is called.
 */
package com.lm.farmers.bean.fx;

import java.util.List;

public class FXFreezeRemindDataBean {

    private List<FXFreezeRemindBean> data;

    public List<FXFreezeRemindBean> getData() {
        return data;
    }

    public void setData(List<FXFreezeRemindBean> data) {
        this.data = data;
    }
}
