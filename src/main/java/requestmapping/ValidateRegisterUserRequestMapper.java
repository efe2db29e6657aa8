/*
 * Fills a ValidateRegisterUserRequest from a User. It attaches a fresh
 * ValidateRegisterUserRequestData and copies the names, password, recovery phone, recovery email
 * and username into it, then sets a sendValidation flag that depends on the username.
 */
package requestmapping;

import gr.dorvovik.id.sdk.core.adapter.entity.request.BaseRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.ValidateRegisterUserRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.ValidateRegisterUserRequestData;
import gr.dorvovik.id.sdk.core.models.User;



import validation.InputValidator;

public class ValidateRegisterUserRequestMapper extends RequestMapper<User, ValidateRegisterUserRequest> {

    public ValidateRegisterUserRequestMapper() {
        super(1);
    }

    @Override
    public void fillRequest(Object source, BaseRequest request) {
        User user = (User) source;
        ValidateRegisterUserRequest validateRegisterUserRequest = (ValidateRegisterUserRequest) request;
        // Each call replaces any existing registration object, so every getter below writes into
        // this new one.
        validateRegisterUserRequest.setRegistration(new ValidateRegisterUserRequestData());
        validateRegisterUserRequest.getRegistration().setFirstname(user.getFirstName());
        validateRegisterUserRequest.getRegistration().setLastname(user.getLastName());
        validateRegisterUserRequest.getRegistration().setPassword(user.getPassword());
        validateRegisterUserRequest.getRegistration().setOtegroupAlternativeMSISDN(user.getRecoverPhone());
        validateRegisterUserRequest.getRegistration().setOtegroupAlternativeEmail(user.getRecoverEmail());
        // sendValidation is TRUE only when InputValidator.isEmpty rejects the username as empty.
        // An empty username gives FALSE, yet it is still copied into the registration below.
        if (InputValidator.isEmpty(user.getUsername())) {
            validateRegisterUserRequest.getRegistration().setSendValidation(Boolean.FALSE);
        } else {
            validateRegisterUserRequest.getRegistration().setSendValidation(Boolean.TRUE);
        }
        validateRegisterUserRequest.getRegistration().setUsername(user.getUsername());
    }
}
