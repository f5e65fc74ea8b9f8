/*
 * Groups contact entries under one key; each nested ListBean gives a name, a type and a value, all
 * as strings.
 */
package com.lm.farmers.bean;

import java.util.List;

/**
 * A group of contact entries under one key.
 */
public class ContactDataBean {
    private String key;
    private List<ListBean> list;

    public String getKey() {
        return key;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One entry, exposed through getters only, so its three strings are read as stored.
     */
    public static class ListBean {
        private String name;
        private String type;
        private String value;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }
}
