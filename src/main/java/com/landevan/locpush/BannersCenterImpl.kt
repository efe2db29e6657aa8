/*
 * Implements banner handling: the JW token lives in the memory repository, banner fetches refuse
 * to start without one, and a banner button tap triggers its action and then records an
 * open-banner analytics event. Fetches come as a suspend call returning a result, or as a callback
 * call returning a cancel handle.
 */
package com.landevan.locpush

import android.os.Build
import com.landevan.locpush.model.Event
import com.landevan.locpush.model.GetBanner
import com.landevan.locpush.model.response.GetBannerResponse
import com.landevan.locpush.model.response.LocpushResult
import java.util.UUID

internal class BannersCenterImpl(
    private val requestHandler: RemoteDataSource,
    private val memoryRepository: MemoryRepository,
    mPreferencesRepository: PreferencesRepository,
    private val analytics: EventManager,
    private val actionFactory: ActionFactory
) :
    BannersCenter {

    /**
     * Backed by memoryRepository, so a token set here is seen by every reader of that repository;
     * null makes both fetch forms fail with MissingJWToken.
     */
    override var jwToken: String?
        get() = memoryRepository.jwToken
        set(value) {
            memoryRepository.jwToken = value
        }

    override fun performBannerButtonAction(buttonData: HashMap<String, String>) {
        val specs = BannerSpecifications(buttonData)
        // The action is triggered before any analytics work, so it has already run if building the
        // event throws later.
        actionFactory.create(specs).trigger()
        val bannerId = specs.bannerId
        val areaCode = specs.areaCode
        val campaignId = specs.campaignId
        // Each tap gets a fresh random event id.
        val eventId = UUID.randomUUID().toString()
        val eventProvider = analytics.eventProvider
        val preferences = eventProvider.preferencesRepository
        val sessionId = preferences.sessionId
        val messageSource = preferences.messageSource
        val applicationId = eventProvider.configuration.applicationId
        val deviceId = Build.SERIAL
        val uuid = preferences.uuid ?: ""

        val event: Event = Event().apply {
            this.eventId = eventId
            setEventType(Event.Type.TYPE_OPEN_BANNER)
            this.sessionId = sessionId
            this.campaignId = campaignId
            this.messageSource = messageSource
            this.applicationId = applicationId
            this.deviceId = deviceId
            this.uuid = uuid
            os = 1
            this.time = Utils.currentTimestamp()
            this.bannerId = bannerId
            this.areaCode = areaCode
        }

        // Tracking is handed to the analytics executor instead of running on the caller's thread.
        analytics.executor.execute { analytics.trackEvent(event) }
    }

    override suspend fun getBanners(
        language: String,
        areas: String,
        limit: Int?,
        offset: Int?
    ): LocpushResult<GetBannerResponse> {
        // A missing token ends the call with an error result and sends no request.
        return if (jwToken == null)
            LocpushResult.Error(MissingJWToken())
        else
            requestHandler.getBannerBySecureAssociation(language, areas, limit, offset)
    }

    override fun getBanners(
        callback: GetBannersCallback,
        language: String,
        areas: String,
        limit: Int?,
        offset: Int?
    ): Cancelable {

        // Without a token the failure is reported synchronously, before this method returns, and
        // the do-nothing handle comes back instead of a call.
        if (jwToken == null) {
            callback.onFailure(MissingJWToken())
            return noOpCancelable
        }

        val cb: Callback<GetBannerResponse> = object : Callback<GetBannerResponse> {
            override fun onSuccess(response: GetBannerResponse) {
                callback.onBannerGot(response)
            }

            override fun onFailure(throwable: Throwable) {
                callback.onFailure(throwable)
            }
        }

        val body = GetBanner(language = language, areas = areas, limit = limit, offset = offset)
        // Unlike the suspend form, this uses requestHandler.api directly, adapting its Callback to
        // GetBannersCallback and wrapping the returned call so it can be cancelled.
        val call = requestHandler.api.getBannerBySecureAssociation(body, cb)
        return CancelableCall(call = call)
    }

    // Returned when no request is sent: nothing to cancel, and it counts as finished.
    private val noOpCancelable: Cancelable = object : Cancelable {
        override fun cancel() {
        }

        override fun isCancelled(): Boolean = false

        override fun isExecuted(): Boolean = true
    }
}
