/*
 * Serves as the SDK's main facade, building its whole object graph in init and then forwarding
 * most public calls to those collaborators. Init creates two single-thread executors, two
 * OkHttp/Retrofit stacks (a plain one and one that adds a JwtInterceptor), the repositories, the
 * EventManager and the message components. Analytics calls build an Event from the stored session,
 * campaign and uuid values. The add* methods queue that event for periodic batched upload, while
 * handleEvent sends it at once. Incoming pushes go through handleLocpushMessage to showMessage,
 * and notification taps go through handleNotificationOpen and readMessage, where MemoryRepository
 * flags decide whether a message is read now or held as a delegated action.
 */
package com.landevan.locpush

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.landevan.locpush.model.CreateSecureAssociation
import com.landevan.locpush.model.Event
import com.landevan.locpush.model.Metadata
import com.landevan.locpush.model.UpdateDeviceInfo
import com.landevan.locpush.model.response.InboxMessage
import com.landevan.locpush.model.response.LocpushResult
import com.google.gson.Gson
import dispatch.DispatcherBuilder
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import jwt.JwtProvider
import logging.LocpushLog
import messagefactory.MessageFactoryBuilder
import messagereader.MessageReader
import notifications.NotificationSettings
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import tasks.ConfigTask
import tasks.ContextTask

/**
 * Each instance builds its own executors, HTTP clients and repositories, so two instances share no
 * in-memory state, only what lives in shared preferences.
 */
internal class LocpushPlatformToolsImpl(context: Context, override var jwtExpired: androidx.lifecycle.MutableLiveData<String>) : LocpushPlatformTools {
    private val memoryRepository: MemoryRepository
    private val assetsRepository: AssetsRepository
    private val acceptRejectListener: AcceptRejectListener
    private val preferencesRepository: PreferencesRepository
    private val actionFactory: ActionFactory
    private val coreRepository: CoreRepository
    private val eventManager: EventManager
    private val inboxCenterImpl: InboxCenterImpl
    private val notificationOpenHandler: NotificationOpenHandler
    private val messageFactory: MessageFactory
    private val messageReader: MessageReader
    /**
     * Holds the provider passed to provideJwToken and stays null until that call.
     */
    internal var jwtProvider: JwtProvider? = null
    private val metadataUploader: MetadataUploader
    private val bannersCenterImpl: BannersCenterImpl

