/*
 * Sends a guid and a one-time password as the credentials of a BaseRequest, set through
 * setCredentials.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

public class LoginWithGUIDAndOTPRequest extends BaseRequest {

    private LoginWithGUIDAndOTPRequestData credentials;

    public LoginWithGUIDAndOTPRequestData getCredentials() {
        return credentials;
    }

    public void setCredentials(LoginWithGUIDAndOTPRequestData credentials) {
        this.credentials = credentials;
    }

    @Override
    public String toString() {
        return "LoginWithGUIDAndOTPRequest{" +
                "credentials=" + credentials +
                '}';
    }

    /**
     * Inner class, so it is created through an enclosing request. With no toString of its own, the
     * outer toString shows the default object form rather than guid or otp.
     */
    public class LoginWithGUIDAndOTPRequestData {
        private String guid;
        private String otp;

        public LoginWithGUIDAndOTPRequestData(String guid, String otp) {
            this.guid = guid;
            this.otp = otp;
        }
    }
}
