/*
 * Sends a username and password pair as the credentials of a BaseRequest.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

public class LoginWithCredentialsRequest extends BaseRequest {

    private CredentialsRequestData credentials;

    public CredentialsRequestData getCredentials() {
        return credentials;
    }

    public void setCredentials(CredentialsRequestData credentials) {
        this.credentials = credentials;
    }

    @Override
    public String toString() {
        return "LoginWithCredentialsRequest{" +
                "credentials=" + credentials +
                '}';
    }

    /**
     * Inner, not static, so an instance is made through an enclosing request, e.g. request.new
     * CredentialsRequestData(user, pass). It has no toString, so the outer toString prints only
     * its default object form, never the password.
     */
    public class CredentialsRequestData {
        private String username;
        private String password;

        public CredentialsRequestData(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }
}