    init {

        // processor backs the plain client's dispatcher and is handed to NetworkModule and
        // EventManager. preferences backs the JWT client's dispatcher. Each is a single thread, so
        // the tasks submitted to it run one at a time.
        val processor = Executors.newSingleThreadScheduledExecutor()
        val preferences = Executors.newSingleThreadScheduledExecutor()

        val configStore = ConfigStore(context)
        val componentFactory = ComponentFactory(context)

        val gson = Gson()
        assetsRepository = AssetsRepository(context, gson)
        // The environment read from assets selects the config whose baseUrl is handed to
        // NetworkModule, which builds both Retrofit instances below.
        val environment = assetsRepository.environment
        val baseUrl = assetsRepository.getConfig(environment).baseUrl

        // Has the form "Android <release>; <brand>; <model>". It is passed to NetworkModule and to
        // both UserAgentInterceptor instances.
        val connection = "Android " + Build.VERSION.RELEASE + "; " + Build.BRAND + "; " + Build.MODEL
        val networkModule = NetworkModule(processor, preferences, baseUrl, connection, context)
        val clientDispatcher = DispatcherBuilder()
        clientDispatcher.executor = processor
        clientDispatcher.build()
        val userAgentInterceptor = UserAgentInterceptor(connection)

        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        // The user-agent interceptor is added first, so the optional logging interceptor added
        // after it sees requests that already carry that header.
        val builder = OkHttpClient.Builder()
                .dispatcher(clientDispatcher.build())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(userAgentInterceptor)

        // LocpushLog.enabled is checked only here, while the client is built. Turning logging on
        // or off later does not add or remove the body logger on either client.
        if (LocpushLog.enabled) {
            builder.addInterceptor(interceptor)
        }

        val okHttpClient = builder.build()
        val retrofit = networkModule.provideRetrofit(okHttpClient)
        val locpushApi = retrofit.create(LocpushApi::class.java)
        val remoteRepository = RemoteRepository(locpushApi)

        // The second stack mirrors the first but dispatches on the preferences executor and adds
        // JwtInterceptor after the user-agent interceptor. It backs LocpushApiSecure and
        // RemoteRepositorySecure.
        val secureClientDispatcher = DispatcherBuilder()
        secureClientDispatcher.executor = preferences
        secureClientDispatcher.build()
        val secureUserAgentInterceptor = UserAgentInterceptor(connection)

        val secureInterceptor = HttpLoggingInterceptor()
        secureInterceptor.level = HttpLoggingInterceptor.Level.BODY

        val jwtInterceptor = JwtInterceptor(context)

        val secureBuilder = OkHttpClient.Builder()
                .dispatcher(secureClientDispatcher.build())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(secureUserAgentInterceptor)
                .addInterceptor(jwtInterceptor)

        if (LocpushLog.enabled) {
            secureBuilder.addInterceptor(secureInterceptor)
        }

        val secureOkHttpClient = secureBuilder.build()
        val secureRetrofit = networkModule.provideRetrofit(secureOkHttpClient)
        val locpushApiSecure = secureRetrofit.create(LocpushApiSecure::class.java)
        val remoteRepositorySecure = RemoteRepositorySecure(locpushApiSecure)
        acceptRejectListener = AcceptRejectListener(context)
        preferencesRepository = PreferencesRepository(context)
        memoryRepository = MemoryRepository()
        // These defaults match what the single-argument delegateActionOpening sets: opening
        // enabled and delegation triggered. delegateOpening keeps whatever value MemoryRepository
        // starts with.
        memoryRepository.openingEnabled = true
        memoryRepository.openingDelegated = true
        memoryRepository.landingPageCloseButtonColor = null

        val repositories = Repositories(preferencesRepository, assetsRepository, componentFactory, acceptRejectListener)
        val localDataSource = LocpushDbHelper(context, "locpush.db", null, 9)

        actionFactory = ActionFactory(context)
        val notificationBuilder = NotificationBuilder(context, preferencesRepository)
        // This local shadows the field of the same name. Plain references further down, such as
        // the one given to ConfigTask, get this new instance, while this.acceptRejectListener
        // still means the field.
        val acceptRejectListener = AcceptRejectListener(context)
        val remoteDataSource = RemoteDataSource(remoteRepository, remoteRepositorySecure, repositories, localDataSource)

        // Construction order matters: EventManager takes coreRepository, and
        // NotificationOpenHandler and BannersCenterImpl take eventManager, so each must exist
        // before the one that receives it.
        coreRepository = CoreRepository(remoteDataSource, configStore, preferencesRepository, componentFactory, this.acceptRejectListener)
        val eventService = ContextTask(context, 23)
        eventManager = EventManager(processor, configStore, repositories, preferencesRepository, remoteDataSource, localDataSource, eventService, coreRepository, assetsRepository, componentFactory, this.acceptRejectListener)
        inboxCenterImpl = InboxCenterImpl(actionFactory, remoteDataSource, preferencesRepository, assetsRepository, memoryRepository)

        notificationOpenHandler = NotificationOpenHandler(preferencesRepository, configStore, eventManager)
        val downloadTask = ConfigTask(remoteDataSource, acceptRejectListener, 21, false)
        val messageFactoryBuilder = MessageFactoryBuilder(context, notificationBuilder, downloadTask, componentFactory)
        messageFactory = MessageFactory(messageFactoryBuilder, inboxCenterImpl, actionFactory)
        // readMessage later calls trigger() on this reader's own AcceptRejectListener instance.
        messageReader = MessageReader(AcceptRejectListener(context), preferencesRepository, configStore, memoryRepository)

        metadataUploader = MetadataUploader(context, remoteDataSource)
        bannersCenterImpl = BannersCenterImpl(remoteDataSource, memoryRepository, preferencesRepository, eventManager, actionFactory)
    }

