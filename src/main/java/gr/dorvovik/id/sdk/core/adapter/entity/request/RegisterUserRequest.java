/*
 * Wraps one RegisterUserRequestData under a registration field, alongside BaseRequest's members,
 * so a registration call sends all of the user's details as one nested object.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

public class RegisterUserRequest extends BaseRequest {

    private RegisterUserRequestData registration;

    public RegisterUserRequestData getRegistration() {
        return registration;
    }

    public void setRegistration(RegisterUserRequestData registration) {
        this.registration = registration;
    }

    @Override
    public String toString() {
        // The nested data's own toString supplies the inner text, so the password stays masked
        // here too.
        return "RegisterUserRequest{" +
                "registration='" + registration + '\'' +
                '}';
    }
}
