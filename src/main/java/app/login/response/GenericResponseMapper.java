/*
 * Maps either a generic success response or a user response, chosen by THIS: 0 reads the success
 * flag and description from a GenericSuccessResponse, and any other value casts to UserResponse
 * and hands it to mapUser.
 */
package app.login.response;

import gr.dorvovik.id.sdk.core.adapter.entity.response.GenericSuccessResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.StatusResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.UserResponse;
import gr.dorvovik.id.sdk.core.models.GenericResponse;
import gr.dorvovik.id.sdk.core.models.User;

import logging2.StringUtils;

public class GenericResponseMapper extends ResponseMapper<StatusResponse, Object> {

    public final int THIS;

    public GenericResponseMapper(int THIS) {
        super(0);
        this.THIS = THIS;
    }

    @Override
    public Object mapResponse(StatusResponse response) {
        switch (THIS) {
            case 0: {
                GenericSuccessResponse successResponse = (GenericSuccessResponse) response;
                GenericResponse generic = new GenericResponse();
                // With no data object, the result keeps GenericResponse's defaults. A null
                // description is skipped so it does not overwrite the default, while the success
                // flag is copied whenever data exists.
                if (successResponse.getData() != null) {
                    if (successResponse.getData().getResponseDesc() != null) {
                        generic.setResponseDesc(successResponse.getData().getResponseDesc());
                    }
                    generic.setSuccess(successResponse.getData().isSuccess());
                }
                return generic;
            }
            default: {
                UserResponse userResponse = (UserResponse) response;
                return mapUser(userResponse);
            }
        }
    }

    /**
     * Never returns null: a null input yields an empty User. Fields are copied one to one, with
     * the image URL becoming the avatar and the alternative email and phone becoming the recovery
     * contacts.
     */
    public User mapUser(UserResponse userResponse) {
        User user = new User();
        if (userResponse == null) {
            return user;
        }

        user.setGuid(userResponse.getGuid());
        user.setEmail(userResponse.getEmail());
        user.setFirstName(userResponse.getFirstname());
        user.setLastName(userResponse.getLastname());
        user.setAvatar(userResponse.getImageURL());
        user.setRecoverEmail(userResponse.getOtegroupAlternativeEmail());
        user.setRecoverPhone(userResponse.getOtegroupAlternativeMSISDN());
        // Empty usernames are skipped, so the User keeps its default username.
        if (StringUtils.isNotEmpty(userResponse.getUsername())) {
            user.setUsername(userResponse.getUsername());
        }
        return user;
    }
}
