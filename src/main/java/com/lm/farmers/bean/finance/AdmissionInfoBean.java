/*
 * Carries the corporate finance options with a remark and need_id_num; each option holds a rate, a
 * minimum money, a month count and a check flag.
 */
package com.lm.farmers.bean.finance;

import java.util.List;

/**
 * Corporate finance options and the remark shown above them.
 */
public class AdmissionInfoBean {
    private List<DataBean> data;
    private String need_id_num;
    private String remark;

    public List<DataBean> getData() {
        return data;
    }

    public String getNeed_id_num() {
        return need_id_num;
    }

    public String getRemark() {
        return remark;
    }

    public static class DataBean {
        private String check;
        private String fh_rate;
        private String id;
        private String min_money;
        private String month_num;

        /**
         * True only when check is exactly "1": "1" gives true, while "0", "true" or null give
         * false.
         */
        public boolean getCheck() {
            return "1".equals(check);
        }

        /**
         * Takes the raw string, so a caller marks an option with "1" and any other value reads as
         * unchecked.
         */
        public void setCheck(String check) {
            this.check = check;
        }

        public String getFh_rate() {
            return fh_rate;
        }

        public String getId() {
            return id;
        }

        public String getMin_money() {
            return min_money;
        }

        public String getMonth_num() {
            return month_num;
        }
    }
}
