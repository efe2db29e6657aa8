/*
 * Immutable holder for one entry of a JSON schema "oneOf" list, parsed by Gson, with a
 * description, title, type and "$ref" reference string.
 */
package dt.ote.poc.data.entity.middleware;

import com.google.gson.annotations.SerializedName;
public final class OneOfItem {
    @SerializedName("description")
    private final String description;
    @SerializedName("title")
    private final String title;
    @SerializedName("$ref")
    private final String ref;
    @SerializedName("type")
    private final String type;

    /**
     * There are no null checks, and Gson may build the object without calling this constructor, so
     * any key missing from the JSON leaves its field null.
     */
    public OneOfItem(String description, String title, String ref, String type) {


        this.description = description;
        this.title = title;
        this.ref = ref;
        this.type = type;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getRef() {
        return this.ref;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }
}
