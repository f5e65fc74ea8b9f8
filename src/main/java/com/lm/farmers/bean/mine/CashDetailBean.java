/*
 * Wraps one page of withdrawal records as a list of the nested DataBean, each a read-only row of
 * strings for create_time, money, status, str and extra.
 */
package com.lm.farmers.bean.mine;

import java.util.List;

/**
 * A page of withdrawal records.
 */
public class CashDetailBean {
    /**
     * Stays null when no data was set, so callers check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String create_time;
        private String extra;
        private String money;
        private String status;
        private String str;

        public String getCreate_time() {
            return create_time;
        }

        public String getExtra() {
            return extra;
        }

        public String getMoney() {
            return money;
        }

        public String getStatus() {
            return status;
        }

        public String getStr() {
            return str;
        }
    }
}
