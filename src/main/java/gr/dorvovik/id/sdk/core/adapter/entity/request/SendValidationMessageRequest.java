/*
 * Carries the contact, guid and message kind for a validation message, with optional userData; the
 * three-argument constructor also fixes the platform text.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

import model.FlowType;

public class SendValidationMessageRequest {

    public SendValidationMessageRequest() {
    }


    /**
     * message.name() stores the FlowType constant's name as text, so a null message throws
     * NullPointerException. Platform is set only here; the no-argument constructor leaves it null.
     */
    public SendValidationMessageRequest(String contact, String guid, FlowType message) {
        this.contact = contact;
        this.guid = guid;
        this.message = message.name();
        platform = "Android";
    }

    private String contact;
    private String guid;
    private String message;
    private AuthorizeAssetRequest userData;

    private String platform;


    public String getContact() {
        return contact;
    }

    public String getGuid() {
        return guid;
    }

    public String getMessage() {
        return message;
    }

    public AuthorizeAssetRequest getUserData() {
        return userData;
    }


    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUserData(AuthorizeAssetRequest userData) {
        this.userData = userData;
    }

}
