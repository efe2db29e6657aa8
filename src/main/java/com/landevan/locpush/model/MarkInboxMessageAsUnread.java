/*
 * Names one inbox message by application, campaign and message id, plus a uuid and an association
 * value, for Gson to write under the annotated keys. The ids are primitives and go out as 0 when
 * unset. The association value is set through setAssociatedValue, not setAssociateId as in the
 * read and delete requests.
 */
package com.landevan.locpush.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model class to serialize the request object for marking an inbox message as unread.
 */
public class MarkInboxMessageAsUnread {

    @SerializedName("application_id")
    private int mApplicationId;

    @SerializedName("association_value")
    private String mAssociatedValue;

    @SerializedName("campaign_id")
    private int mCampaignId;

    @SerializedName("message_id")
    private int mMessageId;

    @SerializedName("uuid")
    private String mUuid;

    public void setApplicationId(int applicationId) {
        mApplicationId = applicationId;
    }

    public void setAssociatedValue(String associatedValue) {
        mAssociatedValue = associatedValue;
    }

    public void setCampaignId(int campaignId) {
        mCampaignId = campaignId;
    }

    public void setMessageId(int messageId) {
        mMessageId = messageId;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }
}
