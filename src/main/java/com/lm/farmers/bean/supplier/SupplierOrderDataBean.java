/*
 * Wraps the supplier order list read from the data key of a JSON response.
 */
package com.lm.farmers.bean.supplier;

import java.util.List;

public class SupplierOrderDataBean {

    private List<SupplierOrderBean> data;

    public List<SupplierOrderBean> getData() {
        return data;
    }

    public void setData(List<SupplierOrderBean> data) {
        this.data = data;
    }
}
