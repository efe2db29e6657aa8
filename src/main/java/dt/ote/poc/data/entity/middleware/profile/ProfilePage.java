/*
 * Profile page payload that Gson reads on top of BaseResponse: avatar and name strings, a string
 * label map and a nested Settings object. The accessors only store and return references.
 */
package dt.ote.poc.data.entity.middleware.profile;

import com.google.gson.annotations.SerializedName;
import dt.ote.poc.data.entity.middleware.associations.BaseResponse;

import java.util.HashMap;

public final class ProfilePage extends BaseResponse {

    @SerializedName("avatar")
    private String avatar;

    /**
     * Declared as HashMap, so Gson creates a HashMap; the key order of the JSON object is not
     * kept.
     */
    @SerializedName("labels")
    private HashMap<String, String> labels;

    @SerializedName("name")
    private String name;

    @SerializedName("settings")
    private Settings settings;

    public final String getAvatar() {
        return this.avatar;
    }

    public final HashMap<String, String> getLabels() {
        return this.labels;
    }

    public final String getName() {
        return this.name;
    }

    public final Settings getSettings() {
        return this.settings;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setLabels(HashMap<String, String> labels) {
        this.labels = labels;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSettings(Settings settings) {
        this.settings = settings;
    }
}
