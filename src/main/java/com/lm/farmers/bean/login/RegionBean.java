package com.lm.farmers.bean.login;

/**
 * A service region: its id and name.
 */
public class RegionBean {
    private String id;
    private String name;

    public RegionBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