    /**
     * Returns without recording anything when the environment config disallows action analytics or
     * tracking has been blocked. The tracking preference defaults to true, so events flow until
     * blockTrackingAnalytics(true) stores false.
     */
    override fun addAction(key: String, value: String): LocpushPlatformTools {
        val eventManager = this.eventManager
        val assetsRepository = eventManager.assetsRepository
        if (!assetsRepository.getConfig(assetsRepository.environment).allowActionAnalytics() ||
                !eventManager.preferencesRepository.preferences.getBoolean("locpush_clients_tracking", true)) {
            return this
        }
        val repositories = eventManager.repositories
        val eventId = UUID.randomUUID().toString()
        val preferencesRepository = repositories.preferencesRepository
        val sessionId = preferencesRepository.sessionId
        // A stored campaignId of -1 means no campaign and is sent as null.
        val campaignId = if (preferencesRepository.campaignId != -1) preferencesRepository.campaignId else null
        val messageSource = preferencesRepository.messageSource
        val applicationId = repositories.assetsRepository.applicationId
        val deviceId = Build.SERIAL
        // A missing uuid is sent as an empty string, so the event is still queued; handleEvent
        // instead sends nothing when no uuid is stored.
        val uuid = preferencesRepository.uuid ?: ""
        val event = Event()
        event.setEventId(eventId)
        event.setEventType(Event.Type.TYPE_ACTION)
        event.setKey(key)
        event.setValue(value)
        event.setSessionId(sessionId)
        event.setCampaignId(campaignId)
        event.setMessageSource(messageSource)
        event.setApplicationId(applicationId)
        event.setDeviceId(deviceId)
        event.setUuid(uuid)
        event.setOs(1)
        event.setTime(Utils.currentTimestamp())
        LocpushLog.log("Analytics", event.toString())
        // The event is only stored here, through StoreEventTask on the event manager's executor.
        // It reaches the server when the EventUploadTask scheduled by start runs, or when
        // uploadEvents is called. The last argument is 2 here, 1 in addScreenName and 3 in addTag.
        eventManager.executor.execute(StoreEventTask(eventManager, event, 2))
        return this
    }

    /**
     * Follows the same path as addAction but is gated by the screen analytics flag. It records a
     * screen name instead of a key and value and sets no device id.
     */
    override fun addScreenName(name: String): LocpushPlatformTools {
        val eventManager = this.eventManager
        val assetsRepository = eventManager.assetsRepository
        if (!assetsRepository.getConfig(assetsRepository.environment).allowScreenAnalytics() ||
                !eventManager.preferencesRepository.preferences.getBoolean("locpush_clients_tracking", true)) {
            return this
        }
        val repositories = eventManager.repositories
        val eventId = UUID.randomUUID().toString()
        val preferencesRepository = repositories.preferencesRepository
        val sessionId = preferencesRepository.sessionId
        val campaignId = if (preferencesRepository.campaignId != -1) preferencesRepository.campaignId else null
        val messageSource = preferencesRepository.messageSource
        val applicationId = repositories.assetsRepository.applicationId
        val uuid = preferencesRepository.uuid ?: ""
        val event = Event()
        event.setEventId(eventId)
        event.setEventType(Event.Type.TYPE_SCREEN_NAME)
        event.setScreenName(name)
        event.setSessionId(sessionId)
        event.setCampaignId(campaignId)
        event.setMessageSource(messageSource)
        event.setApplicationId(applicationId)
        event.setUuid(uuid)
        event.setOs(1)
        event.setTime(Utils.currentTimestamp())
        LocpushLog.log("Analytics", event.toString())
        eventManager.executor.execute(StoreEventTask(eventManager, event, 1))
        return this
    }

    /**
     * Identical to addAction except for the tag analytics gate, the TYPE_TAG event type and the
     * value 3 passed to StoreEventTask.
     */
    override fun addTag(key: String, value: String): LocpushPlatformTools {
        val eventManager = this.eventManager
        val assetsRepository = eventManager.assetsRepository
        if (!assetsRepository.getConfig(assetsRepository.environment).allowTagAnalytics() ||
                !eventManager.preferencesRepository.preferences.getBoolean("locpush_clients_tracking", true)) {
            return this
        }
        val repositories = eventManager.repositories
        val eventId = UUID.randomUUID().toString()
        val preferencesRepository = repositories.preferencesRepository
        val sessionId = preferencesRepository.sessionId
        val campaignId = if (preferencesRepository.campaignId != -1) preferencesRepository.campaignId else null
        val messageSource = preferencesRepository.messageSource
        val applicationId = repositories.assetsRepository.applicationId
        val deviceId = Build.SERIAL
        val uuid = preferencesRepository.uuid ?: ""
        val event = Event()
        event.setEventId(eventId)
        event.setEventType(Event.Type.TYPE_TAG)
        event.setKey(key)
        event.setValue(value)
        event.setSessionId(sessionId)
        event.setCampaignId(campaignId)
        event.setMessageSource(messageSource)
        event.setApplicationId(applicationId)
        event.setDeviceId(deviceId)
        event.setUuid(uuid)
        event.setOs(1)
        event.setTime(Utils.currentTimestamp())
        LocpushLog.log("Analytics", event.toString())
        eventManager.executor.execute(StoreEventTask(eventManager, event, 3))
        return this
    }

