/*
 * Wraps the list of egg types to choose from; each nested DataBean carries a title, a type and a
 * unit, all strings, exposed through getters only with no checks.
 */
package com.lm.farmers.bean;

import java.util.List;

/**
 * The egg types (or sold-egg types) to choose from.
 */
public class EggsInfoTypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String type;
        private String unit;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUnit() {
            return unit;
        }
    }
}
