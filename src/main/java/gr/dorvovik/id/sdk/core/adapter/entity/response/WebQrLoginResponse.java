/*
 * Status answer of a web QR login, carrying a guid and an otp, the same pair of fields as
 * RegisterAccountResponse.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

public class WebQrLoginResponse extends StatusResponse {

    private String guid;
    private String otp;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

}
