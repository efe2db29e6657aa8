/*
 * Holds the result of a token call on top of StatusResponse's members: access token, token type
 * and expiry, session and installation ids, managed assets and per-key service lists. Gson's
 * @SerializedName maps the JSON keys token, expires, token_type and services onto differently
 * named fields.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Map;

public class ApiYoloTokenResponse extends StatusResponse {

    /**
     * Gson fills this from the JSON key "token", not "accessToken".
     */
    @SerializedName("token")
    private String accessToken;

    private String yolo;

    private ArrayList<ApiIdManagedAssetsModel> managedAssets;

    private LoginResponse response;

    private String sessionId;

    /**
     * Primitive, so it is false when the response omits it.
     */
    private boolean newbie;

    private String ticket;

    private String installationId;

    /**
     * Read from the "expires" key; as a primitive long it is 0 when the key is absent.
     */
    @SerializedName("expires")
    private long expiresAt;

    @SerializedName("token_type")
    private String tokenType;
    /**
     * Keyed by string, with each key holding its own list of ServicesResponse entries.
     */
    @SerializedName("services")
    private Map<String, ArrayList<ServicesResponse>> services;
    private String flow;

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public String getFlow() {
        return flow;
    }

    public String getInstallationId() {
        return installationId;
    }

    public ArrayList<ApiIdManagedAssetsModel> getManagedAssets() {
        return managedAssets;
    }

    public LoginResponse getResponse() {
        return response;
    }

    public Map<String, ArrayList<ServicesResponse>> getServices() {
        return services;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTicket() {
        return ticket;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getYolo() {
        return yolo;
    }

    public boolean isNewbie() {
        return newbie;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public void setInstallationId(String installationId) {
        this.installationId = installationId;
    }

    public void setNewbie(boolean newbie) {
        this.newbie = newbie;
    }

    public void setResponse(LoginResponse response) {
        this.response = response;
    }

    public void setServices(Map<String, ArrayList<ServicesResponse>> services) {
        this.services = services;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }


    public void setYolo(String yolo) {
        this.yolo = yolo;
    }

    @Override
    public String toString() {
        // Includes getUserInfo() from StatusResponse and the nested LoginResponse's text;
        // tokenType, ticket, flow, newbie and the managed assets are not printed.
        return "YoloToken{" +
                "accessToken='" + accessToken + '\'' +
                "yolo='" + yolo + '\'' +
                "userInfo='" + getUserInfo() + '\'' +
                "response='" + response + '\'' +
                "sessionId='" + sessionId + '\'' +
                "installationId='" + installationId + '\'' +
                ", expiresAt=" + expiresAt +
                '}';
    }
}
