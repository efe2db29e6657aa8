package com.landevan.locpush.model;

import u6.b_2;

public class RegisterDevice {

    @b_2("uuid")
    private String uuid;

    @b_2("device_id")
    private String deviceId;

    @b_2("model")
    private String model;

    @b_2("manufacturer")
    private String manufacturer;

    @b_2("device_type")
    private Integer deviceType;

    @b_2("os")
    private Integer os;

    @b_2("os_version")
    private Integer osVersion;

    @b_2("application_id")
    private Integer applicationId;

    @b_2("application_secret")
    private String applicationSecret;

    @b_2("token")
    private String token;

    @b_2("language")
    private String language;

    @b_2("timezone")
    private Integer timezone;

    @b_2("application_version")
    private String applicationVersion;

    @b_2("network_type")
    private String networkType;

    @b_2("is_idle")
    private Integer isIdle;

    @b_2("operator_name")
    private String operatorName;

    @b_2("operator_code")
    private String operatorCode;

    @b_2("library_version")
    private String libraryVersion;

    @b_2("from_app_launch")
    private boolean isDeviceOnline;

    public void isDeviceOnline(Boolean isDeviceOnline) {
        this.isDeviceOnline = isDeviceOnline;
    }

    public void setApplicationId(Integer applicationId) {
        this.applicationId = applicationId;
    }

    public void setApplicationSecret(String applicationSecret) {
        this.applicationSecret = applicationSecret;
    }

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public void setIsIdle(Boolean idle) {
        this.isIdle = idle ? 1 : 0;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLibraryVersion(String libraryVersion) {
        this.libraryVersion = libraryVersion;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOs(Integer os) {
        this.os = os;
    }

    public void setOsVersion(Integer osVersion) {
        this.osVersion = osVersion;
    }

    public void setTimezone(Integer timezone) {
        this.timezone = timezone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
