/*
 * Wraps a package-private list of FXTeamOrderBean entries under data, null until set.
 */
package com.lm.farmers.bean.fx;

import java.util.List;

public class FXTeamOrderDataBean {
    List<FXTeamOrderBean> data;

    public List<FXTeamOrderBean> getData() {
        return data;
    }

    public void setData(List<FXTeamOrderBean> data) {
        this.data = data;
    }
}
