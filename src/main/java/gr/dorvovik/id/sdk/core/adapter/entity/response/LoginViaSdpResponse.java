/*
 * Status answer of an SDP login, adding the issued token and the phone plan; both are Strings that
 * stay null when they are absent.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

public class LoginViaSdpResponse extends StatusResponse {

    private String token;
    private String phonePlan;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhonePlan() {
        return phonePlan;
    }

    public void setPhonePlan(String phonePlan) {
        this.phonePlan = phonePlan;
    }

}