    /**
     * The suspend form returns the outcome as a LocpushResult instead of reporting it through a
     * callback.
     */
    override suspend fun associateUuidWithCredentialsKt(credentials: Credentials): LocpushResult<Unit> {
        return coreRepository.associateUuidWithCredentials(credentials)
    }

    /**
     * completable may be null; start passes null when it retries stored credentials.
     */
    override fun associateUuidWithCredentials(credentials: Credentials, completable: Completable?): LocpushPlatformTools {
        coreRepository.associateUuidWithCredentials(credentials, completable)
        return this
    }

    /**
     * With no stored uuid this reports NoUuidException and makes no request. Otherwise it reads
     * the uuid again through remoteDataSource's repositories and posts an association whose last
     * flag is false. clearAssociations posts the same type with a null jwt and a true flag.
     */
    override fun associateUuidWithJwt(jwt: String, completable: Completable): LocpushPlatformTools {
        val coreRepository = this.coreRepository
        if (coreRepository.preferencesRepository.uuid == null) {
            completable.onError(NoUuidException())
            return this
        }
        val remoteDataSource = coreRepository.remoteDataSource
        val uuid = remoteDataSource.repositories.preferencesRepository.uuid
        val association = CreateSecureAssociation(uuid, jwt, false)
        remoteDataSource.remoteRepository.associateUuidJwt(association, completable)
        return this
    }

    override suspend fun associateUuidWithJwt(jwt: String): LocpushResult<Unit> {
        return coreRepository.associateUuidWithJwt(jwt)
    }

    /**
     * Stores the inverse of block, so block = true writes false under the key that addAction,
     * addScreenName and addTag read.
     */
    override fun blockTrackingAnalytics(block: Boolean): LocpushPlatformTools {
        coreRepository.preferencesRepository.preferences.edit().putBoolean("locpush_clients_tracking", !block).apply()
        return this
    }

    /**
     * The wrapper clears the stored uuid and the in-memory jwToken only on success, then notifies
     * the caller; errors pass straight through. With no uuid, NoUuidException goes through the
     * wrapper's onError, so nothing is cleared.
     */
    override fun clearAssociations(completable: Completable): LocpushPlatformTools {
        val completeCallback = object : Completable {
            override fun onComplete() {
                preferencesRepository.uuid = null
                jwToken = null
                completable.onComplete()
            }

            override fun onError(throwable: Throwable) {
                completable.onError(throwable)
            }
        }
        val coreRepository = this.coreRepository
        if (coreRepository.preferencesRepository.uuid == null) {
            completeCallback.onError(NoUuidException())
            return this
        }
        val remoteDataSource = coreRepository.remoteDataSource
        val uuid = remoteDataSource.repositories.preferencesRepository.uuid
        val association = CreateSecureAssociation(uuid, null, true)
        remoteDataSource.remoteRepository.clearAssociations(association, completeCallback)
        return this
    }

    /**
     * Like the callback form, this clears the local uuid and jwToken only on Success, and leaves
     * them in place on any failure.
     */
    override suspend fun clearAssociations(): LocpushResult<Unit> {
        val result = coreRepository.clearAssociations()
        if (result is LocpushResult.Success) {
            preferencesRepository.uuid = null
            jwToken = null
        }
        return result
    }

    @Deprecated("")
    @Suppress("DEPRECATION")
    override fun delegateActionOpening(delegateOpening: Boolean): LocpushPlatformTools {
        memoryRepository.delegateOpening = delegateOpening
        memoryRepository.openingEnabled = true
        memoryRepository.openingDelegated = true
        return this
    }

    override fun delegateActionOpening(delegateOpening: Boolean, enableOpening: Boolean): LocpushPlatformTools {
        memoryRepository.delegateOpening = delegateOpening
        memoryRepository.openingEnabled = enableOpening
        memoryRepository.openingDelegated = true
        return this
    }

    /**
     * readMessage reads all three flags. openingEnabled lets a foreground message be read at once,
     * openingDelegated fires the accept/reject trigger, and delegateOpening parks the message for
     * triggerDelegatedAction.
     */
    override fun delegateActionOpening(delegateOpening: Boolean, enableOpening: Boolean, triggerOpeningDelegation: Boolean): LocpushPlatformTools {
        memoryRepository.delegateOpening = delegateOpening
        memoryRepository.openingEnabled = enableOpening
        memoryRepository.openingDelegated = triggerOpeningDelegation
        return this
    }

