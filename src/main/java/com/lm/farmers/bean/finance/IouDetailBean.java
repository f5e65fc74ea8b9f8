/*
 * Wraps one page of movements; each nested DataBean holds a creation time, an extra text and a
 * money amount as strings.
 */
package com.lm.farmers.bean.finance;

import java.util.List;

/**
 * A page of white-bar (IOU) movements.
 */
public class IouDetailBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String create_time;
        private String extra;
        private String money;

        public String getCreate_time() {
            return create_time;
        }

        public String getExtra() {
            return extra;
        }

        public String getMoney() {
            return money;
        }
    }
}
