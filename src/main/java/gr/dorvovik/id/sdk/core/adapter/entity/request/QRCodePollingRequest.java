/*
 * Parameters of one QR login poll: fixed portal parameters that name the poll resource, plus the
 * key given at construction. Every field is final, so a new request is built for each key.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

public class QRCodePollingRequest {

    /** The portal resource that answers a QR login poll. */
    private final String p_p_id = "login_qr";
    private final int p_p_lifecycle = 2;
    private final String p_p_state = "normal";
    private final String p_p_mode = "view";
    private final String p_p_resource_id = "poll";
    private final String p_p_cacheability = "cacheLevelPage";
    /**
     * The key to poll for; it is taken from the caller unchecked, so a null key is passed on as it
     * is.
     */
    private final String key;

    public QRCodePollingRequest(String key) {
        this.key = key;
    }

    public String getP_p_id() {
        return p_p_id;
    }

    public int getP_p_lifecycle() {
        return p_p_lifecycle;
    }

    public String getP_p_state() {
        return p_p_state;
    }

    public String getP_p_mode() {
        return p_p_mode;
    }

    public String getP_p_resource_id() {
        return p_p_resource_id;
    }

    public String getP_p_cacheability() {
        return p_p_cacheability;
    }

    public String getKey() {
        return key;
    }

}