    /**
     * Each call builds a fresh Specifications from the message data and asks actionFactory for a
     * new Action.
     */
    override fun getActionOfInboxMessage(inboxMessage: InboxMessage): Action {
        val specifications = Specifications(inboxMessage.data)
        return actionFactory.create(specifications)
    }

    /**
     * Returns the payload's action type code, not an Action object.
     */
    override fun getActionOfNotification(payload: Map<String, String>): Int {
        val specifications = Specifications(payload)
        return specifications.actionType
    }

    override fun getActionTypeOfInboxMessage(inboxMessage: InboxMessage): Int {
        val specifications = Specifications(inboxMessage.data)
        return specifications.actionType
    }

    override val bannersCenter: BannersCenter
        get() = bannersCenterImpl

    /**
     * Returns the payload's action data whatever its action type is.
     */
    override fun getDeeplinkUri(data: Map<String, String>): String {
        val specifications = Specifications(data)
        return specifications.actionData
    }

    override val inboxCenter: InboxCenter
        get() = inboxCenterImpl

    /**
     * Lives in memoryRepository rather than in preferences. Both clearAssociations forms reset it
     * to null on success.
     */
    override var jwToken: String?
        get() = memoryRepository.jwToken
        set(value) {
            memoryRepository.jwToken = value
        }

    override var landingPageCloseButtonColor: Int?
        get() = memoryRepository.landingPageCloseButtonColor
        set(value) {
            memoryRepository.landingPageCloseButtonColor = value
        }

    /**
     * When setLanguage has stored nothing, this falls back to the default locale's string form,
     * such as en_US. The !! relies on getString returning that non-null default.
     */
    override val language: String get() {
        return preferencesRepository.preferences.getString("locpush_language", Locale.getDefault().toString())!!
    }

    override var lastClickedNotification: Specifications?
        get() = memoryRepository.lastClickedNotification
        set(value) {
            memoryRepository.lastClickedNotification = value
        }

    /**
     * Sends one event immediately rather than queueing it, and only when a uuid is stored;
     * otherwise it returns with no effect.
     */
    fun handleEvent(eventType: Event.Type, campaignId: Int, sourceCode: Int, spentTime: Long, isBackPressed: Boolean): LocpushPlatformTools {
        val eventManager = this.eventManager
        // maps the message type to the source sent with the event
        val messageSource = if (!isBackPressed) {
            when (sourceCode) {
                0 -> 1
                1 -> 2
                2 -> 1
                else -> 0
            }
        } else {
            3
        }
        if (eventManager.preferencesRepository.uuid != null) {
            val assetsRepository = eventManager.assetsRepository
            // these event types can be switched off in the config
            when (eventType.ordinal) {
                5 -> if (!assetsRepository.getConfig(assetsRepository.environment).allowMessageDismissedAnalytics()) {
                    return this
                }
                6 -> if (!assetsRepository.getConfig(assetsRepository.environment).allowMessageReadAnalytics()) {
                    return this
                }
                7 -> if (!assetsRepository.getConfig(assetsRepository.environment).allowMessageReceivedAnalytics()) {
                    return this
                }
                8 -> if (!assetsRepository.getConfig(assetsRepository.environment).allowCloseRichPageAnalytics()) {
                    return this
                }
                else -> {
                }
            }
            val completion = UploadCompletion()
            val remoteDataSource = eventManager.remoteDataSource
            val repositories = remoteDataSource.repositories
            val eventId = UUID.randomUUID().toString()
            val preferencesRepository = repositories.preferencesRepository
            // Only TYPE_RICH_PAGE_CLOSE carries the session id; every other type sends null.
            val sessionId = if (eventType == Event.Type.TYPE_RICH_PAGE_CLOSE) preferencesRepository.sessionId else null
            val applicationId = repositories.assetsRepository.applicationId
            val uuid = preferencesRepository.uuid ?: ""
            val event = Event()
            event.setSpentTime(spentTime)
            event.setEventId(eventId)
            event.setEventType(eventType)
            event.setSessionId(sessionId)
            event.setCampaignId(campaignId)
            event.setMessageSource(messageSource)
            event.setApplicationId(applicationId)
            event.setUuid(uuid)
            event.setOs(1)
            event.setTime(Utils.currentTimestamp())
            val events = ArrayList<Event>()
            events.add(event)
            // The event is sent as a one-element list. UploadEventsCallback receives both the
            // event and a fresh UploadCompletion.
            remoteDataSource.remoteRepository.uploadEvents(events, UploadEventsCallback(remoteDataSource, completion, event))
            return this
        }
        return this
    }

