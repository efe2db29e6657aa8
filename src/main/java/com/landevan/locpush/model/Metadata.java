package com.landevan.locpush.model;

import u6.b_2;

public class Metadata {

    @b_2("uuid")
    private String uuid;

    @b_2("operator_name")
    private String operatorName;

    @b_2("operator_code")
    private String operatorCode;

    @b_2("os_version")
    private Integer osVersion;

    @b_2("application_version")
    private String applicationVersion;

    @b_2("timezone")
    private Integer timezone;

    @b_2("token")
    private String token;

    @b_2("library_version")
    private String libraryVersion;

    @b_2("language")
    private String language;

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLibraryVersion(String libraryVersion) {
        this.libraryVersion = libraryVersion;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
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
