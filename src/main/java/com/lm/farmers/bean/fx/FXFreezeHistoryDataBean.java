/*
 * Wraps a list of FXFreezeHistoryBean records under a data field; the list is null until set.
 */
package com.lm.farmers.bean.fx;

import java.util.List;

public class FXFreezeHistoryDataBean {

    private List<FXFreezeHistoryBean> data;

    public List<FXFreezeHistoryBean> getData() {
        return data;
    }

    public void setData(List<FXFreezeHistoryBean> data) {
        this.data = data;
    }
}
