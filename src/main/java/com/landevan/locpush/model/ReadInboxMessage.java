/*
 * Names one inbox message by application, campaign and message id, plus a uuid and an association
 * value, for Gson to write under the annotated keys. Ids that are never set are sent as 0, and the
 * two strings stay null until their setters run.
 */
package com.landevan.locpush.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model class to serialize the request object for marking an inbox message as read.
 */
public class ReadInboxMessage {

    @SerializedName("application_id")
    private int mApplicationId;

    @SerializedName("uuid")
    private String mUuid;

    @SerializedName("association_value")
    private String mAssociateId;

    @SerializedName("campaign_id")
    private int mCampaignId;

    @SerializedName("message_id")
    private int mMessageId;

    public void setApplicationId(int applicationId) {
        mApplicationId = applicationId;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }

    public void setAssociateId(String associateId) {
        mAssociateId = associateId;
    }

    public void setCampaignId(int campaignId) {
        mCampaignId = campaignId;
    }

    public void setMessageId(int messageId) {
        mMessageId = messageId;
    }
}
