package com.lm.farmers.bean.mine;

import java.util.List;

/**
 * Reference values shown as an example of the breeding data.
 */
public class ReferenceDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String val;

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }
    }
}
