package com.lm.farmers.bean.config;

/**
 * Version check result: the newest version, its download URL and whether the update is forced.
 */
public class AppUpdateBean {
    private String code;
    private String desc;
    private String is_force;
    private String status;
    private String url;
    private String version;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getIs_force() {
        return is_force;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }
}
