/*
 * Wraps one page of pre-sale records; each nested DataBean holds an id, name, region, num and
 * out_num as strings, read through getters only.
 */
package com.lm.farmers.bean;

import java.util.List;

/**
 * A page of pre-sale records.
 */
public class PreSaleBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * num and out_num are separate strings; this class does no arithmetic on them.
         */
        private String num;
        private String out_num;
        private String pre_id;
        private String region;

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getOut_num() {
            return out_num;
        }

        public String getPre_id() {
            return pre_id;
        }

        public String getRegion() {
            return region;
        }
    }
}
