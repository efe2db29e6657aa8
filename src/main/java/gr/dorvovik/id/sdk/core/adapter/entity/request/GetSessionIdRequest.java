/*
 * Holds the values sent to obtain a session id: installation id, ticket, yolo, msisdn and guid,
 * set by setters or all at once by the constructor. It does not extend BaseRequest, so the
 * installation id has to be supplied here rather than taken from InstallationStore.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

import com.google.gson.annotations.SerializedName;
public class GetSessionIdRequest {
    /**
     * Only this field has an SerializedName mapping (installation-id); the others carry no
     * annotation.
     */
    @SerializedName(value = "installation-id")
    private String installationId;
    /**
     * Gson writes these under their Java field names.
     */
    private String ticket;
    private String yolo;
    private String msisdn;
    private String guid;

    public GetSessionIdRequest() {
    }

    public String getGuid() {
        return guid;
    }

    public String getInstallationId() {
        return installationId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getTicket() {
        return ticket;
    }

    public String getYolo() {
        return yolo;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setInstallationId(String installationId) {
        this.installationId = installationId;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setYolo(String yolo) {
        this.yolo = yolo;
    }

    /**
     * All five parameters are Strings, so swapping two arguments still compiles; keep the order
     * installationId, ticket, yolo, msisdn, guid.
     */
    public GetSessionIdRequest(String installationId, String ticket, String yolo, String msisdn, String guid) {
        this.installationId = installationId;
        this.ticket = ticket;
        this.yolo = yolo;
        this.msisdn = msisdn;
        this.guid = guid;
    }
}
