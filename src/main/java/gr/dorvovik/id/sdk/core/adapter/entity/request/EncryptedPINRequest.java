/*
 * A mutable request holder carrying contact, token, flow and channel strings plus a kind that is
 * either PIN or TOKEN. The kind is stored as its string value and turned back into the enum on
 * read, so an unset or unknown value reads back as TOKEN.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

public class EncryptedPINRequest {

    /**
     * Holds Type.getValue() rather than the enum, and stays null when the four-argument
     * constructor is used.
     */
    private String type;

    private String contact;
    private String token;
    private String flow;
    private String channel;
    public enum Type {
        PIN("PIN"),
        TOKEN("TOKEN");
        private String type;
        Type (String type) {
            this.type = type;
        }
        /**
         * Only an exact "PIN" match yields PIN; any other text, including null, falls through to
         * TOKEN.
         */
        public static Type find(String txt) {
            if (PIN.getValue().equals(txt))
                return PIN;
            else
                return TOKEN;
        }

        public String getValue() {
            return type;
        }
    }



    public EncryptedPINRequest() {}

    public String getChannel() {
        return channel;
    }

    public String getContact() {
        return contact;
    }

    public String getFlow() {
        return flow;
    }

    public String getToken() {
        return token;
    }

    /**
     * If type was never set, find receives null and this returns TOKEN.
     */
    public Type getType() {
        return Type.find(type);
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * A null argument throws NullPointerException, because getValue is called on it.
     */
    public void setType(Type type) {
        this.type = type.getValue();
    }

    public EncryptedPINRequest(Type type, String contact, String token, String flow, String channel) {
        setType(type);
        this.contact = contact;
        this.token = token;
        this.flow = flow;
        this.channel = channel;
    }

    /**
     * Leaves type null, so getType reports TOKEN for objects built this way.
     */
    public EncryptedPINRequest(String contact, String token, String flow, String channel) {
        this.contact = contact;
        this.token = token;
        this.flow = flow;
        this.channel = channel;
    }
}
