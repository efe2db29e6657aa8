/*
 * Handles the device's registration, its uuid and its links to app credentials, and keeps the
 * analytics events in a local SQLite table until they are uploaded. updateLocpushToken sends a
 * RegisterDevice body and stores the token and the uuid from the answer. The uuid listeners are
 * then told on the main thread. associateUuidWithCredentials needs that uuid. Until the service
 * accepts the credentials, they stay in preferences, and a failure posts RetryRunnable on the
 * main-thread Handler a minute later. EventManager builds the session events and writes each event
 * through LocpushDbHelper on its executor. uploadEvents sends the whole table and deletes only the
 * rows it sent, once the service confirms.
 */
package com.landevan.locpush

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.landevan.locpush.model.Event
import com.landevan.locpush.model.RegisterDevice
import com.landevan.locpush.model.response.RegisterResponse
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ScheduledExecutorService
import logging.LocpushLog
import tasks.ContextTask

/** Device registration, uuid and associations. */
class CoreRepository(
    val remoteDataSource: RemoteDataSource,
    val configStore: ConfigStore,
    val preferencesRepository: PreferencesRepository,
    val componentFactory: ComponentFactory,
    val acceptRejectListener: AcceptRejectListener
) {
    /**
     * Another name for remoteDataSource; both return the same instance.
     */
    val requestHandler: RemoteDataSource
        get() = remoteDataSource
    /**
     * Bound to the main looper, so the retries and the uuid notifications run on the main thread,
     * whatever thread the network answer arrives on.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * One shared instance, so removeCallbacks(retryRunnable) before each postDelayed keeps at most
     * one retry pending; each failure overwrites its credentials.
     */
    val retryRunnable = RetryRunnable(this)
    var jwtExpiredListener: JwtExpiredListener? = null
    /**
     * Read through a snapshot (toList) when notified, so a listener may add or remove listeners
     * from inside its callback.
     */
    val uuidListeners = mutableListOf<OnUuidChangeListener>()

    /** Keeps the credentials so that start() associates them again after a restart. */
    fun scheduleAssociation(credentials: Credentials) {
        // Writes the credentials as JSON and replaces any earlier ones; apply() writes in the
        // background and does not wait.
        preferencesRepository.preferences.edit()
            .putString("locpush_stored_credentials", Gson().toJson(credentials)).apply()
    }

    /**
     * Without a uuid the credentials are only stored and the caller gets NoUuidException at once;
     * no retry is posted on this path, only after a failed remote call.
     */
    fun associateUuidWithCredentials(credentials: Credentials, completable: Completable?) {
        val uuid = preferencesRepository.uuid
        if (uuid == null) {
            scheduleAssociation(credentials)
            completable?.onError(NoUuidException())
            return
        }
        // Changes the caller's object, so the JSON stored on a later failure includes the uuid.
        credentials.uuid = uuid
        remoteDataSource.remoteRepository.associateUuidWithCredentials(credentials, object : Completable {
            override fun onComplete() {
                // Clears the stored credentials and any pending retry only after the service has
                // accepted them.
                preferencesRepository.preferences.edit().remove("locpush_stored_credentials").apply()
                handler.removeCallbacks(retryRunnable)
                completable?.onComplete()
            }

            // Each failure posts a new retry 60000 ms later. If the first call fails at 0 s and
            // the retry fails at 60 s, the next try runs at 120 s, and so on until one succeeds.
            // Retries pass a null completable, so only the first caller hears of the error.
            override fun onError(throwable: Throwable) {
                LocpushLog.log("Core", "Failed to associate, will try again in a minute.")
                scheduleAssociation(credentials)
                handler.removeCallbacks(retryRunnable)
                retryRunnable.credentials = credentials
                handler.postDelayed(retryRunnable, 60000L)
                completable?.onError(throwable)
            }
        })
    }

    /** Registers the device with its new push token; the answer carries the device's uuid. */
    fun updateLocpushToken(token: String) {
        // Used both to read the stored language and to save the token once registered.
        val preferences = preferencesRepository.preferences
        val assets = remoteDataSource.repositories.assetsRepository
        val telephony = componentFactory.telephonyManager
        val body = RegisterDevice()
        // May be null on the first registration; the answer then carries the uuid.
        body.setUuid(preferencesRepository.uuid)
        body.setToken(token)
        body.setApplicationId(assets.applicationId)
        body.setApplicationSecret(assets.applicationSecret)
        body.setApplicationVersion(acceptRejectListener.applicationVersion())
        body.setLibraryVersion("4.9.30")
        body.setDeviceId(Build.SERIAL)
        body.setDeviceType(1)
        body.setOs(1)
        body.setOsVersion(Build.VERSION.SDK_INT)
        body.setManufacturer(Build.MANUFACTURER)
        body.setModel(Build.MODEL)
        // Falls back only when the name is null; an empty name is sent as it is.
        body.setOperatorName(telephony.networkOperatorName ?: "NO_OPERATOR")
        // The operator code falls back when it is null or empty.
        body.setOperatorCode(telephony.simOperator?.takeIf { it.isNotEmpty() } ?: "NO_OPERATOR")
        // Prefers the language that UpdateDeviceInfoCallback stored. Otherwise it sends the
        // default locale's string, such as "en_US".
        body.setLanguage(preferences.getString("locpush_language", Locale.getDefault().toString()))
        // The offset in seconds at this moment, daylight saving included: an offset of 7200000 ms
        // gives 7200.
        body.setTimezone(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000)
        remoteDataSource.remoteRepository.registerDevice(body, object : Callback<RegisterResponse> {
            override fun onSuccess(`object`: RegisterResponse) {
                // The token is saved even when the answer has no uuid; a missing uuid returns
                // early and leaves the stored uuid and the listeners untouched.
                preferences.edit().putString("token", token).apply()
                val uuid = `object`.uuid ?: return
                preferencesRepository.uuid = uuid
                handler.post { uuidListeners.toList().forEach { it.onUuidChanged(uuid) } }
            }

            override fun onFailure(throwable: Throwable) {
                // Only logged; nothing retries a failed registration here.
                LocpushLog.error("registerDevice", throwable)
            }
        })
    }
}

