package gr.dorvovik.id.sdk.core.adapter.entity.response;

/**
 * A login QR code: key is polled until a phone signs the code in.
 */
public class GetLoginQRCodeResponse extends StatusResponse {

    private String key;
    private String qrCode;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

}
