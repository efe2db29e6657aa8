/*
 * A type string and a description string as Gson reads them; both Properties classes use it, one
 * instance per described entry.
 */
package dt.ote.poc.data.entity.middleware.root;

import com.google.gson.annotations.SerializedName;
public final class TypeDescriptionObject {

    @SerializedName("description")
    private String description;

    @SerializedName("type")
    private String type;

    public final String getDescription() {
        return this.description;
    }

    public final String getType() {
        return this.type;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
