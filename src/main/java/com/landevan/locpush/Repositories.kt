/*
 * Turns the library's bundled JSON configuration, its stored device values and a few device and
 * app services into the objects the rest of the library uses, and assembles the request bodies for
 * the push service. Repositories ties them together: each builder takes the application id from
 * AssetsRepository and the uuid from PreferencesRepository at call time, so a uuid saved after
 * registration shows up in the next request. AssetsRepository parses the asset once at
 * construction, while every id or secret lookup re-reads the selected environment and the
 * locpush.base_url property. ConfigStore only sees activities started after it is built.
 */
package com.landevan.locpush

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.os.Bundle
import android.telephony.TelephonyManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.landevan.locpush.model.DeleteInboxMessage
import com.landevan.locpush.model.GetInbox
import com.landevan.locpush.model.LocpushProperties
import com.landevan.locpush.model.MarkInboxMessageAsUnread
import com.landevan.locpush.model.ReadInboxMessage
import com.landevan.locpush.model.UpdateDeviceInfo
import java.util.Locale
import java.util.UUID

/**
 * The library's configuration, read from the app's assets/locpush_properties.json:
 * {"environment": "production", "production": {"application_id": .., "application_secret": ..,
 * "base_url": .., "enable_analytics": {..}}, ...}. The system property locpush.base_url, when set,
 * replaces the base url (tests point it at the local push service).
 */
class AssetsRepository(context: Context, private val gson: Gson) {
    val assetManager: AssetManager = context.assets

    /**
     * Any failure to open or parse the asset, such as a missing file or bad JSON, leaves root
     * null, and every getter below then falls back to its default instead of throwing.
     */
    private val root: JsonObject? = try {
        assetManager.open("locpush_properties.json").reader().use { gson.fromJson(it, JsonObject::class.java) }
    } catch (e: Exception) {
        null
    }

    /**
     * Falls back to production when the file or its environment key is missing.
     */
    val environment: String
        get() = root?.get("environment")?.asString ?: "production"

    internal fun getConfig(environment: String): LocpushProperties {
        val node = root?.getAsJsonObject(environment)
        val properties = if (node != null) gson.fromJson(node, LocpushProperties::class.java)
        else LocpushProperties("", 0, "http://localhost/")
        val override = System.getProperty("locpush.base_url")
        return if (override.isNullOrEmpty()) properties
        else gson.fromJson(gson.toJsonTree(properties).asJsonObject.apply { addProperty("base_url", override) },
            LocpushProperties::class.java)
    }

    /**
     * Alias for environment; settingsFor below is likewise an alias for getConfig.
     */
    fun currentKey(): String = environment

    internal fun settingsFor(key: String): LocpushProperties = getConfig(key)

    /**
     * Both getters rebuild the whole configuration on each read, so a change to the system
     * property is seen by the next request.
     */
    val applicationId: Int
        get() = getConfig(environment).applicationId

    val applicationSecret: String
        get() = getConfig(environment).applicationSecret
}

/** What the library keeps on the device: uuid, session, the campaign that opened the app. */
class PreferencesRepository(context: Context) {
    /**
     * Private to the app; each setter below writes with apply(), so the new value is readable from
     * these preferences at once but may not yet be on disk.
     */
    val preferences: SharedPreferences = context.getSharedPreferences("locpush_preferences", Context.MODE_PRIVATE)
    val sharedPreferences: SharedPreferences
        get() = preferences

    var uuid: String?
        get() = preferences.getString("uuid", null)
        set(value) = preferences.edit().putString("uuid", value).apply()

    var sessionId: String?
        get() = preferences.getString("session_id", null)
        set(value) = preferences.edit().putString("session_id", value).apply()

    /**
     * -1 marks that no campaign is stored; messageSource below defaults to 0.
     */
    var campaignId: Int
        get() = preferences.getInt("campaign_id", -1)
        set(value) = preferences.edit().putInt("campaign_id", value).apply()

    var messageSource: Int
        get() = preferences.getInt("message_source", 0)
        set(value) = preferences.edit().putInt("message_source", value).apply()
}

/** State that lives as long as the process. */
class MemoryRepository {
    var openingEnabled = true
    var openingDelegated = true
    var delegateOpening = false
    var landingPageCloseButtonColor: Int? = null
    var jwToken: String? = null
    var lastClickedNotification: Specifications? = null
    var delegatedMessage: Message? = null
}

/** Device services the library reads. */
class ComponentFactory(private val context: Context) {
    /**
     * Looked up again on every access rather than cached.
     */
    val telephonyManager: TelephonyManager
        get() = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
}

