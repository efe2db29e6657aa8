/*
 * Describes one connection inside an ApiActiveYoloListModel: application name, device model,
 * installation id, OS version, platform, a yoloToken and three dates. The dates are kept as plain
 * strings and nothing here parses them, so they hold whatever text was set. Each field starts null
 * and each setter stores its argument unchanged.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

public final class ApiYoloListModel {

    /**
     * Unlike the other fields it has no doc comment, but it is set and read the same way.
     */
    private String applicationName;

    /**
     * dateAccessed
     */
    private String dateAccessed;
    /**
     * dateCreated
     */
    private String dateCreated;
    /**
     * dateExpires
     */
    private String dateExpires;
    /**
     * deviceModel
     */
    private String deviceModel;
    /**
     * installationId
     */
    private String installationId;
    /**
     * osVersion
     */
    private String osVersion;
    /**
     * platform
     */
    private String platform;
    /**
     * yoloToken
     */
    private String yoloToken;

    /**************************************************************************************************
     *
     * GETTERS
     *
     **************************************************************************************************/

    public String getApplicationName() {
        return applicationName;
    }

    public String getDateAccessed() {
        // Returned as raw text, so ordering this against dateCreated or dateExpires needs parsing
        // first, because String.compareTo goes character by character and "9" sorts after "10".
        return dateAccessed;
    }

    public String getDateCreated() {
        // Raw creation date text, or null if never set.
        return dateCreated;
    }

    public String getDateExpires() {
        // No check ties this to dateCreated, so an expiry earlier than the creation date is stored
        // without complaint.
        return dateExpires;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getInstallationId() {
        // Returned as set, so callers matching connections by installation id should compare with
        // equals, not ==.
        return installationId;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPlatform() {
        return platform;
    }

    public String getYoloToken() {
        // Returns the token string exactly as stored, and null until setYoloToken is called.
        return yoloToken;
    }

    /**************************************************************************************************
     *
     * SETTERS
     *
     **************************************************************************************************/

    public void setApplicationName(String applicationName) {
        try {
            this.applicationName = applicationName;
        } catch (ApiYoloListModel$IOException e) {
        }
    }

    public void setDateAccessed(String dateAccessed) {
        try {
            this.dateAccessed = dateAccessed;
        } catch (ApiYoloListModel$IOException e) {
        }
    }

    public void setDateCreated(String dateCreated) {
        try {
            this.dateCreated = dateCreated;
        } catch (ApiYoloListModel$IOException e) {
        }
    }

    public void setDateExpires(String dateExpires) {
        try {
            // Accepts any string, including one that is not a date.
            this.dateExpires = dateExpires;
        } catch (ApiYoloListModel$IOException e) {
        }
    }

    public void setDeviceModel(String deviceModel) {
        try {
            this.deviceModel = deviceModel;
        } catch (ApiYoloListModel$IOException e) {
        }
    }

    public void setInstallationId(String installationId) {
        try {
            // Null is accepted and simply clears the field.
            this.installationId = installationId;
        } catch (ApiYoloListModel$IOException e) {
        }
    }

    public void setOsVersion(String osVersion) {
        try {
            this.osVersion = osVersion;
        } catch (ApiYoloListModel$IOException e) {
        }
    }

    public void setPlatform(String platform) {
        try {
            // Free text, and no set of allowed platform values is checked.
            this.platform = platform;
        } catch (ApiYoloListModel$IOException e) {
        }
    }

    public void setYoloToken(String yoloToken) {
        try {
            // Replaces any earlier token with no check for an empty string.
            this.yoloToken = yoloToken;
        } catch (ApiYoloListModel$IOException e) {
        }
    }
}
