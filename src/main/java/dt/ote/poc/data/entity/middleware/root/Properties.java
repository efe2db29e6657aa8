/*
 * Groups five TypeDescriptionObject entries read by Gson; with no accessors, the private fields
 * are reachable only by reflection.
 */
package dt.ote.poc.data.entity.middleware.root;

import com.google.gson.annotations.SerializedName;
public final class Properties {

    @SerializedName("apiKey")
    private TypeDescriptionObject apiKey;

    @SerializedName("language")
    private TypeDescriptionObject language;

    @SerializedName("manufacturer")
    private TypeDescriptionObject manufacturer;

    @SerializedName("model")
    private TypeDescriptionObject model;

    @SerializedName("udid")
    private TypeDescriptionObject udid;
}
