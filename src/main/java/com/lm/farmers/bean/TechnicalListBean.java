/*
 * Wraps one page of technical service entries; each nested DataBean holds a creation time, remark,
 * id and status as strings.
 */
package com.lm.farmers.bean;

import java.util.List;

/**
 * A page of technical service entries.
 */
public class TechnicalListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String create_time;
        private String remark;
        private String skill_id;
        private String status;

        public String getCreate_time() {
            return create_time;
        }

        public String getRemark() {
            return remark;
        }

        public String getSkill_id() {
            return skill_id;
        }

        public String getStatus() {
            return status;
        }

        /**
         * status is the only field with a setter, so it can be changed in place after loading
         * while the others stay read-only.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
