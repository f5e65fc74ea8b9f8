/*
 * Wraps one page of notices; each nested DataBean gives a title, description, creation time and
 * link fields, all as strings exposed through getters only.
 */
package com.lm.farmers.bean;

import java.util.List;

/**
 * A page of notices.
 */
public class MessageBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String create_time;
        private String description;
        /**
         * link_type and link_url are a pair of separate strings; nothing here checks that a type
         * comes with a URL.
         */
        private String link_type;
        private String link_url;
        private String title;

        public String getCreate_time() {
            return create_time;
        }

        public String getDescription() {
            return description;
        }

        public String getLink_type() {
            return link_type;
        }

        public String getLink_url() {
            return link_url;
        }

        public String getTitle() {
            return title;
        }
    }
}
