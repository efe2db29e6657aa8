package com.landevan.locpush.model;

import u6.b_2;

/**
 * Model class to serialize the request object for marking an inbox message as read.
 */
public class ReadInboxMessage {

    @b_2("application_id")
    private int mApplicationId;

    @b_2("uuid")
    private String mUuid;

    @b_2("association_value")
    private String mAssociateId;

    @b_2("campaign_id")
    private int mCampaignId;

    @b_2("message_id")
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
