/*
 * Wraps one page of top-up records as a list of nested DataBean rows, each with money, pay_type
 * and time as read-only strings; the list is null until assigned.
 */
package com.lm.farmers.bean.mine;

import java.util.List;

/**
 * A page of top-up records.
 */
public class TopUpDetailBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String money;
        private String pay_type;
        private String time;

        public String getMoney() {
            return money;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getTime() {
            return time;
        }
    }
}
