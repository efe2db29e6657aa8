/*
 * Serializable request payload with a guid and a channel. The constructor takes both values, in
 * that order, and setters can replace them later.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

import java.io.Serializable;

public class RequestBody implements Serializable {

    private String guid;
    private String channel;

    public RequestBody(String guid, String channel) {
        this.guid = guid;
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public String getGuid() {
        return guid;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
