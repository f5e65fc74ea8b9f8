/*
 * Wraps one page of movements of a corporate finance record; each nested DataBean holds times,
 * amounts, a money description and a type, all strings.
 */
package com.lm.farmers.bean.finance;

import java.util.List;

/**
 * A page of movements of one corporate finance record.
 */
public class CorporateFinanceDetailBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String create_time;
        private String end_day;
        /**
         * money and fh_money are separate amounts kept as text; nothing here adds them or checks
         * their format.
         */
        private String fh_money;
        private String money;
        private String money_desc;
        private String type;

        public String getCreate_time() {
            return create_time;
        }

        public String getEnd_day() {
            return end_day;
        }

        public String getFh_money() {
            return fh_money;
        }

        public String getMoney() {
            return money;
        }

        public String getMoney_desc() {
            return money_desc;
        }

        public String getType() {
            return type;
        }
    }
}
