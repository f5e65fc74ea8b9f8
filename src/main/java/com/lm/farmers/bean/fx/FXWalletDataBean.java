/*
 * Wraps a package-private list of FXWalletBean entries, null until set.
 */
package com.lm.farmers.bean.fx;

import java.util.List;

public class FXWalletDataBean {

    List<FXWalletBean> data;

    public List<FXWalletBean> getData() {
        return data;
    }

    public void setData(List<FXWalletBean> data) {
        this.data = data;
    }
}
