/*
 * Gson-mapped body for one inbox message: the setters fill private fields that Gson serializes
 * under their SerializedName keys, and there are no getters. Fields never set go out as 0 for the
 * ints, and null strings are omitted by a default Gson.
 */
package com.landevan.locpush.model.add_inbox_message;

import com.google.gson.annotations.SerializedName;

/** A received push message, as stored in the inbox. */
public class Message {
    @SerializedName("id")
    private int id;
    @SerializedName("campaign_id")
    private int campaignId;
    @SerializedName("action")
    private int action;
    @SerializedName("action_data")
    private String actionData;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;

    public void setId(int id) { this.id = id; }
    public void setCampaignId(int campaignId) { this.campaignId = campaignId; }
    public void setAction(int action) { this.action = action; }
    public void setActionData(String actionData) { this.actionData = actionData; }
    public void setTitle(String title) { this.title = title; }
    public void setDescription(String description) { this.description = description; }
}
