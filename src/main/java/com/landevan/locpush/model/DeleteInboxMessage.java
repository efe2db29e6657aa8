package com.landevan.locpush.model;

import u6.b_2;

/**
 * Model class to serialize the request object for deleting a message from the inbox.
 */
public class DeleteInboxMessage {

    @b_2("message_id")
    private int mMessageId;

    @b_2("application_id")
    private int mApplicationId;

    @b_2("campaign_id")
    private int mCampaignId;

    @b_2("uuid")
    private String mUuid;

    @b_2("association_value")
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
