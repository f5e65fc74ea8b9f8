package com.lm.farmers.bean.price;

import java.util.List;

/**
 * The units to choose from.
 */
public class UnitDataBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