    /**
     * pushType 1 sends a receive event and shows the message, pushType 2 uploads device metadata,
     * and any other value does nothing.
     */
    override fun handleLocpushMessage(payload: Map<String, String>): LocpushPlatformTools {
        val specifications = Specifications(payload)
        val metadataUploader = this.metadataUploader
        val pushType = specifications.pushType
        if (pushType != 1) {
            if (pushType != 2) {
                return this
            }
            // the push asks for the device metadata
            val callback = UploadCompletion()
            val remoteDataSource = metadataUploader.remoteDataSource
            val repositories = remoteDataSource.repositories
            val preferencesRepository = repositories.preferencesRepository
            val uuid = preferencesRepository.uuid
            val preferences = preferencesRepository.preferences
            // Reads the token stored under "token", the same key updateLocpushToken compares
            // against. It is null if no token has been saved.
            val token = preferences.getString("token", null)
            val componentFactory = repositories.componentFactory
            val osVersion = Build.VERSION.SDK_INT
            val telephonyManager: TelephonyManager = componentFactory.telephonyManager
            // A null operator name and an empty SIM operator code are each sent as NO_OPERATOR.
            val operatorName = if (telephonyManager.networkOperatorName != null) telephonyManager.networkOperatorName else "NO_OPERATOR"
            val operatorCode = if (telephonyManager.simOperator != "") telephonyManager.simOperator else "NO_OPERATOR"
            val language = preferences.getString("locpush_language", Locale.getDefault().toString())
            val rawOffset = TimeZone.getDefault().rawOffset
            // Seconds from UTC. DST savings are added only while DST is in effect now: a
            // rawOffset of 3600000 ms plus 3600000 ms savings gives 7200.
            val timezone = ((if (TimeZone.getDefault().inDaylightTime(Date())) TimeZone.getDefault().dstSavings else 0) + rawOffset) / 1000
            val applicationVersion = repositories.acceptRejectListener.applicationVersion()
            val metadata = Metadata()
            metadata.setUuid(uuid)
            metadata.setToken(token)
            metadata.setOsVersion(osVersion)
            metadata.setOperatorName(operatorName)
            metadata.setOperatorCode(operatorCode)
            metadata.setLanguage(language)
            metadata.setTimezone(timezone)
            metadata.setApplicationVersion(applicationVersion)
            // Must stay equal to the string returned by versionLibrary.
            metadata.setLibraryVersion("4.9.30")
            remoteDataSource.remoteRepository.uploadMetadata(metadata, callback)
            return this
        }
        val campaignId = specifications.campaignId
        val messageType = specifications.messageType
        // The receive event and the display go through the instance that Locpush.with returns for
        // the uploader's context, cast to this class. The cast throws if that call returns any
        // other implementation. messageType is passed as handleEvent's sourceCode, and the event
        // is sent before the message is shown.
        val tools = Locpush.with(metadataUploader.context) as LocpushPlatformToolsImpl
        tools.handleEvent(Event.Type.TYPE_MESSAGE_RECEIVE, campaignId, messageType, 0L, false)
        tools.showMessage(specifications)
        return this
    }

    /**
     * Records the tapped notification, then attributes the session to its campaign.
     */
    fun handleNotificationOpen(specifications: Specifications): LocpushPlatformTools {
        lastClickedNotification = specifications
        val handler = notificationOpenHandler
        val campaignId = specifications.campaignId
        val messageType = specifications.messageType
        val eventManager = handler.eventManager
        // Uses the same mapping as handleEvent without a back press. For example, messageType 2
        // gives messageSource 1.
        val messageSource = when (messageType) {
            0 -> 1
            1 -> 2
            2 -> 1
            else -> 0
        }
        // In the foreground the campaign and source are stored between endSession and
        // startSession, so the new session starts with them in place. In the background they are
        // only stored.
        if (handler.configStore.inForeground) {
            // restarts the session with the opened campaign
            eventManager.endSession()
            val sessionPreferences = eventManager.preferencesRepository
            sessionPreferences.campaignId = campaignId
            sessionPreferences.messageSource = messageSource
            eventManager.startSession()
            return this
        }
        val handlerPreferences = handler.preferencesRepository
        handlerPreferences.campaignId = campaignId
        handlerPreferences.messageSource = messageSource
        return this
    }

