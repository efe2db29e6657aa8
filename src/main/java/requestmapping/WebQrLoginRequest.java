package requestmapping;

/**
 * Body of a web QR login: the key of the QR code that was scanned.
 */
public class WebQrLoginRequest {

    private final String key;

    public WebQrLoginRequest(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
