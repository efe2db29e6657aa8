/*
 * Holds the analytics switches parsed from a JSON settings object, and lets callers ask whether
 * tag, screen, action and per-message events may be logged. The constructor sets the three
 * top-level flags to true, and Gson builds the object through that no-argument constructor, so
 * keys missing from the JSON stay true. The message flags sit in a nested object; when the JSON
 * lacks the "enable_campaign_analytics" key, that object is null and every allow-message method
 * returns false.
 */
package com.landevan.locpush.model;

import com.google.gson.annotations.SerializedName;

public final class AnalyticsProperties {

    @SerializedName("log_tags")
    private boolean allowTagAnalytics;

    @SerializedName("log_screens")
    private boolean allowScreenAnalytics;

    @SerializedName("log_actions")
    private boolean allowActionAnalytics;

    /**
     * Stays null unless the JSON carries this key; nothing in this class creates it.
     */
    @SerializedName("enable_campaign_analytics")
    private MessageAnalyticsProperties messageAnalytics;

    /**
     * The defaults are true so that absent keys permit logging; for example {"log_tags":false}
     * gives tags false while screens and actions stay true.
     */
    public AnalyticsProperties() {
        allowTagAnalytics = true;
        allowScreenAnalytics = true;
        allowActionAnalytics = true;
    }

    public final boolean getAllowTagAnalytics() {
        return allowTagAnalytics;
    }

    public final void setAllowTagAnalytics(boolean allowTagAnalytics) {
        this.allowTagAnalytics = allowTagAnalytics;
    }

    public final boolean getAllowScreenAnalytics() {
        return allowScreenAnalytics;
    }

    public final void setAllowScreenAnalytics(boolean allowScreenAnalytics) {
        this.allowScreenAnalytics = allowScreenAnalytics;
    }

    public final boolean getAllowActionAnalytics() {
        return allowActionAnalytics;
    }

    public final void setAllowActionAnalytics(boolean allowActionAnalytics) {
        this.allowActionAnalytics = allowActionAnalytics;
    }

    /**
     * The null check covers JSON without the nested block; all five allow methods follow this
     * pattern, so a missing block turns off every message event instead of turning it on.
     */
    public final boolean allowMessageReceivedAnalytics() {
        return messageAnalytics == null ? false : messageAnalytics.getAllowMessageReceivedAnalytics();
    }

    public final boolean allowMessageReadAnalytics() {
        return messageAnalytics == null ? false : messageAnalytics.getAllowMessageReadAnalytics();
    }

    public final boolean allowMessageDismissedAnalytics() {
        return messageAnalytics == null ? false : messageAnalytics.getAllowMessageDismissedAnalytics();
    }

    public final boolean allowCloseRichPageAnalytics() {
        return messageAnalytics == null ? false : messageAnalytics.getAllowCloseRichPageAnalytics();
    }

    public final boolean allowLogInboxReadAnalytics() {
        return messageAnalytics == null ? false : messageAnalytics.getAllowLogInboxReadAnalytics();
    }

    /**
     * Parsed from the "enable_campaign_analytics" value; its constructor sets every flag to true,
     * so a present but empty object {} turns on all five message events.
     */
    public static final class MessageAnalyticsProperties {

        @SerializedName("log_message_received")
        private boolean allowMessageReceivedAnalytics;

        @SerializedName("log_message_read")
        private boolean allowMessageReadAnalytics;

        @SerializedName("log_message_dismissed")
        private boolean allowMessageDismissedAnalytics;

        @SerializedName("log_close_rich_page")
        private boolean allowCloseRichPageAnalytics;

        @SerializedName("log_inbox_read")
        private boolean allowLogInboxReadAnalytics;

        /**
         * Must stay public and take no arguments so Gson can call it and keep these true defaults
         * for omitted keys.
         */
        public MessageAnalyticsProperties() {
            allowMessageReceivedAnalytics = true;
            allowMessageReadAnalytics = true;
            allowMessageDismissedAnalytics = true;
            allowCloseRichPageAnalytics = true;
            allowLogInboxReadAnalytics = true;
        }

        public final boolean getAllowMessageReceivedAnalytics() {
            return allowMessageReceivedAnalytics;
        }

        public final void setAllowMessageReceivedAnalytics(boolean allowMessageReceivedAnalytics) {
            this.allowMessageReceivedAnalytics = allowMessageReceivedAnalytics;
        }

        public final boolean getAllowMessageReadAnalytics() {
            return allowMessageReadAnalytics;
        }

        public final void setAllowMessageReadAnalytics(boolean allowMessageReadAnalytics) {
            this.allowMessageReadAnalytics = allowMessageReadAnalytics;
        }

        public final boolean getAllowMessageDismissedAnalytics() {
            return allowMessageDismissedAnalytics;
        }

        public final void setAllowMessageDismissedAnalytics(boolean allowMessageDismissedAnalytics) {
            this.allowMessageDismissedAnalytics = allowMessageDismissedAnalytics;
        }

        public final boolean getAllowCloseRichPageAnalytics() {
            return allowCloseRichPageAnalytics;
        }

        public final void setAllowCloseRichPageAnalytics(boolean allowCloseRichPageAnalytics) {
            this.allowCloseRichPageAnalytics = allowCloseRichPageAnalytics;
        }

        public final boolean getAllowLogInboxReadAnalytics() {
            return allowLogInboxReadAnalytics;
        }

        public final void setAllowLogInboxReadAnalytics(boolean allowLogInboxReadAnalytics) {
            this.allowLogInboxReadAnalytics = allowLogInboxReadAnalytics;
        }
    }
}