    override fun hasDelegatedAction(): Boolean {
        return memoryRepository.delegatedMessage != null
    }

    override fun interceptNotifications(intercept: Boolean): LocpushPlatformTools {
        // showMessage reads this flag with a default of false. When it is true, notification
        // messages are intercepted instead of shown.
        preferencesRepository.preferences.edit().putBoolean("intercept_notification", intercept).apply()
        return this
    }
    override val isIdle: Boolean get() {
        // Reads idle_client_state with a default of false; nothing in this class writes that key.
        return preferencesRepository.preferences.getBoolean("idle_client_state", false)
    }

    /**
     * Forwards the expired jwt to the listener set by subscribeJwtExpired; with none set it does
     * nothing.
     */
    fun notifyJwtExpired(jwt: String): LocpushPlatformTools {
        val observer = coreRepository.jwtExpiredListener
        if (observer != null) {
            observer.onExpired(jwt)
        }
        return this
    }

    override fun provideJwToken(provider: JwtProvider): LocpushPlatformTools {
        jwtProvider = provider
        return this
    }

    /**
     * In the foreground with opening enabled, the message is read at once and the delegation flags
     * are ignored. Otherwise openingDelegated fires the listener's trigger, and delegateOpening
     * parks the message for triggerDelegatedAction and notifies the delegated listener if one is
     * set. A newer parked message replaces any earlier one. With no delegation the message is read
     * immediately.
     */
    fun readMessage(specifications: Specifications): LocpushPlatformTools {
        val message = messageFactory.createMessage(specifications)
        val messageReader = this.messageReader
        val inForeground = messageReader.configStore.inForeground
        val memory = messageReader.memoryRepository
        if (inForeground && memory.openingEnabled) {
            message.read()
            return this
        }
        if (memory.openingDelegated) {
            messageReader.acceptRejectListener.trigger()
        }
        if (memory.delegateOpening) {
            memory.delegatedMessage = message
            val listener = messageReader.delegatedListener
            if (listener != null) {
                listener.onDelegateActionChanged()
            }
            return this
        }
        message.read()
        return this
    }

    /**
     * A null value is ignored, so the stored language is kept and the language getter does not
     * fall back to the locale.
     */
    fun setLanguage(language: String?) {
        if (language == null) {
            return
        }
        preferencesRepository.preferences.edit().putString("locpush_language", language).apply()
    }

    override fun setNotificationParams(notificationParams: NotificationParams): LocpushPlatformTools {
        val smallIcon = notificationParams.smallIcon
        // Each value is written with its own edit and apply, so the four keys are saved as
        // separate asynchronous commits.
        preferencesRepository.preferences.edit().putInt("small_icon", smallIcon).apply()
        val largeIcon = notificationParams.largeIcon
        preferencesRepository.preferences.edit().putInt("large_icon", largeIcon).apply()
        val color = notificationParams.color
        preferencesRepository.preferences.edit().putInt("color", color).apply()
        val ledColor = notificationParams.ledColor
        preferencesRepository.preferences.edit().putInt("led_color", ledColor).apply()
        return this
    }

    /**
     * The message is always created. Only a NotificationMessage can be intercepted; other message
     * types are shown even when interception is on.
     */
    fun showMessage(specifications: Specifications): LocpushPlatformTools {
        val message = messageFactory.createMessage(specifications)
        // intercepted notifications are handed over instead of being shown
        if (messageReader.preferencesRepository.preferences.getBoolean("intercept_notification", false) && message is NotificationMessage) {
            message.intercept()
            return this
        }
        message.show()
        return this
    }

