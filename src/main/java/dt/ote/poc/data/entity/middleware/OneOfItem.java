package dt.ote.poc.data.entity.middleware;

import serialization.ElementName;

/**
 * All four fields are stored exactly as given, with no defaults, so any of them may be null.
 */
public final class OneOfItem {
    @ElementName("description")
    private final String description;
    @ElementName("title")
    private final String title;
    /**
     * The source key is "$ref", while the field is named ref.
     */
    @ElementName("$ref")
    private final String ref;
    @ElementName("type")
    private final String type;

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
