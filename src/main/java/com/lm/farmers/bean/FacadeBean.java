/*
 * Holds eight strings of face-scan meta info, each returned unchanged by its getter; the class has
 * no setters and no constructor logic.
 */
package com.lm.farmers.bean;

/**
 * Face-scan meta info from the ZIM SDK. Its keys are camelCase, as the SDK writes them.
 */
public class FacadeBean {
    /**
     * The field names are the SDK's camelCase keys, unlike the snake_case names of most beans in
     * this package.
     */
    private String apdidToken;
    private String appName;
    private String appVersion;
    private String bioMetaInfo;
    private String deviceModel;
    private String deviceType;
    private String osVersion;
    private String zimVer;

    public String getApdidToken() {
        return apdidToken;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBioMetaInfo() {
        return bioMetaInfo;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getZimVer() {
        return zimVer;
    }
}
