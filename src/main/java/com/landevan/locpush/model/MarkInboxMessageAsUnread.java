package com.landevan.locpush.model;

import u6.b_2;

/**
 * Model class to serialize the request object for marking an inbox message as unread.
 */
public class MarkInboxMessageAsUnread {

    @b_2("application_id")
    private int mApplicationId;

    @b_2("association_value")
    private String mAssociatedValue;

    @b_2("campaign_id")
    private int mCampaignId;

    @b_2("message_id")
    private int mMessageId;

    @b_2("uuid")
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
