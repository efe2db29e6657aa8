/*
 * Request body that holds only the new password, set by the constructor or replaced later through
 * the setter; everything else comes from BaseRequest.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

public class ChangePasswordRequest extends BaseRequest {

    private String password;

    public ChangePasswordRequest(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
