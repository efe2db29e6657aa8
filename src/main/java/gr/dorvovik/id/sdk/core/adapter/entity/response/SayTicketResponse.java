/*
 * Status answer that adds one session id, null until it is set.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

public class SayTicketResponse extends StatusResponse {

    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

}
