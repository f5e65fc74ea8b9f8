/*
 * Holds one identity application as read-only data: every field is private with only a getter, so
 * nothing in the class assigns a value and each unset field stays null. Nested lists of BatchBean
 * and ServiceContentBean carry the repeated parts. Each camelCase getter maps one to one onto its
 * snake_case field.
 */
package com.lm.farmers.bean.login;

import com.lm.farmers.bean.BatchBean;

import java.util.List;

/**
 * An identity application (planter, breeder, supplier or service provider) with its details.
 */
public class AuthBean {
    private String address;
    private String address_name;
    private String avatar;
    /**
     * The getter hands back this same list instance, so a caller that adds or removes items
     * changes the bean itself; the same holds for business, content_value and region_value.
     */
    private List<BatchBean> batch_value;
    private String breeding_num;
    private List<String> business;
    private String company_license;
    private String company_mobile;
    private String company_name;
    /**
     * content_value and region_value share the ServiceContentBean type, whose own child lists let
     * each entry nest further items.
     */
    private List<ServiceContentBean> content_value;
    private String corporation_mobile;
    private String corporation_name;
    private String examine_status;
    private String id;
    private String id_back;
    private String id_face;
    /**
     * Coordinates are kept as strings, so a caller that needs numbers must parse them and handle
     * null when the field was never set.
     */
    private String latitude;
    private String longitude;
    private String mobile;
    private String name;
    private String nickname;
    private List<ServiceContentBean> region_value;
    private String site_img;
    private String type;
    private String type_html;

    public String getAddress() {
        return address;
    }

    public String getAddressName() {
        return address_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<BatchBean> getBatchValue() {
        return batch_value;
    }

    public String getBreedingNum() {
        return breeding_num;
    }

    public List<String> getBusiness() {
        return business;
    }

    public String getCompanyLicense() {
        return company_license;
    }

    public String getCompanyMobile() {
        return company_mobile;
    }

    public String getCompanyName() {
        return company_name;
    }

    public List<ServiceContentBean> getContentValue() {
        return content_value;
    }

    public String getCorporationMobile() {
        return corporation_mobile;
    }

    public String getCorporationName() {
        return corporation_name;
    }

    public String getExamineStatus() {
        return examine_status;
    }

    public String getId() {
        return id;
    }

    public String getIdBack() {
        return id_back;
    }

    public String getIdFace() {
        return id_face;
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

    public String getNickname() {
        return nickname;
    }

    public List<ServiceContentBean> getRegionValue() {
        return region_value;
    }

    public String getSiteImg() {
        return site_img;
    }

    public String getType() {
        return type;
    }

    public String getTypeHtml() {
        return type_html;
    }
}
