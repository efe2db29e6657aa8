/*
 * Holds one play entry as Gson reads it from JSON: string identifiers, a public URL, a string map
 * of parameters, a PlayType and an HrefContainer link. Gson fills the fields by reflection using
 * the SerializedName keys, and any key missing from the JSON leaves its field null. The getters
 * hand back the stored references unchanged, so callers share the same objects.
 */
package dt.ote.poc.data.entity.middleware.play;

import com.google.gson.annotations.SerializedName;
import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.metadata.PlayType;

import java.util.Map;

/**
 * One play entry; each annotated field is read from the element named in its SerializedName.
 */
public final class PlayEntriesItem {

    /**
     * Carries no SerializedName annotation, unlike every other field in this class.
     */
    private HrefContainer checkSuspension;

    @SerializedName("guid")
    private String guid;

    /**
     * Gson builds this map from a JSON object; number or boolean values are read as text, but a
     * nested object value makes parsing fail.
     */
    @SerializedName("parameters")
    private Map<String, String> parameters;

    @SerializedName("pid")
    private String pid;

    @SerializedName("publicUrl")
    private String publicUrl;

    @SerializedName("restrictionId")
    private String restrictionId;

    @SerializedName("type")
    private PlayType type;

    public final HrefContainer getCheckSuspension() {
        return this.checkSuspension;
    }

    public final String getGuid() {
        return this.guid;
    }

    /**
     * Returns the deserialized map itself, not a copy, so changes made through it alter this item.
     */
    public final Map<String, String> getParameters() {
        return this.parameters;
    }

    public final String getPid() {
        return this.pid;
    }

    public final String getPublicUrl() {
        return this.publicUrl;
    }

    public final String getRestrictionId() {
        return this.restrictionId;
    }

    public final PlayType getType() {
        return this.type;
    }

    public final void setCheckSuspension(HrefContainer checkSuspension) {
        this.checkSuspension = checkSuspension;
    }

    public final void setGuid(String guid) {
        this.guid = guid;
    }

    public final void setPid(String pid) {
        this.pid = pid;
    }

    public final void setRestrictionId(String restrictionId) {
        this.restrictionId = restrictionId;
    }

    public final void setType(PlayType type) {
        this.type = type;
    }
}
