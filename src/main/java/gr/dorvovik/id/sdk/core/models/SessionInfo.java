/*
 * Serializable holder of one session id string. The constructor sets it and the setter can replace
 * it, with null or empty values accepted unchanged.
 */
package gr.dorvovik.id.sdk.core.models;

import java.io.Serializable;

public class SessionInfo implements Serializable {

    private String sessionId;

    public SessionInfo(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

}
