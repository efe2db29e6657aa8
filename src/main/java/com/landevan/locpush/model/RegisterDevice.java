/*
 * Gathers device, OS, application and network details into one object, and Gson writes its fields
 * under the annotated snake_case keys. Only setters exist. The boxed fields stay null until set,
 * while the single primitive flag, sent as from_app_launch, always appears and defaults to false.
 * Two setters convert Boolean arguments: setIsIdle turns them into 1 or 0, and isDeviceOnline
 * unboxes them into the primitive flag.
 */
package com.landevan.locpush.model;

import com.google.gson.annotations.SerializedName;

public class RegisterDevice {

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("model")
    private String model;

    @SerializedName("manufacturer")
    private String manufacturer;

    @SerializedName("device_type")
    private Integer deviceType;

    @SerializedName("os")
    private Integer os;

    @SerializedName("os_version")
    private Integer osVersion;

    @SerializedName("application_id")
    private Integer applicationId;

    @SerializedName("application_secret")
    private String applicationSecret;

    @SerializedName("token")
    private String token;

    @SerializedName("language")
    private String language;

    @SerializedName("timezone")
    private Integer timezone;

    @SerializedName("application_version")
    private String applicationVersion;

    @SerializedName("network_type")
    private String networkType;

    /**
     * Stored as an Integer code rather than a boolean, so the JSON carries is_idle as 1 or 0.
     */
    @SerializedName("is_idle")
    private Integer isIdle;

    @SerializedName("operator_name")
    private String operatorName;

    @SerializedName("operator_code")
    private String operatorCode;

    @SerializedName("library_version")
    private String libraryVersion;

    /**
     * The JSON key is from_app_launch, while the field and its setter are named for being online;
     * both names refer to this one value.
     */
    @SerializedName("from_app_launch")
    private boolean isDeviceOnline;

    /**
     * Named like a query but acts as a setter; a null argument throws NullPointerException when it
     * is unboxed into the primitive field.
     */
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

    /**
     * Maps true to 1 and false to 0; as with isDeviceOnline, a null Boolean throws
     * NullPointerException during unboxing.
     */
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
