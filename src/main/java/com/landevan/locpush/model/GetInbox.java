/*
 * Gson writes these fields under their keys. Unless the setters change them, the request starts at
 * offset 0 with a limit of 100, filter 0 and count true. The primitive fields are always written,
 * while the boxed ids, the dates and the language stay null, and a default Gson leaves them out
 * until they are set.
 */
package com.landevan.locpush.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model class to serialize the request object for fetching messages from the inbox.
 */
public class GetInbox {

    @SerializedName("uuid")
    private String mUuid = null;

    @SerializedName("association_value")
    private String mAssociateId = null;

    /**
     * Boxed so the key can be absent; setCampaignId(null) clears it again.
     */
    @SerializedName("campaign_id")
    private Integer mCampaignId = null;

    @SerializedName("limit")
    private int mLimit = 100;

    @SerializedName("offset")
    private int mOffset = 0;

    @SerializedName("application_id")
    private Integer mApplicationId = null;

    @SerializedName("filter")
    private int mFilter = 0;

    @SerializedName("from")
    private Long mFromDate = null;

    @SerializedName("to")
    private Long mToDate = null;

    @SerializedName("count")
    private boolean mCount = true;

    @SerializedName("language")
    private String mLanguage = null;

    /**
     * Takes a primitive, so once the application id is set it cannot be reset to null through this
     * class.
     */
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
