/*
 * Wraps a list of FXTeamBean entries under data, null until set.
 */
package com.lm.farmers.bean.fx;

import java.util.List;

public class FXTeamDataBean {

    private List<FXTeamBean> data;

    public List<FXTeamBean> getData() {
        return data;
    }

    public void setData(List<FXTeamBean> data) {
        this.data = data;
    }
}
