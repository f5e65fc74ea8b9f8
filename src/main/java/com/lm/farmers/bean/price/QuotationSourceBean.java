/*
 * Pairs a source id with its display name; both fields are read-only through their getters.
 */
package com.lm.farmers.bean.price;

/**
 * A quotation source.
 */
public class QuotationSourceBean {
    private String id;
    private String source_name;

    public String getId() {
        return id;
    }

    public String getSourceName() {
        return source_name;
    }
}
