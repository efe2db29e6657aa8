package com.landevan.locpush.model.add_inbox_message;

import com.google.gson.annotations.SerializedName;

/** Body of addToInbox: the message and the device it belongs to. */
public class AddToInbox {
    @SerializedName("message")
    private Message message;
    @SerializedName("application_id")
    private int applicationId;
    @SerializedName("uuid")
    private String uuid;

    public void setMessage(Message message) { this.message = message; }
    public void setApplicationId(int applicationId) { this.applicationId = applicationId; }
    public void setUuid(String uuid) { this.uuid = uuid; }
}
