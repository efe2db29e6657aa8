/*
 * Produces an empty ChangePassword model once the response is confirmed to be a
 * ChangePasswordResponse; a response of any other type fails the cast and surfaces from
 * convertResponse as a mapping error.
 */
package app.login.response;

import gr.dorvovik.id.sdk.core.adapter.entity.response.ChangePasswordResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.StatusResponse;
import gr.dorvovik.id.sdk.core.models.ChangePassword;

public class ChangePasswordMapper extends ResponseMapper<StatusResponse, ChangePassword> {

    public ChangePasswordMapper() {
        super(0);
    }

    @Override
    public ChangePassword mapResponse(StatusResponse response) {
        ChangePasswordResponse resp = (ChangePasswordResponse) response;
        return new ChangePassword();
    }
}
