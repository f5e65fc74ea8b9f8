/*
 * Wraps the supplier goods list read from the data key of a JSON response.
 */
package com.lm.farmers.bean.supplier;

import java.util.List;

public class GoodDataListBean {

    private List<SupplierGoodsBean> data;

    public List<SupplierGoodsBean> getData() {
        return data;
    }

    public void setData(List<SupplierGoodsBean> data) {
        this.data = data;
    }
}
