/*
 * Callers fill the identifiers through the setters, and Gson writes them under the annotated keys.
 * The ids are primitives, so an id that is never set is sent as 0, while the unset strings stay
 * null and a default Gson leaves them out.
 */
package com.landevan.locpush.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model class to serialize the request object for deleting a message from the inbox.
 */
public class DeleteInboxMessage {

    @SerializedName("message_id")
    private int mMessageId;

    @SerializedName("application_id")
    private int mApplicationId;

    @SerializedName("campaign_id")
    private int mCampaignId;

    @SerializedName("uuid")
    private String mUuid;

    @SerializedName("association_value")
    private String mAssociateId;

    public void setMessageId(int messageId) {
        mMessageId = messageId;
    }

    public void setApplicationId(int applicationId) {
        mApplicationId = applicationId;
    }

    public void setCampaignId(int campaignId) {
        mCampaignId = campaignId;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }

    public void setAssociateId(String associateId) {
        mAssociateId = associateId;
    }
}
