package com.landevan.locpush

import com.landevan.locpush.model.response.InboxMessage
import com.landevan.locpush.model.response.LocpushResult
import jwt.JwtProvider

/**
 * Setters and callback-style calls return this interface so calls can be chained. Each suspend
 * variant instead returns a LocpushResult<Unit> and cannot be chained. A one-argument call to
 * associateUuidWithCredentials from Kotlin resolves to the overload with no default values,
 * because Kotlin prefers a candidate that needs no defaults. That overload's body passes null
 * explicitly, so it reaches the two-argument form instead of calling itself. Java callers see no
 * default values on interface methods, so that overload is how they call it without a callback.
 * The other callback overloads take a non-null Completable. A caller who wants no callback there
 * must use the suspend form or pass a Completable that ignores both events.
 */
public interface LocpushPlatformTools {

    /**
     * Starts the Locpush SDK.
     */
    public fun start()

    /**
     * Sets the parameters used when showing notifications.
     */
    public fun setNotificationParams(params: NotificationParams): LocpushPlatformTools

    /**
     * This method will take the given user id and link it with the actual
     * device id in order to very the session with the server.
     * In addition to giving the `uuid` as the username you can add some additional
     * properties.
     *
     * Make sure to have a valid user id when setting the associations of the user,
     * otherwise the request to the server will fail.
     *
     * @param credentials   The credentials object that will hold all the necessary
     *                      data for the API call to associate the `uuid` to the
     *                      device id.
     *
     * @param completable   The callback that will receive a `success` event when the
     *                      server call has ended successfully and an `error` event
     *                      when the request has ended with an error.
     */
    public fun associateUuidWithCredentials(credentials: Credentials, completable: Completable?= null): LocpushPlatformTools

    /**
     * Same as [associateUuidWithCredentials] without a callback.
     */
    public fun associateUuidWithCredentials(credentials: Credentials): LocpushPlatformTools =
        associateUuidWithCredentials(credentials, null)

    /**
     * This method will take the given user id and link it with the actual
     * device id in order to very the session with the server.
     * In addition to giving the `uuid` as the username you can add some additional
     * properties.
     *
     * Make sure to have a valid user id when setting the associations of the user,
     * otherwise the request to the server will fail.
     *
     * @param credentials   The credentials object that will hold all the necessary
     *                      data for the API call to associate the `uuid` to the
     *                      device id.
     */
    public suspend fun associateUuidWithCredentialsKt(credentials: Credentials): LocpushResult<Unit>

    /**
     * This method will take the given user id and link it with the actual
     * device id in order to very the session with the server.
     * In addition to giving the `uuid` as the username you can add some additional
     * properties.
     *
     * Make sure to have a valid user id when setting the associations of the user,
     * otherwise the request to the server will fail.
     *
     * @param jwToken      The jw token obtained by the given server.
     *
     * @param completable  The callback that will receive a `success` event when the
     *                     server call has ended successfully and an `error` event
     *                     when the request has ended with an error.
     */
    public fun associateUuidWithJwt(jwToken: String, completable: Completable): LocpushPlatformTools

    /**
     * This method will take the given user id and link it with the actual
     * device id in order to very the session with the server.
     * In addition to giving the `uuid` as the username you can add some additional
     * properties.
     *
     * Make sure to have a valid user id when setting the associations of the user,
     * otherwise the request to the server will fail.
     *
     * @param jwToken      The jw token obtained by the given server.
     */
    public suspend fun associateUuidWithJwt(jwToken: String): LocpushResult<Unit>

    /**
     * This method will remove all the details associated with the `uuid` that the current
     * device id is linked to.
     *
     * @param completable   The callback that will receive a `success` event when the
     *                      server call has ended successfully and an `error` event
     *                      when the request has ended with an error.
     */
    public fun clearAssociations(completable: Completable): LocpushPlatformTools

    /**
     * This method will remove all the details associated with the `uuid` that the current
     * device id is linked to.
     */
    public suspend fun clearAssociations(): LocpushResult<Unit>