/** Retries a failed association a minute later. */
class RetryRunnable(private val core: CoreRepository) : Runnable {
    /**
     * Set by the failure path just before the runnable is posted; while it is null, run() does
     * nothing.
     */
    var credentials: Credentials? = null
    override fun run() {
        credentials?.let { core.associateUuidWithCredentials(it, null) }
    }
}

/** Answer of updateDeviceInfo: the values are kept once the service took them. */
class UpdateDeviceInfoCallback(
    private val core: CoreRepository,
    private val params: DeviceInfoParams,
    private val completable: Completable?
) : Completable {
    /**
     * The values are written only after the service accepted them; a null field leaves its stored
     * value as it was.
     */
    override fun onComplete() {
        val editor = core.preferencesRepository.sharedPreferences.edit()
        params.language?.let { editor.putString("locpush_language", it) }
        params.isIdle?.let { editor.putBoolean("idle_client_state", it) }
        editor.apply()
        completable?.onComplete()
    }

    override fun onError(throwable: Throwable) {
        completable?.onError(throwable)
    }
}

/** The events waiting for upload (one JSON row each). */
class LocpushDbHelper(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?, version: Int) :
    SQLiteOpenHelper(context, name, factory, version) {
    private val gson = Gson()

    override fun onCreate(db: SQLiteDatabase) {
        // The id is the primary key, and store() uses CONFLICT_REPLACE, so storing an event id
        // again overwrites its row instead of failing.
        db.execSQL("CREATE TABLE events (id TEXT PRIMARY KEY, body TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any upgrade drops every event not yet uploaded.
        db.execSQL("DROP TABLE IF EXISTS events")
        onCreate(db)
    }

    fun store(event: Event) {
        val values = ContentValues()
        // A random id is made when the event has none, so each such event gets a row of its own.
        values.put("id", event.eventId ?: UUID.randomUUID().toString())
        values.put("body", gson.toJson(event))
        writableDatabase.insertWithOnConflict("events", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Reads every row with no ORDER BY, so the order is not fixed. use closes the cursor, even
     * when parsing throws.
     */
    fun events(): List<Event> = readableDatabase.query("events", arrayOf("body"), null, null, null, null, null).use { cursor ->
        val events = ArrayList<Event>()
        while (cursor.moveToNext()) events.add(gson.fromJson(cursor.getString(0), Event::class.java))
        events
    }

    fun delete(events: List<Event>) {
        // One DELETE per event, each matched by its event id.
        events.forEach { writableDatabase.delete("events", "id = ?", arrayOf(it.eventId)) }
    }
}

/** Analytics events: kept in the local store, uploaded each minute while the tracking is allowed. */
class EventManager(
    val executor: ScheduledExecutorService,
    val configStore: ConfigStore,
    val repositories: Repositories,
    val preferencesRepository: PreferencesRepository,
    val remoteDataSource: RemoteDataSource,
    val localDataSource: LocpushDbHelper,
    val eventService: ContextTask,
    val coreRepository: CoreRepository,
    val assetsRepository: AssetsRepository,
    val componentFactory: ComponentFactory,
    val acceptRejectListener: AcceptRejectListener
) {
    val eventProvider: Repositories
        get() = repositories
    var uploadScheduled = false

    fun trackEvent(event: Event) {
        localDataSource.store(event)
    }

    /**
     * Runs on the executor. With no uuid, or an empty table, nothing is sent and the events stay
     * stored.
     */
    fun uploadEvents() {
        executor.execute {
            if (preferencesRepository.uuid == null) return@execute
            val events = localDataSource.events()
            if (events.isEmpty()) return@execute
            // A failed upload is only logged; the rows stay for the next call.
            remoteDataSource.remoteRepository.uploadEvents(events, object : Completable {
                override fun onComplete() {
                    // Deletes exactly the list that was sent, back on the executor, so events
                    // stored during the upload survive for the next one.
                    executor.execute { localDataSource.delete(events) }
                }

                override fun onError(throwable: Throwable) {
                    LocpushLog.error("uploadEvents", throwable)
                }
            })
        }
    }

    private fun sessionEvent(type: Event.Type): Event {
        val event = Event()
        event.setEventId(UUID.randomUUID().toString())
        event.setEventType(type)
        event.setSessionId(preferencesRepository.sessionId)
        // A campaignId of -1 is sent as null.
        event.setCampaignId(preferencesRepository.campaignId.takeIf { it != -1 })
        event.setMessageSource(preferencesRepository.messageSource)
        event.setApplicationId(assetsRepository.applicationId)
        // Sends an empty uuid when the device has none yet.
        event.setUuid(preferencesRepository.uuid ?: "")
        event.setOs(1)
        event.setTime(Utils.currentTimestamp())
        return event
    }

    fun startSession() {
        // The new session id is set before the event is built, so the open event carries it.
        preferencesRepository.sessionId = newSessionId()
        val event = sessionEvent(Event.Type.TYPE_SESSION_OPEN)
        executor.execute { trackEvent(event) }
    }

    fun endSession() {
        // With no session open, no close event is written and nothing is reset.
        if (preferencesRepository.sessionId == null) return
        // The event is built before the reset below, so it still carries the session id, campaign
        // and message source.
        val event = sessionEvent(Event.Type.TYPE_SESSION_CLOSE)
        executor.execute { trackEvent(event) }
        preferencesRepository.sessionId = null
        preferencesRepository.campaignId = -1
        preferencesRepository.messageSource = 0
    }
}

/** Stores one analytics event (kind: 1 screen, 2 action, 3 tag). */
class StoreEventTask(private val eventManager: EventManager, private val event: Event, val kind: Int) : Runnable {
    override fun run() = eventManager.trackEvent(event)
}

/** The periodic upload of the stored events. */
class EventUploadTask(val kind: Int, private val eventManager: EventManager) : Runnable {
    override fun run() = eventManager.uploadEvents()
}

/** An upload whose answer needs no handling. */
class UploadCompletion : Completable {
    override fun onComplete() {}
    /**
     * The error is only logged.
     */
    override fun onError(throwable: Throwable) {
        LocpushLog.error("upload", throwable)
    }
}

/** Answer of a direct event upload: on failure the event goes to the store for the next upload. */
class UploadEventsCallback(
    private val remoteDataSource: RemoteDataSource,
    private val completion: Completable,
    private val event: Event
) : Completable {
    override fun onComplete() = completion.onComplete()
    override fun onError(throwable: Throwable) {
        // The failed event goes to the local store, so the next periodic upload retries it; the
        // error is still passed on.
        remoteDataSource.localDataSource.store(event)
        completion.onError(throwable)
    }
}

/** Opening of a notification: the campaign that opened the app starts a new session. */
class NotificationOpenHandler(
    val preferencesRepository: PreferencesRepository,
    val configStore: ConfigStore,
    val eventManager: EventManager
)

/** Uploads the device metadata when the service asks for it. */
class MetadataUploader(val context: Context, val remoteDataSource: RemoteDataSource)

/** Icons and colours of the notifications the library shows. */
class NotificationParams(val smallIcon: Int, val largeIcon: Int, val color: Int, val ledColor: Int)
