/*
 * Status answer of an account recovery, listing the registrations found for the given attribute as
 * RecoverSuggestionResponse entries; the list is null, not empty, until it is set.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

import java.util.List;

public class RecoverAccountResponse extends StatusResponse {

    private List<RecoverSuggestionResponse> userRegistrationsByAttribute;

    public List<RecoverSuggestionResponse> getUserRegistrationsByAttribute() {
        return userRegistrationsByAttribute;
    }

    public void setUserRegistrationsByAttribute(List<RecoverSuggestionResponse> userRegistrationsByAttribute) {
        this.userRegistrationsByAttribute = userRegistrationsByAttribute;
    }

}
