/*
 * Wraps the tab list of the technical service screen; each tab has an id, a title and a selection
 * flag.
 */
package com.lm.farmers.bean;

import java.util.List;

/**
 * Tabs of the technical service screen.
 */
public class TechnicalHeadBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String is_select;
        private String title;

        public String getId() {
            return id;
        }

        /**
         * True only for exactly "1"; "0", null or any other text means unselected.
         */
        public boolean getIsSelect() {
            return "1".equals(is_select);
        }

        public void setIsSelect(String is_select) {
            this.is_select = is_select;
        }

        public String getTitle() {
            return title;
        }
    }
}