/** The app's side: its version, and bringing it to the front when a message is opened. */
class AcceptRejectListener(val context: Context) {
    /**
     * Returns an empty string when the package lookup throws or the package has no version name.
     */
    fun applicationVersion(): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    fun trigger() {
        // Does nothing when the app declares no launchable activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // Needed because context may not be an activity, and starting an activity from any other
        // context requires a new task.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

/** Knows whether one of the app's activities is started. */
class ConfigStore(context: Context) : Application.ActivityLifecycleCallbacks {
    /**
     * Starts minus stops since registration; e.g. activity A starts (1), B starts (2), A stops
     * (1), so the app still counts as in the foreground during the switch.
     */
    private var started = 0
    val inForeground: Boolean
        get() = started > 0

    /**
     * Registers only when the application context is an Application; otherwise no callback arrives
     * and inForeground stays false.
     */
    init {
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) { started++ }
    /**
     * The floor at zero covers an activity that was already started before registration and stops
     * afterwards.
     */
    override fun onActivityStopped(activity: Activity) { if (started > 0) started-- }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

/** Builds the request bodies from what the repositories hold. */
class Repositories(
    val preferencesRepository: PreferencesRepository,
    val assetsRepository: AssetsRepository,
    val componentFactory: ComponentFactory,
    val acceptRejectListener: AcceptRejectListener
) {
    val applicationRepository: AssetsRepository
        get() = assetsRepository
    val configuration: AssetsRepository
        get() = assetsRepository

    /**
     * Fields whose parameter is null are left unset rather than written as null; the uuid is
     * copied as stored, null included.
     */
    fun createUpdateDeviceInfo(params: DeviceInfoParams): UpdateDeviceInfo {
        val info = UpdateDeviceInfo()
        info.setUuid(preferencesRepository.uuid)
        params.language?.let { info.setLanguage(it) }
        params.isIdle?.let { info.setIdle(it) }
        return info
    }

    /**
     * Read, unread and delete bodies share one shape; a missing uuid is sent as an empty string.
     */
    fun createReadInboxMessage(messageId: Int, campaignId: Int): ReadInboxMessage {
        val message = ReadInboxMessage()
        message.setMessageId(messageId)
        message.setCampaignId(campaignId)
        message.setApplicationId(assetsRepository.applicationId)
        message.setUuid(preferencesRepository.uuid ?: "")
        return message
    }

    fun createMarkInboxMessageAsUnread(messageId: Int, campaignId: Int): MarkInboxMessageAsUnread {
        val message = MarkInboxMessageAsUnread()
        message.setMessageId(messageId)
        message.setCampaignId(campaignId)
        message.setApplicationId(assetsRepository.applicationId)
        message.setUuid(preferencesRepository.uuid ?: "")
        return message
    }

    fun createDeleteInboxMessage(messageId: Int, campaignId: Int): DeleteInboxMessage {
        val message = DeleteInboxMessage()
        message.setMessageId(messageId)
        message.setCampaignId(campaignId)
        message.setApplicationId(assetsRepository.applicationId)
        message.setUuid(preferencesRepository.uuid ?: "")
        return message
    }

    fun createGetInbox(limit: Int, offset: Int, filter: Int, from: Long?, to: Long?, language: String?): GetInbox {
        val inbox = createSecureGetInbox(limit, offset, filter, from, to, language)
        inbox.setApplicationId(assetsRepository.applicationId)
        inbox.setUuid(preferencesRepository.uuid ?: "")
        return inbox
    }

    /**
     * Identifies the inbox by association id instead of device uuid; no uuid is set on this body.
     */
    fun createGetInboxByAssociation(association: String, limit: Int, offset: Int, filter: Int, from: Long?, to: Long?,
                                    language: String?): GetInbox {
        val inbox = createSecureGetInbox(limit, offset, filter, from, to, language)
        inbox.setApplicationId(assetsRepository.applicationId)
        inbox.setAssociateId(association)
        return inbox
    }

    companion object {
        /** A date of -1 (or null) means no bound. */
        fun createSecureGetInbox(limit: Int, offset: Int, filter: Int, from: Long?, to: Long?, language: String?): GetInbox {
            // Any negative date, not just -1, becomes null; e.g. from = -1 gives no lower bound
            // while from = 0 is sent as 0.
            val inbox = GetInbox()
            inbox.setLimit(limit)
            inbox.setOffset(offset)
            inbox.setFilter(filter)
            inbox.setFromDate(from?.takeIf { it >= 0 })
            inbox.setToDate(to?.takeIf { it >= 0 })
            inbox.setLanguage(language)
            return inbox
        }
    }
}

/**
 * Locale.ROOT keeps the lowercasing independent of the device's language settings.
 */
internal fun newSessionId(): String = UUID.randomUUID().toString().lowercase(Locale.ROOT)
