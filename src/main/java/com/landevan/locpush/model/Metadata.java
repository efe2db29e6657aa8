/*
 * Collects operator, OS and application version, timezone, push token, library version and
 * language for Gson to serialize under snake_case keys. The class has setters only, so code writes
 * it out and never reads it back. Every field is a reference type, so anything left unset stays
 * null and a default Gson omits it.
 */
package com.landevan.locpush.model;

import com.google.gson.annotations.SerializedName;

public class Metadata {

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("operator_name")
    private String operatorName;

    @SerializedName("operator_code")
    private String operatorCode;

    /**
     * osVersion and timezone are Integers, so callers must pass numbers rather than strings such
     * as a version name.
     */
    @SerializedName("os_version")
    private Integer osVersion;

    @SerializedName("application_version")
    private String applicationVersion;

    @SerializedName("timezone")
    private Integer timezone;

    @SerializedName("token")
    private String token;

    @SerializedName("library_version")
    private String libraryVersion;

    @SerializedName("language")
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
