/*
 * Holds the header fields of a multi-data request, each mapped by Gson to an @-prefixed JSON name.
 * The no-argument constructor gives every header a random UUID plus fixed label and attribute
 * values. The copy constructor carries over only the UUID and the label.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

import com.google.gson.annotations.SerializedName;
import java.util.UUID;

public class ApiRequestHeader {
    @SerializedName(value = "@TSOID")
    private UUID uuid = new UUID(4000, 1);
    @SerializedName(value = "@destinationSystemId")
    private String SystemId;
    @SerializedName(value = "@destinationSystemPassword")
    private String SystemPassword;
    @SerializedName(value = "@sequenceId")
    private String phonePlanId;
    @SerializedName(value = "@inconcertTaskId")
    private String incorectTaskId;
    @SerializedName(value = "@continueOnFail")
    private String onFail;
    @SerializedName(value = "@TSOlabel")
    private String infoLabel;
    @SerializedName(value = "@numberOfAttributes")
    private String NoAttibutes;

    public ApiRequestHeader() {
        // A random version-4 UUID per header, so two headers built this way carry different @TSOID
        // values.
        this.uuid = UUID.randomUUID();
        this.infoLabel = "EXTAPPAUTH";
        this.NoAttibutes = "0.0.1";

    }

    public String getInfoLabel() {
        return infoLabel;
    }

    public String getPhonePlanId() {
        return phonePlanId;
    }

    public UUID getUuid() {
        return uuid;
    }


    public void setIncorectTaskId(String incoretTaskId) {
        this.incorectTaskId = incoretTaskId;
    }

    public void setInfoLabel(String infoLabel) {
        this.infoLabel = infoLabel;
    }

    public void setNoAttibutes(String noAttibutes) {
        NoAttibutes = noAttibutes;
    }

    public void setOnFail(String onFail) {
        this.onFail = onFail;
    }

    public void setPhonePlanId(String phonePlanId) {

    }

    public void setSystemId(String systemId) {
        SystemId = systemId;
    }

    public void setSystemPassword(String systemPassword) {
        SystemPassword = systemPassword;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public ApiRequestHeader(ApiRequestHeader header) {
        // Only uuid and infoLabel are copied; every other field, including NoAttibutes, stays
        // null. Both headers then share the same UUID object, which is immutable.
        this.uuid = header.getUuid();
        this.infoLabel = header.getInfoLabel();
    }
}