    /**
     * Updates the device details and tags on the server in one request.
     *
     * @param params        All the parameters needed for the device details update call
     *                      to the server. Set up any params you wish to be added to the
     *                      request.
     *
     * @param completable   The callback that will receive a `success` event when the
     *                      server call has ended successfully and an `error` event
     *                      when the request has ended with an error.
     */
    public fun updateDeviceInfo(params: DeviceInfoParams, completable: Completable): LocpushPlatformTools

    /**
     * Updates the device details and tags on the server in one request.
     *
     * @param params        All the parameters needed for the device details update call
     *                      to the server. Set up any params you wish to be added to the
     *                      request.
     */
    public suspend fun updateDeviceInfo(params: DeviceInfoParams): LocpushResult<Unit>

    /**
     * Handles an incoming push notification message.
     *
     * @param message The message that is sent from Firebase's Cloud Service.
     */
    public fun handleLocpushMessage(message: Map<String, String>): LocpushPlatformTools

    /**
     * Updates the Locpush token (that came from Firebase or any other service).
     *
     * @param token The FCM token obtained from Firebase or any other service used to get
     *              the token.
     */
    public fun updateLocpushToken(token: String): LocpushPlatformTools

    /**
     * This allows to add tags that contains information about the user.
     *
     * Tags are used to create entities that target users by those tags, so be careful
     * of what data you're adding to your tags.
     *
     * @param key   The key of the tag.
     *
     * @param value The value of the tag.
     */
    public fun addTag(key: String, value: String): LocpushPlatformTools

    /**
     * Tracks the name of the screen that the user is viewing.
     *
     * @param screenName The name of the screen that the user is viewing.
     */
    public fun addScreenName(screenName: String): LocpushPlatformTools

    /**
     * Returns the version of the Locpush library.
     *
     * @return String value containing the version.
     */
    public fun versionLibrary(): String

    /**
     * The currently viewed or clicked notification.
     */
    public var lastClickedNotification: Specifications?

    /**
     * This method sets the JW token provider that provides a new valid JW token in the event the
     * current one has expired. It's a responsibility of the client to return a valid token from
     * this method.
     *
     * @param jwtProvider A provider responsible to return a valid JW token.
     */
    public fun provideJwToken(jwtProvider: JwtProvider): LocpushPlatformTools

    /**
     * Adds an action with the given type and data.
     *
     * @param actionType The type of the action.
     * @param actionData The data of the action.
     */
    public fun addAction(actionType: String, actionData: String): LocpushPlatformTools


    /**
     * This method allows you to block tracking any impression and clicks.
     *
     * @param blocked The boolean indicating the tracking status.
     */
    public fun blockTrackingAnalytics(blocked: Boolean): LocpushPlatformTools

    /**
     * This method allows you to determine if a click will not automatically open its action,
     * in order to use your own implementation.
     *
     * @param enabled Boolean value to enable/disable check for notifications.
     * @param inboxEnabled Boolean value to enable/disable check for inbox messages.
     * @param bannersEnabled Boolean value to enable/disable check for banner messages.
     */
    public fun delegateActionOpening(enabled: Boolean): LocpushPlatformTools
    /**
     * Adds the inbox-message switch to the notification switch. The doc block above covers all
     * three overloads. How the one-argument form treats inbox messages and banners is left to the
     * implementation.
     */
    public fun delegateActionOpening(enabled: Boolean, inboxEnabled: Boolean): LocpushPlatformTools
    /**
     * Sets notifications, inbox messages and banners in one call, in that parameter order.
     * Swapping two Booleans still compiles, so named arguments guard against mixing them up.
     */
    public fun delegateActionOpening(enabled: Boolean, inboxEnabled: Boolean, bannersEnabled: Boolean): LocpushPlatformTools

    /**
     * This method allows you to listen for delegated action events in the application, so instead of opening
     * all actions internally, Locpush will provide you with the information you can use to redirect to your
     * screen.
     *
     * @param listener The callback object that listens for any delegated actions.
     */
    public fun subscribeToDelegatedAction(listener: OnDelegatedActionListener): LocpushPlatformTools

