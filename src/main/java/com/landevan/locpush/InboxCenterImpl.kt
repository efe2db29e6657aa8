/*
 * Routes every inbox operation (read, mark unread, delete, delete all, list, count, add) to one of
 * three remote request paths and reports the outcome through either a callback or a suspend
 * result. A JW token held in the memory repository selects the secure path first. Otherwise a null
 * or blank associated value selects the uuid-based plain path, and any other associated value
 * selects the association path. Every public operation except the campaign lookup first refuses to
 * run when there is neither a stored uuid nor a token. Callback variants return a Cancelable
 * wrapping the Retrofit call, and suspend variants return the LocpushResult from the request
 * handler. A single listener, notified on the main thread after a successful addToInbox, reports
 * newly added inbox messages.
 */
package com.landevan.locpush

import com.landevan.locpush.InboxCenter.DeleteInboxMessageCallback
import com.landevan.locpush.InboxCenter.GetInboxCallback
import com.landevan.locpush.InboxCenter.GetInboxCountCallback
import com.landevan.locpush.InboxCenter.MarkMessageAsUnreadCallback
import com.landevan.locpush.InboxCenter.OnNewInboxMessageGetListener
import com.landevan.locpush.InboxCenter.ReadInboxMessageCallback
import android.os.Handler
import android.os.Looper
import com.landevan.locpush.model.DeleteInboxMessage
import com.landevan.locpush.model.GetInbox
import com.landevan.locpush.model.GetInboxCount
import com.landevan.locpush.model.MarkInboxMessageAsUnread
import com.landevan.locpush.model.ReadInboxMessage
import com.landevan.locpush.model.add_inbox_message.AddToInbox
import com.landevan.locpush.model.add_inbox_message.Message
import com.landevan.locpush.model.response.GetInboxCountResponse
import com.landevan.locpush.model.response.GetInboxResponse
import com.landevan.locpush.model.response.InboxMessage
import com.landevan.locpush.model.response.LocpushResult
import retrofit2.Call

/**
 * mActionFactory builds the action that is triggered when a message is read, and mRequestHandler
 * supplies the request factory, the three repositories and the suspend request calls.
 * mPreferencesRepository provides the uuid, mAssetsRepository provides the per-key settings, and
 * mMemoryRepository holds the JW token that every routing decision reads.
 */
