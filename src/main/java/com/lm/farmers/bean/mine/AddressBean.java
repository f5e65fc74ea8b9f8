/*
 * Carries one stored address as read-only strings: the pro_name, city_name and area_name parts,
 * the address line, all_address, coordinates, and the contact name and mobile. No setters exist,
 * so unset fields stay null.
 */
package com.lm.farmers.bean.mine;

/**
 * A delivery address of the user.
 */
public class AddressBean {
    private String address;
    private String all_address;
    private String area_name;
    private String city_name;
    private String has;
    private String id;
    /**
     * is_def and has are strings, not booleans, so callers compare their text rather than test
     * them directly.
     */
    private String is_def;
    private String latitude;
    private String longitude;
    private String mobile;
    private String name;
    private String pro_name;

    public String getAddress() {
        return address;
    }

    public String getAll_address() {
        return all_address;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getHas() {
        return has;
    }

    public String getId() {
        return id;
    }

    public String getIs_def() {
        return is_def;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPro_name() {
        return pro_name;
    }
}
