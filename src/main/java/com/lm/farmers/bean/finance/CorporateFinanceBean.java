/*
 * Wraps one page of corporate finance records; each nested DataBean holds an id, a money amount
 * and an end day, all as strings with no parsing here.
 */
package com.lm.farmers.bean.finance;

import java.util.List;

/**
 * A page of corporate finance records.
 */
public class CorporateFinanceBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String end_day;
        private String id;
        private String money;

        public String getEnd_day() {
            return end_day;
        }

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }
    }
}