class InboxCenterImpl(
    private val mActionFactory: ActionFactory,
    private val mRequestHandler: RemoteDataSource,
    private val mPreferencesRepository: PreferencesRepository,
    private val mAssetsRepository: AssetsRepository,
    private val mMemoryRepository: MemoryRepository
) : InboxCenter {

    /**
     * Holds at most one listener: setting a new one replaces the previous one, and notifyNewInbox
     * does nothing while this is null.
     */
    private var newInboxMessageListener: OnNewInboxMessageGetListener? = null

    /**
     * Reads a message described by raw inbox data, such as a push payload, that Specifications
     * parses into the message id, campaign id and action.
     */
    override fun readMessage(associatedValue: String?, inboxData: HashMap<String, String>,
                             callback: ReadInboxMessageCallback): Cancelable {
        // The action is triggered before the identity guard and the analytics check, so it runs
        // even when no read request is sent afterwards.
        val specifications = Specifications(inboxData)
        mActionFactory.create(specifications).trigger()

        val messageId = specifications.id
        val campaignId = specifications.campaignId
        val uuid = mPreferencesRepository.uuid

        // With neither a uuid nor a token, the request could not identify the user, so the failure
        // is reported at once and the returned Cancelable stands for a request that was never
        // sent.
        if (uuid == null && getJwToken() == null) {
            callback.onFailure(NoUuidException())
            return noOpCancelable
        }

        val key = mAssetsRepository.currentKey()
        val settings = mAssetsRepository.settingsFor(key)
        val allowLogInboxReadAnalytics = settings.allowLogInboxReadAnalytics()

        // When read analytics are disabled for the current key, this returns without calling
        // either callback method, so the caller receives neither onInboxMessageRead nor onFailure.
        if (!allowLogInboxReadAnalytics) {
            return noOpCancelable
        }

        val readMessageCallback = object : Completable{
            override fun onComplete() {
                callback.onInboxMessageRead()
            }

            override fun onError(throwable: Throwable) {
                callback.onFailure(throwable)
            }
        }

        val jwToken = getJwToken()
        val requestFactory = mRequestHandler.requestFactory
        // The token wins over the associated value: with token "t" and associatedValue "u1", the
        // secure branch runs and "u1" is not sent. The secure request carries only the message,
        // campaign and application ids.
        val call = if(jwToken != null) {
            val applicationId = requestFactory.applicationRepository.applicationId
            val message = ReadInboxMessage()
            message.setMessageId(messageId)
            message.setCampaignId(campaignId)
            message.setApplicationId(applicationId)
            mRequestHandler.secureRepository.readInboxMessageBySecureAssociation(message,
                readMessageCallback)
        } else if(associatedValue.isNullOrBlank()){
            mRequestHandler.remoteRepository.readInboxMessage(
                requestFactory.createReadInboxMessage(messageId, campaignId), readMessageCallback)
        } else{
            val applicationId = requestFactory.applicationRepository.applicationId
            val message = ReadInboxMessage()
            message.setMessageId(messageId)
            message.setCampaignId(campaignId)
            message.setApplicationId(applicationId)
            // Only the association branch adds the associated value to the request.
            message.setAssociateId(associatedValue)
            mRequestHandler.remoteRepository.readInboxMessageByAssociation(message,
                readMessageCallback)
        }

        return cancelableOf(call)
    }

    /**
     * This variant has no InboxMessage object, so both callback methods receive null in the
     * message slot. It triggers no action and does not consult the read-analytics setting.
     */
    override fun markMessageAsUnread(associatedValue: String?, inboxData: HashMap<String, String>,
                                     callback: MarkMessageAsUnreadCallback): Cancelable {
        if (mPreferencesRepository.uuid == null && getJwToken() == null) {
            callback.onFailure(null, NoUuidException())
            return noOpCancelable
        }

        val specifications = Specifications(inboxData)
        val messageId = specifications.id
        val campaignId = specifications.campaignId

        // The completion adapter forwards success and failure to the caller's callback without
        // changing any local state.
        val markCallback = object : Completable{
            override fun onComplete() {
                callback.onInboxMessageMarked(null)
            }

            override fun onError(throwable: Throwable) {
                callback.onFailure(null, throwable)
            }
        }

        val jwToken = getJwToken()
        val requestFactory = mRequestHandler.requestFactory
        val call = if(jwToken != null) {
            val applicationId = requestFactory.applicationRepository.applicationId
            val unread = MarkInboxMessageAsUnread()
            unread.setMessageId(messageId)
            unread.setCampaignId(campaignId)
            unread.setApplicationId(applicationId)
            mRequestHandler.secureRepository.markInboxMessageAsUnreadBySecureAssociation(unread, markCallback)
        } else if(associatedValue.isNullOrBlank()) {
            mRequestHandler.remoteRepository.markInboxMessageAsUnread(
                requestFactory.createMarkInboxMessageAsUnread(messageId, campaignId), markCallback)
        } else {
            val applicationId = requestFactory.applicationRepository.applicationId
            val unread = MarkInboxMessageAsUnread()
            unread.setMessageId(messageId)
            unread.setCampaignId(campaignId)
            unread.setApplicationId(applicationId)
            unread.setAssociatedValue(associatedValue)
            mRequestHandler.remoteRepository.markInboxMessageAsUnreadByAssociation(unread,
                markCallback)
        }

        return cancelableOf(call)
    }

    /**
     * Marks a message read without reporting back: both outcomes are swallowed, and the method
     * returns nothing cancelable. A token alone is not enough here, because a stored uuid is
     * required before anything is sent. There is no association path.
     */
    fun readMessage(messageId: Int, campaignId: Int) {
        if (mPreferencesRepository.uuid != null) {
            val key = mAssetsRepository.currentKey()
            // The analytics setting is checked here too, so with it disabled no request is sent at
            // all.
            if (mAssetsRepository.settingsFor(key).allowLogInboxReadAnalytics()) {
                // The outcome of this request is ignored
                val callback = object : Completable{
                    override fun onComplete() {
                    }

                    override fun onError(throwable: Throwable) {
                    }
                }

                val jwToken = getJwToken()
                val requestFactory = mRequestHandler.requestFactory
                if (jwToken != null) {
                    val applicationId = requestFactory.applicationRepository.applicationId
                    val message = ReadInboxMessage()
                    message.setMessageId(messageId)
                    message.setCampaignId(campaignId)
                    message.setApplicationId(applicationId)
                    mRequestHandler.secureRepository.readInboxMessageBySecureAssociation(message, callback)
                    // This return keeps the plain uuid-based request from also being sent after
                    // the secure one.
                    return
                }
                val message = requestFactory.createReadInboxMessage(messageId, campaignId)
                mRequestHandler.remoteRepository.readInboxMessage(message, callback)
            }
        }
    }

    /**
     * Same flow as the inbox-data variant, except that the ids come from the InboxMessage fields
     * rather than parsed data, and the message object is updated on success.
     */
    override fun readMessage(associatedValue: String?, inboxMessage: InboxMessage,
                             callback: ReadInboxMessageCallback): Cancelable {
        // The action is still built from the message's data map, so the triggered action depends
        // on data and not on the id fields.
        val specifications = Specifications(inboxMessage.data)
        mActionFactory.create(specifications).trigger()

        val messageId = inboxMessage.id
        val campaignId = inboxMessage.campaignId
        val uuid = mPreferencesRepository.uuid

        if (uuid == null && getJwToken() == null) {
            callback.onFailure(NoUuidException())
            return noOpCancelable
        }

        val key = mAssetsRepository.currentKey()
        val settings = mAssetsRepository.settingsFor(key)
        val allowLogInboxReadAnalytics = settings.allowLogInboxReadAnalytics()

        if (!allowLogInboxReadAnalytics) {
            return noOpCancelable
        }

        val readMessageCallback = object : Completable{
            override fun onComplete() {
                // isRead is set before the caller is notified, so the callback already sees the
                // new state. On error the flag is left unchanged.
                inboxMessage.isRead = true
                callback.onInboxMessageRead()
            }

            override fun onError(throwable: Throwable) {
                callback.onFailure(throwable)
            }
        }

        val jwToken = getJwToken()
        val requestFactory = mRequestHandler.requestFactory
        val call = if(jwToken != null) {
            val applicationId = requestFactory.applicationRepository.applicationId
            val message = ReadInboxMessage()
            message.setMessageId(messageId)
            message.setCampaignId(campaignId)
            message.setApplicationId(applicationId)
            mRequestHandler.secureRepository.readInboxMessageBySecureAssociation(message,
                readMessageCallback)
        } else if(associatedValue.isNullOrBlank()) {
            mRequestHandler.remoteRepository.readInboxMessage(
                requestFactory.createReadInboxMessage(messageId, campaignId),
                readMessageCallback)
        } else {
            val applicationId = requestFactory.applicationRepository.applicationId
            val message = ReadInboxMessage()
            message.setMessageId(messageId)
            message.setCampaignId(campaignId)
            message.setApplicationId(applicationId)
            message.setAssociateId(associatedValue)
            mRequestHandler.remoteRepository.readInboxMessageByAssociation(message,
                readMessageCallback)
        }

        return cancelableOf(call)
    }

    /**
     * Unlike the inbox-data variant, this one passes the InboxMessage to both callback methods and
     * flips its isRead flag on success. It does not trigger an action or consult the analytics
     * setting.
     */
    override fun markMessageAsUnread(associatedValue: String?, inboxMessage: InboxMessage,
                                     callback: MarkMessageAsUnreadCallback): Cancelable {

        if (mPreferencesRepository.uuid == null && getJwToken() == null) {
            callback.onFailure(inboxMessage, NoUuidException())
            return noOpCancelable
        }

        val campaignId = inboxMessage.campaignId
        val messageId = inboxMessage.id

        val markCallback = object : Completable{
            override fun onComplete() {
                // Cleared only on a successful request. A failure leaves the local flag as it was,
                // so it stays consistent with the server.
                inboxMessage.isRead = false
                callback.onInboxMessageMarked(inboxMessage)
            }

            override fun onError(throwable: Throwable) {
                callback.onFailure(inboxMessage, throwable)
            }
        }

        val jwToken = getJwToken()
        val requestFactory = mRequestHandler.requestFactory
        val call = if(jwToken != null) {
            val applicationId = requestFactory.applicationRepository.applicationId
            val unread = MarkInboxMessageAsUnread()
            unread.setMessageId(messageId)
            unread.setCampaignId(campaignId)
            unread.setApplicationId(applicationId)
            mRequestHandler.secureRepository.markInboxMessageAsUnreadBySecureAssociation(unread, markCallback)
        } else if(associatedValue.isNullOrBlank()) {
            mRequestHandler.remoteRepository.markInboxMessageAsUnread(
                requestFactory.createMarkInboxMessageAsUnread(messageId, campaignId), markCallback)
        } else {
            val applicationId = requestFactory.applicationRepository.applicationId
            val unread = MarkInboxMessageAsUnread()
            unread.setMessageId(messageId)
            unread.setCampaignId(campaignId)
            unread.setApplicationId(applicationId)
            unread.setAssociatedValue(associatedValue)
            mRequestHandler.remoteRepository.markInboxMessageAsUnreadByAssociation(unread, markCallback)
        }

        return cancelableOf(call)
    }

    /**
     * Unpacks the parameter object and delegates to the eight-argument getInbox, so the guard and
     * routing rules are the same as there.
     */
    override fun getInbox(getInboxParameters: GetInboxParameters): Cancelable {
        val associatedValue = getInboxParameters.associatedValue
        val callback = getInboxParameters.callback
        val limit = getInboxParameters.limit
        val offset = getInboxParameters.offset
        val filter = getInboxParameters.filter
        val from = getInboxParameters.fromDate
        val to = getInboxParameters.toDate
        val language = getInboxParameters.language

        return getInbox(associatedValue, callback, limit, offset, filter, from, to, language)
    }

    /**
     * Deleting triggers no action and has no analytics check. The ids are parsed before the guard,
     * so the parsing runs even when the request is refused.
     */
    override fun deleteMessage(associatedValue: String?, inboxData: HashMap<String, String>,
                               callback: DeleteInboxMessageCallback): Cancelable {

        val specifications = Specifications(inboxData)
        val messageId = specifications.id
        val campaignId = specifications.campaignId

        // The failure is reported through the callback, and nothing is thrown to the caller.
        if (mPreferencesRepository.uuid == null && getJwToken() == null) {
            callback.onFailure(NoUuidException())
            return noOpCancelable
        }

        val deleteCallback = object : Completable{
            override fun onComplete() {
                callback.onInboxMessageDeleted()
            }

            override fun onError(throwable: Throwable) {
                callback.onFailure(throwable)
            }
        }

        val jwToken = getJwToken()
        val requestFactory = mRequestHandler.requestFactory
        val call = if(jwToken != null) {
            val applicationId = requestFactory.applicationRepository.applicationId
            val message = DeleteInboxMessage()
            message.setMessageId(messageId)
            message.setCampaignId(campaignId)
            message.setApplicationId(applicationId)
            mRequestHandler.secureRepository.deleteInboxMessageBySecureAssociation(message, deleteCallback)
        } else if(associatedValue.isNullOrBlank()) {
            mRequestHandler.remoteRepository.deleteInboxMessage(
                requestFactory.createDeleteInboxMessage(messageId, campaignId), deleteCallback)
        } else {
            val applicationId = requestFactory.applicationRepository.applicationId
            val message = DeleteInboxMessage()
            message.setMessageId(messageId)
            message.setCampaignId(campaignId)
            message.setApplicationId(applicationId)
            message.setAssociateId(associatedValue)
            mRequestHandler.remoteRepository.deleteInboxMessageByAssociation(message, deleteCallback)
        }

        return cancelableOf(call)
    }

    /**
     * Same routing as the inbox-data variant, with the ids taken from the InboxMessage. The local
     * message object is not modified on success.
     */
    override fun deleteMessage(associatedValue: String?, inboxMessage: InboxMessage,
                               callback: DeleteInboxMessageCallback): Cancelable {
        if (mPreferencesRepository.uuid == null && getJwToken() == null) {
            callback.onFailure(NoUuidException())
            return noOpCancelable
        }

        val deleteCallback = object : Completable{
            override fun onComplete() {
                callback.onInboxMessageDeleted()
            }

            override fun onError(throwable: Throwable) {
                callback.onFailure(throwable)
            }
        }

        val messageId = inboxMessage.id
        val campaignId = inboxMessage.campaignId

        val jwToken = getJwToken()
        val requestFactory = mRequestHandler.requestFactory
        val call = if(jwToken != null) {
            val applicationId = requestFactory.applicationRepository.applicationId
            val message = DeleteInboxMessage()
            message.setMessageId(messageId)
            message.setCampaignId(campaignId)
            message.setApplicationId(applicationId)
            mRequestHandler.secureRepository.deleteInboxMessageBySecureAssociation(message, deleteCallback)
        } else if(associatedValue.isNullOrBlank()) {
            mRequestHandler.remoteRepository.deleteInboxMessage(
                requestFactory.createDeleteInboxMessage(messageId, campaignId), deleteCallback)
        } else {
            val applicationId = requestFactory.applicationRepository.applicationId
            val message = DeleteInboxMessage()
            message.setMessageId(messageId)
            message.setCampaignId(campaignId)
            message.setApplicationId(applicationId)
            message.setAssociateId(associatedValue)
            mRequestHandler.remoteRepository.deleteInboxMessageByAssociation(message, deleteCallback)
        }

        return cancelableOf(call)
    }

    /**
     * Deletes every message for the current identity. No message id is involved, and each path
     * identifies the user in a different way.
     */
    override fun deleteAllMessages(associatedValue: String?, callback: DeleteInboxMessageCallback): Cancelable {
        if (mPreferencesRepository.uuid == null && getJwToken() == null) {
            callback.onFailure(NoUuidException())
            return noOpCancelable
        }

        val deleteCallback = object : Completable{
            override fun onComplete() {
                callback.onInboxMessageDeleted()
            }

            override fun onError(throwable: Throwable) {
                callback.onFailure(throwable)
            }
        }

        val jwToken = getJwToken()
        val requestFactory = mRequestHandler.requestFactory
        // The secure request carries only the application id, leaving the token to identify the
        // user.
        val call = if(jwToken != null) {
            val applicationId = requestFactory.applicationRepository.applicationId
            val message = DeleteInboxMessage()
            message.setApplicationId(applicationId)
            mRequestHandler.secureRepository.deleteAllInboxMessagesBySecureAssociation(message, deleteCallback)
        } else if(associatedValue.isNullOrBlank()) {
            // The plain path sends only the stored uuid, without an application id.
            val uuid = requestFactory.preferencesRepository.uuid ?: ""
            val message = DeleteInboxMessage()
            message.setUuid(uuid)
            mRequestHandler.remoteRepository.deleteAlInboxMessages(message, deleteCallback)
        } else {
            val applicationId = requestFactory.applicationRepository.applicationId
            val message = DeleteInboxMessage()
            message.setApplicationId(applicationId)
            message.setAssociateId(associatedValue)
            mRequestHandler.remoteRepository.deleteAllInboxMessagesByAssociation(message, deleteCallback)
        }

        return cancelableOf(call)
    }

    /**
     * Lists messages for the current identity, with paging given by limit and offset, the filter's
     * value, and a from/to range passed as longs.
     */
    override fun getInbox(
        associatedValue: String?,
        callback: GetInboxCallback,
        limit: Int,
        offset: Int,
        filter: InboxCenter.Filter,
        from: Long,
        to: Long,
        language: String?
    ): Cancelable {
        if (mPreferencesRepository.uuid == null && getJwToken() == null) {
            callback.onFailure(NoUuidException())
            return noOpCancelable
        }

        // This adapter maps the generic Callback onto GetInboxCallback, so the caller receives the
        // whole response object.
        val getInboxCallback = object : Callback<GetInboxResponse> {
            override fun onSuccess(getInboxResponse: GetInboxResponse) {
                callback.onInboxGot(getInboxResponse)
            }
            override fun onFailure(throwable: Throwable) {
                callback.onFailure(throwable)
            }
        }

        val jwToken = getJwToken()
        val call = if(jwToken != null) {
            // The secure request body is built by Repositories.createSecureGetInbox rather than by
            // the handler's request factory, and it carries no uuid or associated value.
            val inbox = Repositories.createSecureGetInbox(limit, offset, filter.value, from, to, language)
            mRequestHandler.secureRepository.getInboxBySecureAssociation(inbox, getInboxCallback)
        } else if(associatedValue.isNullOrBlank()){
            val requestFactory = mRequestHandler.requestFactory
            mRequestHandler.remoteRepository.getInbox(
                requestFactory.createGetInbox(limit, offset, filter.value, from, to, language), getInboxCallback)
        } else {
            val requestFactory = mRequestHandler.requestFactory
            // Here the associated value is passed to the request factory along with the same
            // paging, filter, range and language arguments.
            mRequestHandler.remoteRepository.getInboxByAssociation(
                requestFactory.createGetInboxByAssociation(associatedValue, limit, offset, filter.value, from, to,
                    language), getInboxCallback)
        }

        return cancelableOf(call)
    }

    /**
     * Fetches the inbox of a single campaign. A token is required, so a missing token fails with
     * MissingJWToken even when a uuid is stored.
     */
    override fun getInbox(callback: GetInboxCallback, campaignId: Int, language: String?): Cancelable {
        val jwToken = getJwToken()
        if (jwToken == null) {
            callback.onFailure(MissingJWToken())
            return noOpCancelable
        }

        if (mPreferencesRepository.uuid == null && getJwToken() == null) {
            callback.onFailure(NoUuidException())
            return noOpCancelable
        }

        val getInboxCallback = object : Callback<GetInboxResponse> {
            override fun onSuccess(getInboxResponse: GetInboxResponse) {
                callback.onInboxGot(getInboxResponse)
            }
            override fun onFailure(throwable: Throwable) {
                callback.onFailure(throwable)
            }
        }

        // The request body holds only the campaign id and the language. The user is identified by
        // the secure repository's token handling.
        val inbox = GetInbox()
        inbox.setCampaignId(campaignId)
        inbox.setLanguage(language)
        val call = mRequestHandler.secureRepository.getInboxByCampaignId(inbox, getInboxCallback)

        return cancelableOf(call)
    }

    /**
     * Counts inbox messages. from and to are nullable here and are passed through unchanged, null
     * included.
     */
    override fun getInboxCount(
        associatedValue: String?, callback: GetInboxCountCallback, from: Long?, to: Long?,
        language: String?
    ): Cancelable {
        if (mPreferencesRepository.uuid == null && getJwToken() == null) {
            callback.onFailure(NoUuidException())
            return noOpCancelable
        }

        val getInboxCountCallback = object : Callback<GetInboxCountResponse> {
            override fun onSuccess(getInboxCountResponse: GetInboxCountResponse) {
                callback.onInboxCount(getInboxCountResponse)
            }
            override fun onFailure(throwable: Throwable) {
                callback.onFailure(throwable)
            }
        }

        val jwToken = getJwToken()
        val requestFactory = mRequestHandler.requestFactory
        val call = if(jwToken != null) {
            val applicationId = requestFactory.applicationRepository.applicationId
            // The three GetInboxCount constructions differ only in their first and third
            // arguments. The plain branch puts the uuid first, the association branch puts the
            // associated value third, and the secure branch leaves both null.
            val count = GetInboxCount(null, applicationId, null, from, to, language)
            mRequestHandler.secureRepository.getInboxCountBySecureAssociation(count, getInboxCountCallback)
        } else if(associatedValue.isNullOrBlank()) {
            val uuid = requestFactory.preferencesRepository.uuid ?: ""
            val applicationId = requestFactory.applicationRepository.applicationId
            mRequestHandler.remoteRepository.getInboxCount(
                GetInboxCount(uuid, applicationId, null, from, to, language), getInboxCountCallback)
        } else {
            val applicationId = requestFactory.applicationRepository.applicationId
            mRequestHandler.remoteRepository.getInboxCountByAssociation(
                GetInboxCount(null, applicationId, associatedValue, from, to, language), getInboxCountCallback)
        }

        return cancelableOf(call)
    }

    /**
     * The suspend counterpart triggers the action first, as the callback variant does. It does not
     * check the read-analytics setting, so a request is sent whenever an identity exists.
     */
    override suspend fun readMessage(associatedValue: String?, inboxMessage: InboxMessage): LocpushResult<Unit>{
        val specifications = Specifications(inboxMessage.data)
        mActionFactory.create(specifications).trigger()

        val uuid = mPreferencesRepository.uuid

        if (uuid == null && getJwToken() == null) {
            return LocpushResult.Error(NoUuidException())
        }

        val messageId = inboxMessage.id
        val campaignId = inboxMessage.campaignId

        val jwToken = getJwToken()
        val result = if (jwToken != null) {
            // The handler's suspend calls take plain ids and build their own request bodies, so no
            // request objects are assembled here.
            mRequestHandler.readInboxMessageBySecureAssociation(messageId, campaignId)
        } else if (associatedValue.isNullOrBlank()) {
            mRequestHandler.readInboxMessage(messageId, campaignId)

        } else {
            mRequestHandler.readInboxMessageByAssociation(messageId, campaignId, associatedValue)
        }

        // Only a Success result marks the message read. An Error result is returned unchanged, and
        // the flag keeps its old value.
        if (result is LocpushResult.Success)
            inboxMessage.isRead = true

        return result
    }

    /**
     * Returns the handler's result directly. Only the missing-identity case is produced locally,
     * as an Error holding NoUuidException.
     */
    override suspend fun readMessage(associatedValue: String?, inboxData: HashMap<String, String>): LocpushResult<Unit> {
        val specifications = Specifications(inboxData)
        mActionFactory.create(specifications).trigger()
        val messageId = specifications.id
        val campaignId = specifications.campaignId

        return if (mPreferencesRepository.uuid == null && getJwToken() == null) {
            LocpushResult.Error(NoUuidException())
        } else {
            val jwToken = getJwToken()
            if(jwToken != null) {
                mRequestHandler.readInboxMessageBySecureAssociation(messageId, campaignId)
            } else if(associatedValue.isNullOrBlank()) {
                mRequestHandler.readInboxMessage(messageId, campaignId)
            } else {
                mRequestHandler.readInboxMessageByAssociation(messageId, campaignId, associatedValue)
            }
        }
    }

    /**
     * On a Success result, isRead is cleared before the result is returned. Any other result
     * leaves the message untouched.
     */
    override suspend fun markMessageAsUnread(associatedValue: String?, inboxMessage: InboxMessage): LocpushResult<Unit> {
        if (mPreferencesRepository.uuid == null && getJwToken() == null) {
            return LocpushResult.Error(NoUuidException())
        }

        val campaignId = inboxMessage.campaignId
        val messageId = inboxMessage.id

        val jwToken = getJwToken()
        val result = if (jwToken != null) {
            mRequestHandler.markInboxMessageAsUnreadBySecureAssociation(messageId, campaignId)
        } else if (associatedValue.isNullOrBlank()) {
            mRequestHandler.markInboxMessageAsUnread(messageId, campaignId)
        } else {
            mRequestHandler.markInboxMessageAsUnreadByAssociation(messageId, campaignId, associatedValue)
        }

        if(result is LocpushResult.Success)
            inboxMessage.isRead = false

        return result
    }

    /**
     * Returns the handler's LocpushResult as is. The InboxMessage supplies only its ids and is not
     * modified.
     */
    override suspend fun deleteMessage(associatedValue: String?, inboxMessage: InboxMessage): LocpushResult<Unit> {
        return if (mPreferencesRepository.uuid == null && getJwToken() == null) {
            LocpushResult.Error(NoUuidException())
        } else {
            val messageId = inboxMessage.id
            val campaignId = inboxMessage.campaignId

            val jwToken = getJwToken()
            if (jwToken != null) {
                mRequestHandler.deleteInboxMessageBySecureAssociation(messageId, campaignId)
            } else if (associatedValue.isNullOrBlank()) {
                mRequestHandler.deleteInboxMessage(messageId, campaignId)
            } else {
                mRequestHandler.deleteInboxMessageByAssociation(messageId, campaignId, associatedValue)
            }
        }
    }

    /**
     * Paging and routing follow the callback getInbox, but the nullable from/to values go straight
     * to the handler.
     */
    override suspend fun getInbox(
        associatedValue: String?,
        limit: Int,
        offset: Int,
        filter: InboxCenter.Filter,
        from: Long?,
        to: Long?,
        language: String?
    ): LocpushResult<GetInboxResponse> {
        return if (mPreferencesRepository.uuid == null && getJwToken() == null) {
            LocpushResult.Error(NoUuidException())
        } else {
            if(getJwToken() != null) {
                mRequestHandler.getInboxBySecureAssociation(
                    limit, offset, filter.value,
                    from, to, language
                )
            } else if(associatedValue.isNullOrBlank()){
                mRequestHandler.getInbox(
                    limit, offset, filter.value,
                    from, to, language
                )
            } else {
                mRequestHandler.getInboxByAssociation(
                    associatedValue, limit, offset, filter.value, from,
                    to, language
                )
            }
        }
    }

    /**
     * The ids are parsed from the data map before the guard, as in the callback variant, and no
     * action is triggered.
     */
    override suspend fun deleteMessage(associatedValue: String?, inboxData: HashMap<String, String>): LocpushResult<Unit> {
        val specifications = Specifications(inboxData)
        val messageId = specifications.id
        val campaignId = specifications.campaignId

        return if (mPreferencesRepository.uuid == null && getJwToken() == null) {
            LocpushResult.Error(NoUuidException())
        } else {
            val jwToken = getJwToken()
            if(jwToken != null) {
                mRequestHandler.deleteInboxMessageBySecureAssociation(messageId, campaignId)
            } else if(associatedValue.isNullOrBlank()) {
                mRequestHandler.deleteInboxMessage(messageId, campaignId)
            } else {
                mRequestHandler.deleteInboxMessageByAssociation(messageId, campaignId, associatedValue)
            }
        }
    }

    /**
     * The handler's delete-all calls take no ids. The association call takes only the associated
     * value.
     */
    override suspend fun deleteAllMessages(associatedValue: String?): LocpushResult<Unit> {
        return if (mPreferencesRepository.uuid == null && getJwToken() == null) {
            LocpushResult.Error(NoUuidException())
        } else {
            val jwToken = getJwToken()
            if(jwToken != null) {
                mRequestHandler.deleteAllInboxMessagesBySecureAssociation()
            } else if(associatedValue.isNullOrBlank()) {
                mRequestHandler.deleteAllInboxMessages()
            } else {
                mRequestHandler.deleteAllInboxMessagesByAssociation(associatedValue)
            }
        }
    }

    /**
     * Token-only, like the callback campaign lookup. The run block supplies the MissingJWToken
     * error only when getJwToken returns null.
     */
    override suspend fun getInbox(campaignId: Int, language: String?): LocpushResult<GetInboxResponse>{
        return getJwToken()?.let {
            mRequestHandler.getInboxByCampaignId(campaignId, language)
        } ?: run{
            LocpushResult.Error(MissingJWToken())
        }
    }

    /**
     * The suspend unread call for raw inbox data. It has no message object to update, so the
     * result is returned as the handler produced it.
     */
    override suspend fun markMessageAsUnread(associatedValue: String?, inboxData: HashMap<String, String>): LocpushResult<Unit>{
        val specifications = Specifications(inboxData)
        val messageId = specifications.id
        val campaignId = specifications.campaignId

        return if (mPreferencesRepository.uuid == null && getJwToken() == null) {
            LocpushResult.Error(NoUuidException())
        } else {
            val jwToken = getJwToken()
            if(jwToken != null) {
                mRequestHandler.markInboxMessageAsUnreadBySecureAssociation(messageId, campaignId,)
            } else if(associatedValue.isNullOrBlank()) {
                mRequestHandler.markInboxMessageAsUnread(messageId, campaignId)
            } else {
                mRequestHandler.markInboxMessageAsUnreadByAssociation(messageId, campaignId, associatedValue)
            }
        }
    }

    /**
     * Same three-way routing as the callback count, with the handler building the request from
     * from, to and language.
     */
    override suspend fun getInboxCount(
        associatedValue: String?,
        from: Long?,
        to: Long?,
        language: String?
    ): LocpushResult<GetInboxCountResponse>{
        return if (mPreferencesRepository.uuid == null && getJwToken() == null) {
            LocpushResult.Error(NoUuidException())
        } else {
            val jwToken = getJwToken()
            if(jwToken != null) {
                mRequestHandler.getInboxCountBySecureAssociation(from, to, language)
            } else if(associatedValue.isNullOrBlank()) {
                mRequestHandler.getInboxCount(from, to, language)
            } else {
                mRequestHandler.getInboxCountByAssociation(associatedValue, from, to, language)
            }
        }
    }

    /**
     * Replaces any previously set listener; only the latest one is notified.
     */
    override fun setOnNewInboxMessageGetListener(onNewInboxMessageGetListener: OnNewInboxMessageGetListener) {
        this.newInboxMessageListener = onNewInboxMessageGetListener
    }

    /**
     * After removal, posts that are already queued still run but find no listener, because they
     * read the field again when they execute.
     */
    override fun removeOnNewInboxMessageGetListener() {
        this.newInboxMessageListener = null
    }

    /**
     * The token lives in the shared memory repository, so setting it switches every later call
     * onto the secure path, and setting null returns them to uuid or association routing.
     */
    override fun setJwToken(jwToken: String?) {
        mMemoryRepository.jwToken = jwToken
    }

    override fun getJwToken(): String? {
        return mMemoryRepository.jwToken
    }

    /**
     * Posts the notification to the main looper, so the listener runs on the main thread whatever
     * thread completed the request.
     */
    fun notifyNewInbox() {
        if (newInboxMessageListener == null) return

        val handler = Handler(Looper.getMainLooper())
        // The field is read again inside the posted block, because the listener may be removed
        // between posting and running.
        handler.post { newInboxMessageListener?.onNewInboxMessageGet(LocpushResult.Success()) }
    }

    /**
     * Uploads a message built from Specifications to the uuid-based inbox and notifies the
     * listener once the server confirms it. A failure is ignored.
     */
    fun addToInbox(specifications: Specifications) {

        // Requires a stored uuid even when a token is set, because the request identifies the user
        // only by uuid.
        if (mPreferencesRepository.uuid == null) return

        val callback = object : Completable{
            override fun onComplete() {
                // The listener fires only after a successful upload, so it is never told about a
                // message the server rejected.
                notifyNewInbox()
            }

            override fun onError(throwable: Throwable) {}
        }

        val requestFactory = mRequestHandler.requestFactory
        val applicationId = requestFactory.applicationRepository.applicationId
        val uuid = requestFactory.preferencesRepository.uuid ?: ""

        // The message fields are copied from the specifications, with actionType mapped to the
        // action and body mapped to the description.
        val message = Message()
        message.setId(specifications.id)
        message.setCampaignId(specifications.campaignId)
        message.setAction(specifications.actionType)
        message.setActionData(specifications.actionData)
        message.setTitle(specifications.title)
        message.setDescription(specifications.body)

        val inbox = AddToInbox()
        inbox.setMessage(message)
        inbox.setApplicationId(applicationId)
        inbox.setUuid(uuid)

        // Always goes through the plain remote repository. There is no secure or association path
        // for adding.
        mRequestHandler.remoteRepository.addToInbox(inbox, callback)
    }

    // Lets the caller cancel a request that has been handed to Retrofit
    private fun cancelableOf(call: Call<*>): Cancelable = object : Cancelable {
        // Cancelling forwards to the Retrofit Call that the repository method returned.
        override fun cancel() {
            call.cancel()
        }

        // This state comes straight from the Call, so it reflects cancellation by any holder of
        // the same Call.
        override fun isCancelled(): Boolean {
            return call.isCanceled
        }

        // True once Retrofit has started the call. The noOp variant below reports true as well.
        override fun isExecuted(): Boolean {
            return call.isExecuted
        }
    }

    // Returned when no request is sent
    private val noOpCancelable: Cancelable = object : Cancelable {
        // Nothing was sent, so there is nothing to cancel.
        override fun cancel() {
        }

        // Stays false even after cancel is called, because no state is kept.
        override fun isCancelled(): Boolean {
            return false
        }

        // Reports the request as executed, so a caller cannot tell from this flag alone whether a
        // request was sent or refused early.
        override fun isExecuted(): Boolean {
            return true
        }
    }
}
