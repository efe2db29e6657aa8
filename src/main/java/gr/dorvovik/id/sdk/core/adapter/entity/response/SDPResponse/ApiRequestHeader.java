/*
 * Gson-mapped header block whose fields serialize under the "@"-prefixed keys in each
 * SerializedName. A new header gets a random UUID, the label "EXTAPPAUTH" and NoAttibutes "0.0.1",
 * and its other fields stay null until their setters run. Getters exist only for uuid, infoLabel
 * and phonePlanId, so the remaining fields are write-only from Java code.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response.SDPResponse;

import com.google.gson.annotations.SerializedName;
import java.util.UUID;

public class ApiRequestHeader {
    @SerializedName("@TSOID")
    private UUID uuid = new UUID(4000,1);
    @SerializedName("@TSOlabel")
    private String infoLabel;
    @SerializedName("@sequenceId")
    private String phonePlanId;
    @SerializedName("@destinationSystemId")
    private String SystemId;
    @SerializedName("@destinationSystemPassword")
    private String SystemPassword;
    @SerializedName("@inconcertTaskId")
    private String incorectTaskId;
    @SerializedName("@continueOnFail")
    private String onFail;
    @SerializedName("@numberOfAttributes")
    private String NoAttibutes;


    public ApiRequestHeader(){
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

    public void setIncorectTaskId(String incorectTaskId) {
        this.incorectTaskId = incorectTaskId;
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

    public void setSystemId(String systemId) {
        SystemId = systemId;
    }

    public void setSystemPassword(String systemPassword) {
        SystemPassword = systemPassword;
    }

    public void setPhonePlanId(String phonePlanId) {
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    /**
     * Copy constructor takes only the UUID and label from the source; every other field of the
     * copy is left null.
     */
    public ApiRequestHeader(ApiRequestHeader requestHeader) {
        this.uuid = requestHeader.getUuid();
        this.infoLabel = requestHeader.getInfoLabel();
    }
}
