package com.landevan.locpush.model;

import u6.b_2;

/**
 * Model class to serialize the request object for fetching messages from the inbox.
 */
public class GetInbox {

    @b_2("uuid")
    private String mUuid = null;

    @b_2("association_value")
    private String mAssociateId = null;

    @b_2("campaign_id")
    private Integer mCampaignId = null;

    @b_2("limit")
    private int mLimit = 100;

    @b_2("offset")
    private int mOffset = 0;

    @b_2("application_id")
    private Integer mApplicationId = null;

    @b_2("filter")
    private int mFilter = 0;

    @b_2("from")
    private Long mFromDate = null;

    @b_2("to")
    private Long mToDate = null;

    @b_2("count")
    private boolean mCount = true;

    @b_2("language")
    private String mLanguage = null;

    public void setApplicationId(int applicationId) {
        mApplicationId = applicationId;
    }

    public void setAssociateId(String associateId) {
        mAssociateId = associateId;
    }

    public void setCampaignId(Integer campaignId) {
        mCampaignId = campaignId;
    }

    public void setFilter(int filter) {
        mFilter = filter;
    }

    public void setFromDate(Long fromDate) {
        mFromDate = fromDate;
    }

    public void setLanguage(String language) {
        mLanguage = language;
    }

    public void setLimit(int limit) {
        mLimit = limit;
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }

    public void setToDate(Long toDate) {
        mToDate = toDate;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }
}
