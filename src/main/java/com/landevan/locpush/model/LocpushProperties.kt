/*
 * Holds the application credentials and base URL, mapped by Gson, plus an optional analytics block
 * whose presence turns analytics on. Each allow method delegates to that block and answers false
 * when it is absent.
 */
package com.landevan.locpush.model

import com.google.gson.annotations.SerializedName

internal class LocpushProperties(
    @SerializedName("application_secret") val applicationSecret: String,
    @SerializedName("application_id") val applicationId: Int,
    @SerializedName("base_url") val baseUrl: String
) {

    /**
     * The private setter leaves Gson reflection as the only outside writer; the field stays null
     * when the JSON has no enable_analytics key.
     */
    @SerializedName("enable_analytics")
    var allowSpecificAnalytics: AnalyticsProperties? = null
        private set

    /**
     * True as soon as the block is present, regardless of its contents.
     */
    fun allowAnalytics() = allowSpecificAnalytics != null
    fun allowMessageReadAnalytics() = allowSpecificAnalytics?.allowMessageReadAnalytics() ?: false
    fun allowMessageReceivedAnalytics() = allowSpecificAnalytics?.allowMessageReceivedAnalytics() ?: false
    fun allowActionAnalytics() = allowSpecificAnalytics?.allowActionAnalytics ?: false
    fun allowMessageDismissedAnalytics() = allowSpecificAnalytics?.allowMessageDismissedAnalytics() ?: false
    fun allowCloseRichPageAnalytics() = allowSpecificAnalytics?.allowCloseRichPageAnalytics() ?: false
    fun allowTagAnalytics() = allowSpecificAnalytics?.allowTagAnalytics ?: false
    fun allowScreenAnalytics() = allowSpecificAnalytics?.allowScreenAnalytics ?: false
    fun allowLogInboxReadAnalytics() = allowSpecificAnalytics?.allowLogInboxReadAnalytics() ?: false
}
