package dt.ote.poc.data.entity.middleware.responses

import ac.ElementName
import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import dt.ote.poc.data.entity.middleware.common.Fingerprint
import dt.ote.poc.data.entity.middleware.metadata.ChannelLogos

data class TerminalParametersResponse(
    @field:ElementName("avatars") val avatars: List<String>,
    @field:ElementName("avatarsURL") val avatarURL: String,
    @field:ElementName("blackoutDeviceList") val blackoutDeviceList: List<String>,
    @field:ElementName("blackoutURL") val blackoutURL: String,
    @field:ElementName("blocked") val blocked: Boolean,
    @field:ElementName("buyNowURL") val buyNowURL: String,
    @field:ElementName("contactUs") val contactUs: String?,
    @field:ElementName("contactUsURL") val contactUsURL: String,
    @field:ElementName("fingerprint") val fingerprint: Fingerprint,
    @field:ElementName("genreInterestIDs") val genreInterestIDs: List<Int>,
    @field:ElementName("genreNamesEL") val genreNamesEL: List<String>,
    @field:ElementName("genreNamesEN") val genreNamesEN: List<String>,
    @field:ElementName("genreOriginImages") val genreOriginImages: List<String>,
    @field:ElementName("genres") val genres: List<String>,
    @field:ElementName("heartRetry") val heartRetry: Int,
    @field:ElementName("heartbitRecurrence") val heartbitRecurrence: Int,
    @field:ElementName("helpURL_el") val helpURLEl: String?,
    @field:ElementName("helpURL_en") val helpURLEn: String?,
    @field:ElementName("latestVersion") val latestVersion: Int,
    @field:ElementName("max_bitrate") val maxBitrate: Int,
    @field:ElementName("min_bitrate") val minBitrate: Int,
    @field:ElementName("middlewareBuild") val middlewareBuild: String,
    @field:ElementName("middlewareVersion") val middlewareVersion: String,
    @field:ElementName("minVersion") val minVersion: Int,
    @field:ElementName("moreInformation_EL") val moreInformationEL: String?,
    @field:ElementName("moreInformation_EN") val moreInformationEN: String?,
    @field:ElementName("mpx_HealthURL") val mpxHealthURL: String,
    @field:ElementName("posterURL") val posterURL: String,
    @field:ElementName("privacyNoticeURL") val privacyNoticeURL: String?,
    @field:ElementName("streamingTimeout") val streamingTimeout: Int,
    @field:ElementName("svod_Tags") val svodTags: List<String>,
    @field:ElementName("ta_FailoverTimeout") val taFailoverTimeout: Int,
    @field:ElementName("ta_HealthURL") val taHealthURL: String,
    @field:ElementName("termsAndConditionsURL") val termsAndConditionsURL: String,
    @field:ElementName("tvConsentOffURL") val tvConsentOffURL: String?,
    @field:ElementName("tvConsentOnURL") val tvConsentOnURL: String?,
    @field:ElementName("updateUrl") val updateUrl: String,
    @field:ElementName("visitDorvovikTVURL") val visitDorvovikTVURL: String?,
    @field:ElementName("visitDorvovikTVEL_URL") val visitDorvovikTVEL_URL: String?,
    @field:ElementName("visitDorvovikTVEN_URL") val visitDorvovikTVEN_URL: String?,
    @field:ElementName("welcomeURL") val welcomeURL: String?,
    @field:ElementName("termsAndConditionsEN") val termsAndConditionsEN: String?,
    @field:ElementName("termsAndConditionsEL") val termsAndConditionsEL: String?,
    @field:ElementName("buyNowEL") val buyNowEL: String?,
    @field:ElementName("buyNowEN") val buyNowEN: String?,
    @field:ElementName("privacyNoticeEL_URL") val privacyNoticeEL_URL: String?,
    @field:ElementName("privacyNoticeEN_URL") val privacyNoticeEN_URL: String?,
    @field:ElementName("intervalResetMinutes") val intervalResetMinutes: Long?,
    @field:ElementName("downloadLimit") val downloadLimit: Int?,

    @field:ElementName("svodCommencedAvailabilityHours") val svodCommencedAvailabilityHours: Int?,
    @field:ElementName("svodNotCommencedAvailabilityDays") val svodNotCommencedAvailabilityDays: Int?,
    @field:ElementName("downloadQualityLow") val downloadQualityLow: Int?,
    @field:ElementName("downloadQualityHigh") val downloadQualityHigh: Int?,
    @field:ElementName("downloadDeleteExpiredAfterDays") val downloadDeleteExpiredAfterDays: Int?,
    @field:ElementName("maxPlayerResolution") val maxPlayerResolution: Int?,

    @field:ElementName("dvbChannels") val dvbChannels: Map<String, ChannelLogos>?,
    @field:ElementName("maxChannelCacheAgeMinutes") val maxChannelCacheAgeMinutes: Int?,
    @field:ElementName("suspendRecurrenceMinutes") val suspendRecurrenceMinutes: Int?,
    @field:ElementName("suspendOffsetMinutes") val suspendOffsetMinutes: Int?,
    @field:ElementName("heartbeatRecurrenceMinutes") val heartbeatRecurrenceMinutes: Int?,
    @field:ElementName("heartbeatOffsetMinutes") val heartbeatOffsetMinutes: Int?,
    @field:ElementName("consentDurationDays") val consentDurationDays: Int?,
    @field:ElementName("concurrencyTimeout") val concurrencyTimeout: Int?,
    @field:ElementName("dlevel") val dlevel: List<String>?,
) : BaseResponse() {

    // Minutes to milliseconds, or null when intervalResetMinutes is null. For example, 15 becomes
    // 15 * 60 * 1000 = 900000. Because the receiver is Long, the whole product is computed in
    // Long, so it cannot wrap at the Int limit. The value is recomputed on every read. It is
    // declared in the class body, so it is left out of the data class equals, hashCode, toString
    // and copy.
    val intervalMilliseconds: Long?
        get() = intervalResetMinutes?.let { it * 60 * 1000L }
}
