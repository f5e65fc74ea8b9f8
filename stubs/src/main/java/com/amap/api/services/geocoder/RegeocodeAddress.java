/*
 * Holds only province, city and district, where the AMap address also carries township, street
 * number and nearby POIs.
 */
package com.amap.api.services.geocoder;

/**
 * Stand-in for the AMap search SDK's reverse-geocoded address.
 */
public class RegeocodeAddress {
    private final String province;
    private final String city;
    private final String district;

    RegeocodeAddress(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