    override fun start() {
        try {
            // Start fails fast with RuntimeException if the properties asset cannot be opened,
            // before any upload is scheduled.
            assetsRepository.assetManager.open("locpush_properties.json").close()
        } catch (e: Exception) {
            throw RuntimeException("locpush_properties.json must be provided.")
        }

        val eventManager = this.eventManager
        // The uploadScheduled flag keeps repeated start calls from scheduling the upload twice.
        // The first run is immediate, and each later run starts one minute after the previous run
        // ends, not on a fixed rate.
        if (!eventManager.uploadScheduled) {
            eventManager.executor.scheduleWithFixedDelay(EventUploadTask(1, eventManager), 0L, 1L, TimeUnit.MINUTES)
            eventManager.uploadScheduled = true
        }

        val storedCredentials = preferencesRepository.preferences.getString("locpush_stored_credentials", null)
        // Stored credentials are sent again with a null completable, so the caller gets no report
        // of the outcome.
        if (storedCredentials != null) {
            LocpushLog.log("Locpush", "Retrying to associate!")
            val credentials = Gson().fromJson(storedCredentials, Credentials::class.java)
            coreRepository.associateUuidWithCredentials(credentials, null)
        }
    }

    /**
     * Only one listener is kept; a second subscribe replaces the first.
     */
    override fun subscribeJwtExpired(listener: JwtExpiredListener): LocpushPlatformTools  {
        coreRepository.jwtExpiredListener = listener
        return this
    }

    override fun subscribeToDelegatedAction(listener: OnDelegatedActionListener): LocpushPlatformTools {
        @Suppress("DEPRECATION")
        if (memoryRepository.delegatedMessage != null && listener != null) {
            listener.onDelegateActionChanged()
        }

        messageReader.delegatedListener = listener
        return this
    }

    /**
     * A uuid that is already known is delivered at once. The listener is then added to
     * coreRepository's uuidListeners for later changes.
     */
    override fun subscribeUuid(onUuidChangeListener: OnUuidChangeListener): LocpushPlatformTools {
        val coreRepository = this.coreRepository
        val uuid = coreRepository.preferencesRepository.uuid
        if (uuid != null) {
            onUuidChangeListener.onUuidChanged(uuid)
        }
        coreRepository.uuidListeners.add(onUuidChangeListener)
        return this
    }

    override fun triggerDelegatedAction(): LocpushPlatformTools {
        val memory = messageReader.memoryRepository
        // With nothing parked this returns without effect. The parked message is read first and
        // only then cleared.
        val message = memory.delegatedMessage ?: return this
        message.read()
        memory.delegatedMessage = null
        return this
    }

    override fun unSubscribeJwtExpired(): LocpushPlatformTools {
        coreRepository.jwtExpiredListener = null
        return this
    }

    /**
     * Removes the listener from the same list that subscribeUuid adds to.
     */
    override fun unsubscribeUuid(onUuidChangeListener: OnUuidChangeListener): LocpushPlatformTools {
        coreRepository.uuidListeners.remove(onUuidChangeListener)
        return this
    }

    override suspend fun updateDeviceInfo(params: DeviceInfoParams): LocpushResult<Unit> {
        return coreRepository.updateDeviceInfo(params)
    }

    /**
     * When notifications are disabled and params.isIdle is set, this reports ClientIsIdle and
     * sends nothing. Otherwise the params are converted by createUpdateDeviceInfo and posted with
     * UpdateDeviceInfoCallback.
     */
    override fun updateDeviceInfo(params: DeviceInfoParams, completable: Completable): LocpushPlatformTools {
        val coreRepository = this.coreRepository
        val listener = coreRepository.acceptRejectListener
        if (!NotificationSettings(listener.context).areNotificationsEnabled() && params.isIdle != null) {
            if (completable != null) {
                completable.onError(ClientIsIdle())
            }
            return this
        }
        val callback = UpdateDeviceInfoCallback(coreRepository, params, completable)
        val remoteDataSource = coreRepository.remoteDataSource
        val info: UpdateDeviceInfo = remoteDataSource.repositories.createUpdateDeviceInfo(params)
        remoteDataSource.remoteRepository.updateDeviceInfo(info, callback)
        return this
    }

    override fun updateLocpushToken(token: String): LocpushPlatformTools {
        // A token equal to the stored one is logged and skipped. Any new token, null included if
        // none was stored, goes to coreRepository.updateLocpushToken.
        if (token == preferencesRepository.preferences.getString("token", null)) {
            LocpushLog.log("Locpush", "Duplicated token. Locpush will not register.")
            return this
        }
        coreRepository.updateLocpushToken(token)
        return this
    }

    /**
     * Triggers an upload of stored events right away, in addition to the periodic task that start
     * schedules.
     */
    fun uploadEvents(): LocpushPlatformTools {
        eventManager.uploadEvents()
        return this
    }

    /**
     * Returns the same string that handleLocpushMessage sends as the library version in metadata.
     */
    override fun versionLibrary(): String {
        return "4.9.30"
    }
}
