/*
 * Settings section read by Gson: a label map and the item list under the plural settingsItems key.
 */
package dt.ote.poc.data.entity.middleware.profile;

import com.google.gson.annotations.SerializedName;
import java.util.HashMap;
import java.util.List;

public final class Settings {

    @SerializedName("labels")
    private HashMap<String, String> labels;

    /**
     * SerializedName fixes the plural JSON key, so renaming the singular field does not change
     * what is read.
     */
    @SerializedName("settingsItems")
    private List<SettingsItem> settingsItem;

    public final HashMap<String, String> getLabels() {
        return this.labels;
    }

    public final List<SettingsItem> getSettingsItem() {
        return this.settingsItem;
    }

    public final void setLabels(HashMap<String, String> labels) {
        this.labels = labels;
    }

    public final void setSettingsItem(List<SettingsItem> settingsItem) {
        this.settingsItem = settingsItem;
    }
}
