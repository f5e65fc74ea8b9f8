package com.lm.farmers.bean;

/**
 * A province for the address wheel; the wheel shows its name.
 */
public class ProvinceBean {
    private String name;

    @Override
    public String toString() {
        return name;
    }
}
