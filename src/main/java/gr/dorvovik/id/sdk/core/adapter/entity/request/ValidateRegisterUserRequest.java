/*
 * Wraps one ValidateRegisterUserRequestData under a registration field, alongside BaseRequest's
 * members.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

public class ValidateRegisterUserRequest extends BaseRequest {

    private ValidateRegisterUserRequestData registration;

    public ValidateRegisterUserRequestData getRegistration() {
        return registration;
    }

    public void setRegistration(ValidateRegisterUserRequestData registration) {
        this.registration = registration;
    }

    @Override
    public String toString() {
        // The nested data's toString supplies the inner text, so the password stays masked.
        return "RegisterUserRequest{" +
                "registration='" + registration + '\'' +
                '}';
    }
}
