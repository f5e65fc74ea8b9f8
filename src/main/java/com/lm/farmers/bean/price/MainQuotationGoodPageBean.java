/*
 * Wraps a list of QuotationBean entries; the getter returns the stored list itself, not a copy.
 */
package com.lm.farmers.bean.price;

import java.util.List;

public class MainQuotationGoodPageBean {
    private List<QuotationBean> list;

    public List<QuotationBean> getList() {
        return list;
    }

    public void setList(List<QuotationBean> list) {
        this.list = list;
    }
}
