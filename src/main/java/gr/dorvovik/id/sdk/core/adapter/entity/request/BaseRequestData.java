/*
 * Holds the device and installation details that BaseRequest attaches to requests. BaseRequest
 * takes one instance from InstallationStore and writes the installation id into it on every
 * construction, so all requests built from that store share and mutate this same object.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

public class BaseRequestData {

    private String installationId;
    private String osVersion;
    private String platform;
    private String deviceModel;
    private String appVersion;
    /**
     * Primitive flags, so they read false until set.
     */
    private boolean threeGEnabled;
    private boolean isRooted;

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getInstallationId() {
        return installationId;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * This boolean getter uses the get prefix, while the rooted flag uses isRooted/setRooted. Gson
     * reads the fields directly, so the JSON keys are threeGEnabled and isRooted whatever the
     * accessor names are.
     */
    public boolean getThreeGEnabled() {
        return threeGEnabled;
    }

    public boolean isRooted() {
        return isRooted;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setInstallationId(String installationId) {
        this.installationId = installationId;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRooted(boolean rooted) {
        isRooted = rooted;
    }

    public void setThreeGEnabled(boolean threeGEnabled) {
        this.threeGEnabled = threeGEnabled;
    }

    @Override
    public String toString() {
        // Booleans are printed inside single quotes like the strings, for example
        // threeGEnabled='false'.
        return "BaseRequestData{" +
                "installationId='" + installationId + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", platform='" + platform + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", threeGEnabled='" + threeGEnabled + '\'' +
                ", isRooted='" + isRooted + '\'' +
                '}';
    }
}