    /**
     * This function triggers the listener of [OnDelegatedActionListener]. If you want to change the behaviour of the
     * listener, don't forget to trigger it for the pending action using this function.
     */
    public fun triggerDelegatedAction(): LocpushPlatformTools

    /**
     * This indicates if the pending delegated action exists.
     */
    public fun hasDelegatedAction(): Boolean

    /**
     * Gets the action of a given push notification.
     *
     * @param data A data object which comes with a Firebase/GMS push notification.
     * @return The action of the notification as an [Int].
     *
     */
    public fun getActionOfNotification(data: Map<String, String>): Int

    /**
     * Get Deeplink URI of a given push notification.
     *
     * ```
     * fireBaseMessaging.onMessageReceived(message: RemoteMessage) {
     *      if (message.data.isNotEmpty()) {
     *          val deeplinkUri = locpush.getDeeplinkUri(message.data)
     *          if(!deeplinkUri.isNullOrEmpty()) {
     *              router.navigate(deeplinkUri)
     *          }
     *      }
     * }
     * ```
     *
     * @param data A data object which comes with a Firebase/GMS push notification.
     * @return The deeplink URI of the notification.
     *
     */
    public fun getDeeplinkUri(data: Map<String, String>): String

    /**
     * Subscribes a listener to the expiration of the JW token.
     */
    public fun subscribeJwtExpired(listener: JwtExpiredListener): LocpushPlatformTools
    /**
     * Takes no listener, unlike unsubscribeUuid, so a caller need not keep the instance given to
     * subscribeJwtExpired in order to remove it.
     */
    public fun unSubscribeJwtExpired(): LocpushPlatformTools

    /**
     * Declared var, so callers can replace it as well as read it, separately from the subscribe
     * and unsubscribe pair above.
     */
    public var jwtExpired: androidx.lifecycle.MutableLiveData<String>

    /**
     * The current jw token.
     */
    public var jwToken: String?

    /**
     * Subscribes to the change of the uuid.
     *
     * Make sure to unsubscribe the listener when its parent context is not valid anymore. You can
     * do this by using {@link LocpushPlatformTools#unsubscribeUuid(OnUuidChangeListener)}
     *
     * @param listener      The listener that will keep track of any change from one uuid to
     *                      another.
     */
    public fun subscribeUuid(listener: OnUuidChangeListener): LocpushPlatformTools

    /**
     * Unsubscribes to the {@link LocpushPlatformTools#subscribeUuid(OnUuidChangeListener)  } method
     *
     * Call this method to unregister the listener. It is a necessary step in
     * order to dispose any objects that might leak the life cycle of the context they're being
     * held.
     *
     * @param listener      The listener that will stop keeping track of any change from one uuid
     *                      to another.
     */
    public fun unsubscribeUuid(listener: OnUuidChangeListener): LocpushPlatformTools

    /**
     * Determines if SDK is idle or not. `true` implies that SDK is idle and ready to process
     * actions. `false` implies that it is already processing an action.
     */
    public val isIdle: Boolean

    /**
     * This method allows you to determine if the notifications will be intercepted.
     */
    public fun interceptNotifications(enabled: Boolean): LocpushPlatformTools

    /**
     * Gets the action type of the inbox message.
     */
    public fun getActionTypeOfInboxMessage(inboxMessage: InboxMessage): Int

     /**
     *
     * Gets the action object of the inbox message.
     */
    public fun getActionOfInboxMessage(inboxMessage: InboxMessage): Action?

    /**
     * The color of the landing page close button.
     */
    public var landingPageCloseButtonColor: Int?

    /**
     * The language used by the SDK.
     */
    public val language: String

    /**
     * Read-only. The SDK supplies this instance and callers cannot replace it.
     */
    public val inboxCenter: InboxCenter

    /**
     * Read-only like inboxCenter. The SDK supplies this instance and callers cannot replace it.
     */
    public val bannersCenter: BannersCenter
}
