/*
 * Describes one analytics event as a flat JSON record, with a Type enum that maps each kind of
 * event to the integer code stored in event_type. Callers fill only the fields an event needs, and
 * toString renders the whole object as JSON through a new Gson instance. Every field is boxed, so
 * fields that are never set stay null and a default Gson leaves them out of the output.
 */
package com.landevan.locpush.model;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public class Event {

    /**
     * The codes are stored explicitly, so reordering the constants changes nothing, but changing a
     * number does. The codes run from 1 to 9 and then jump to 24, so a constant's ordinal never
     * equals its code.
     */
    public enum Type {
        TYPE_SESSION_OPEN(1),

        TYPE_SCREEN_NAME(2),

        TYPE_SESSION_CLOSE(3),

        TYPE_TAG(4),

        TYPE_ACTION(5),

        TYPE_MESSAGE_DISMISS(6),

        TYPE_MESSAGE_READ(7),

        TYPE_MESSAGE_RECEIVE(8),

        TYPE_RICH_PAGE_CLOSE(9),

        TYPE_OPEN_BANNER(24);

        private final int value;

        private Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Stays null until one of the setEventType overloads runs; getEventType returns the raw code,
     * not a Type.
     */
    @SerializedName("event_type")
    private Integer eventType;

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("time")
    private Long time;

    @SerializedName("application_id")
    private Integer applicationId;

    @SerializedName("spent_time")
    private Long spentTime;

    @SerializedName("screen_name")
    private String screenName;

    @SerializedName("banner_id")
    private Integer bannerId;

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("event_id")
    private String eventId;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("os")
    private Integer os;

    @SerializedName("campaign_id")
    private Integer campaignId;

    /**
     * Written under notification_source, although the accessors call it the message source.
     */
    @SerializedName("notification_source")
    private Integer messageSource;

    @SerializedName("area_code")
    private String areaCode;

    public Integer getApplicationId() {
        return applicationId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public Integer getBannerId() {
        return bannerId;
    }

    public Integer getCampaignId() {
        return campaignId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEventId() {
        return eventId;
    }

    public Integer getEventType() {
        return eventType;
    }

    public String getKey() {
        return key;
    }

    public Integer getMessageSource() {
        return messageSource;
    }

    public Integer getOs() {
        return os;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Long getSpentTime() {
        return spentTime;
    }

    public Long getTime() {
        return time;
    }

    public String getUuid() {
        return uuid;
    }

    public String getValue() {
        return value;
    }

    public void setApplicationId(Integer applicationId) {
        this.applicationId = applicationId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBannerId(Integer bannerId) {
        this.bannerId = bannerId;
    }

    public void setCampaignId(Integer campaignId) {
        this.campaignId = campaignId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Stores any int without checking it, so codes outside the enum can be written. The Type
     * overload converts a constant, for example TYPE_OPEN_BANNER to 24, and throws
     * NullPointerException on a null Type.
     */
    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setEventType(Type eventType) {
        this.eventType = eventType.getValue();
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMessageSource(Integer messageSource) {
        this.messageSource = messageSource;
    }

    public void setOs(Integer os) {
        this.os = os;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSpentTime(Long spentTime) {
        this.spentTime = spentTime;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // With unset fields omitted, an event with only type 9 and campaign 5 prints
        // {"event_type":9,"campaign_id":5}, with keys in field declaration order.
        return new Gson().toJson(this);
    }
}
