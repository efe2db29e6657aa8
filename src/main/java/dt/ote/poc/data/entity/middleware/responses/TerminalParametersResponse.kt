/*
 * Describes the JSON body of a terminal configuration reply as a Gson-mapped data class. A parsed
 * reply exposes its content as typed properties: content and help URLs, genre lists in two
 * language variants, bitrate and version limits, retry and health-check settings, download rules,
 * timer schedules and a channel-to-logos map. Each constructor property binds to one JSON key
 * through its SerializedName, and the class extends BaseResponse. One computed property turns the
 * reset interval from minutes into milliseconds.
 */
package dt.ote.poc.data.entity.middleware.responses

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import dt.ote.poc.data.entity.middleware.common.Fingerprint
import dt.ote.poc.data.entity.middleware.metadata.ChannelLogos

data class TerminalParametersResponse(
    @field:SerializedName("avatars") val avatars: List<String>,
    @field:SerializedName("avatarsURL") val avatarURL: String,
    @field:SerializedName("blackoutDeviceList") val blackoutDeviceList: List<String>,
    @field:SerializedName("blackoutURL") val blackoutURL: String,
    @field:SerializedName("blocked") val blocked: Boolean,
    @field:SerializedName("buyNowURL") val buyNowURL: String,
    @field:SerializedName("contactUs") val contactUs: String?,
    @field:SerializedName("contactUsURL") val contactUsURL: String,
    @field:SerializedName("fingerprint") val fingerprint: Fingerprint,
    @field:SerializedName("genreInterestIDs") val genreInterestIDs: List<Int>,
    @field:SerializedName("genreNamesEL") val genreNamesEL: List<String>,
    @field:SerializedName("genreNamesEN") val genreNamesEN: List<String>,
    @field:SerializedName("genreOriginImages") val genreOriginImages: List<String>,
    @field:SerializedName("genres") val genres: List<String>,
    @field:SerializedName("heartRetry") val heartRetry: Int,
    @field:SerializedName("heartbitRecurrence") val heartbitRecurrence: Int,
    @field:SerializedName("helpURL_el") val helpURLEl: String?,
    @field:SerializedName("helpURL_en") val helpURLEn: String?,
    @field:SerializedName("latestVersion") val latestVersion: Int,
    @field:SerializedName("max_bitrate") val maxBitrate: Int,
    @field:SerializedName("min_bitrate") val minBitrate: Int,
    @field:SerializedName("middlewareBuild") val middlewareBuild: String,
    @field:SerializedName("middlewareVersion") val middlewareVersion: String,
    @field:SerializedName("minVersion") val minVersion: Int,
    @field:SerializedName("moreInformation_EL") val moreInformationEL: String?,
    @field:SerializedName("moreInformation_EN") val moreInformationEN: String?,
    @field:SerializedName("mpx_HealthURL") val mpxHealthURL: String,
    @field:SerializedName("posterURL") val posterURL: String,
    @field:SerializedName("privacyNoticeURL") val privacyNoticeURL: String?,
    @field:SerializedName("streamingTimeout") val streamingTimeout: Int,
    @field:SerializedName("svod_Tags") val svodTags: List<String>,
    @field:SerializedName("ta_FailoverTimeout") val taFailoverTimeout: Int,
    @field:SerializedName("ta_HealthURL") val taHealthURL: String,
    @field:SerializedName("termsAndConditionsURL") val termsAndConditionsURL: String,
    @field:SerializedName("tvConsentOffURL") val tvConsentOffURL: String?,
    @field:SerializedName("tvConsentOnURL") val tvConsentOnURL: String?,
    @field:SerializedName("updateUrl") val updateUrl: String,
    @field:SerializedName("visitDorvovikTVURL") val visitDorvovikTVURL: String?,
    @field:SerializedName("visitDorvovikTVEL_URL") val visitDorvovikTVEL_URL: String?,
    @field:SerializedName("visitDorvovikTVEN_URL") val visitDorvovikTVEN_URL: String?,
    @field:SerializedName("welcomeURL") val welcomeURL: String?,
    @field:SerializedName("termsAndConditionsEN") val termsAndConditionsEN: String?,
    @field:SerializedName("termsAndConditionsEL") val termsAndConditionsEL: String?,
    @field:SerializedName("buyNowEL") val buyNowEL: String?,
    @field:SerializedName("buyNowEN") val buyNowEN: String?,
    @field:SerializedName("privacyNoticeEL_URL") val privacyNoticeEL_URL: String?,
    @field:SerializedName("privacyNoticeEN_URL") val privacyNoticeEN_URL: String?,
    @field:SerializedName("intervalResetMinutes") val intervalResetMinutes: Long?,
    @field:SerializedName("downloadLimit") val downloadLimit: Int?,

    @field:SerializedName("svodCommencedAvailabilityHours") val svodCommencedAvailabilityHours: Int?,
    @field:SerializedName("svodNotCommencedAvailabilityDays") val svodNotCommencedAvailabilityDays: Int?,
    @field:SerializedName("downloadQualityLow") val downloadQualityLow: Int?,
    @field:SerializedName("downloadQualityHigh") val downloadQualityHigh: Int?,
    @field:SerializedName("downloadDeleteExpiredAfterDays") val downloadDeleteExpiredAfterDays: Int?,
    @field:SerializedName("maxPlayerResolution") val maxPlayerResolution: Int?,

    @field:SerializedName("dvbChannels") val dvbChannels: Map<String, ChannelLogos>?,
    @field:SerializedName("maxChannelCacheAgeMinutes") val maxChannelCacheAgeMinutes: Int?,
    @field:SerializedName("suspendRecurrenceMinutes") val suspendRecurrenceMinutes: Int?,
    @field:SerializedName("suspendOffsetMinutes") val suspendOffsetMinutes: Int?,
    @field:SerializedName("heartbeatRecurrenceMinutes") val heartbeatRecurrenceMinutes: Int?,
    @field:SerializedName("heartbeatOffsetMinutes") val heartbeatOffsetMinutes: Int?,
    @field:SerializedName("consentDurationDays") val consentDurationDays: Int?,
    @field:SerializedName("concurrencyTimeout") val concurrencyTimeout: Int?,
    @field:SerializedName("dlevel") val dlevel: List<String>?,
) : BaseResponse() {

    // Computed on each read from intervalResetMinutes rather than stored, so it has no backing
    // field and Gson neither fills it when parsing nor writes it when serializing. The Long
    // minutes value is multiplied by 60 and then by 1000, so 15 minutes gives 15 × 60 × 1000 =
    // 900000 milliseconds. A missing or null intervalResetMinutes yields null here instead of any
    // default interval.
    val intervalMilliseconds: Long?
        get() = intervalResetMinutes?.let { it * 60 * 1000L }
}
