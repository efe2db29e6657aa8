package com.landevan.locpush

import com.landevan.locpush.model.response.GetInboxCountResponse
import com.landevan.locpush.model.response.GetInboxResponse
import com.landevan.locpush.model.response.InboxMessage
import com.landevan.locpush.model.response.LocpushResult

import java.util.HashMap

/**
 * Access to inbox messages: getting, counting, reading, marking as unread and deleting them.
 *
 * ### JW Token
 *
 * Methods that have `jwToken` as an optional parameter take the JW Token of the user
 * (see also [setJwToken]).
 */
public interface InboxCenter {

    public companion object {
        /**
         * The maximum number of the inbox messages in one request.
         * This number is used as default for `limit` of [getInbox]
         *
         * @see [getInbox]
         */
        public const val MAX_LIMIT: Int = 100

        /**
         * The offset of inbox messages to be displayed
         * This number used as default for `offset` of [getInbox]
         *
         * @see [getInbox]
         */
        public const val DEFAULT_OFFSET: Int = 0

        internal const val TAG = "InboxCenter"
    }

    /** Filter values for the getInbox method  */
    public enum class Filter(public val value: Int) {
        /** Return all the inbox messages */
        DEFAULT(0),

        /** Return only the read inbox messages */
        ONLY_READ(1),

        /** Return only the unread inbox messages */
        ONLY_UNREAD(2);
    }


    /**
     * Get the inbox messages from the [GetInboxParameters]
     *
     * @param getInboxParameters instance of the [GetInboxParameters] with all the
     * necessary request parameters
     *
     * @return [Cancelable] that can cancel [getInbox] method call
     */
    public fun getInbox(getInboxParameters: GetInboxParameters): Cancelable

    /**
     * Method to get the messages from the Inbox
     *
     * @param jwToken See [InboxCenter]
     * @param callback Custom callback
     * @param limit How many messages to display up to -> [MAX_LIMIT]
     * @param offset The offset to begin with -> [DEFAULT_OFFSET]
     * @param filter Show read/unread/both -> [InboxCenter.Filter]
     * @param fromDate  Show only inbox messages starting from this date
     * @param toDate Show only inbox messages up to this date
     * @param language The language of the inbox messages to be displayed
     *
     * @return [Cancelable] that can cancel [getInbox] method call
     */
    public fun getInbox(
        jwToken: String?,
        callback: GetInboxCallback,
        limit: Int,
        offset: Int,
        filter: Filter,
        fromDate: Long,
        toDate: Long,
        language: String?
    ): Cancelable

    /**
     * Method to get the messages from the Inbox
     *
     * @param callback Custom callback implementation
     * @param limit How many messages to display up to -> [MAX_LIMIT]
     *
     * @return [Cancelable] that can cancel [getInbox] method call
     */
    public fun getInbox(
        callback: GetInboxCallback,
        limit: Int
    ): Cancelable {
        return getInbox(callback, limit, DEFAULT_OFFSET, Filter.DEFAULT, -1, -1, null)
    }

    /**
     * Method to get the messages from the Inbox
     *
     * @param callback custom callback implementation
     * @param limit How many messages to display up to -> [MAX_LIMIT]
     * @param language The language of the inbox messages to be displayed
     *
     * @return [Cancelable] that can cancel [getInbox] method call
     */
    public fun getInbox(
        callback: GetInboxCallback,
        limit: Int,
        language: String?
    ): Cancelable

    /**
     * Method to get the messages from the Inbox
     *
     * @param callback Custom callback
     * @param limit How many messages to display up to -> [MAX_LIMIT]
     * @param offset the offset to begin with -> [DEFAULT_OFFSET]
     * @param filter Show read/unread/both -> [InboxCenter.Filter]
     * @param fromDate Show only inbox messages starting from this date
     * @param toDate Show only inbox messages up to this date
     * @param language The language of the inbox messages to be displayed
     *
     * @return [Cancelable] that can cancel [getInbox] method call
     */
    public fun getInbox(
        callback: GetInboxCallback,
        limit: Int,
        offset: Int,
        filter: Filter,
        fromDate: Long,
        toDate: Long,
        language: String?
    ): Cancelable {
        return getInbox(null, callback, limit, offset, filter, fromDate, toDate, language)
    }


    /**
     * Method to get the messages count from the Inbox
     *
     * @param jwToken See [InboxCenter]
     * @param callback Custom callback
     * @param fromDate Show only inbox messages starting from this date
     * @param toDate Show only inbox messages up to this date
     * @param language The language of the inbox messages to be counted
     *
     * @return [Cancelable] that can cancel [getInboxCount] method call
     */
    public fun getInboxCount(
        jwToken: String? = null,
        callback: GetInboxCountCallback,
        fromDate: Long?,
        toDate: Long?,
        language: String?,
    ): Cancelable

    /**
     * Method to get the messages count from the Inbox
     *
     * @param jwToken See [InboxCenter]
     * @param callback Custom callback
     *
     * @return [Cancelable] that can cancel [getInboxCount] method call
     */
    public fun getInboxCount(
        jwToken: String? = null,
        callback: GetInboxCountCallback
    ): Cancelable {
        return getInboxCount(jwToken, callback, null, null, null)
    }

    /**
     * Method to get the messages count from the Inbox
     *
     * @param callback custom callback
     * @param language The language of the inbox messages to be counted
     *
     * @return [Cancelable] that can cancel [getInboxCount] method call
     */
    public fun getInboxCount(
        callback: GetInboxCountCallback,
        language: String?
    ): Cancelable {
        return getInboxCount(null, callback, null, null, language)
    }

    /**
     * Method to get the messages count from the Inbox
     *
     * @param callback Custom callback
     * @param fromDate Show only inbox messages starting from this date
     * @param toDate Show only inbox messages up to this date
     *
     * @return [Cancelable] that can cancel [getInboxCount] method call
     */
    public fun getInboxCount(
        callback: GetInboxCountCallback,
        fromDate: Long?,
        toDate: Long?,
    ): Cancelable {
        return getInboxCount(null, callback, fromDate, toDate, null)
    }

    /**
     * Method to get the messages count from the Inbox
     *
     * @param callback Custom callback
     * @param fromDate Show only inbox messages starting from this date
     * @param toDate Show only inbox messages up to this date
     * @param language The language of the inbox messages to be counted
     *
     * @return [Cancelable] that can cancel [getInboxCount] method call
     */
    public fun getInboxCount(
        callback: GetInboxCountCallback,
        fromDate: Long?,
        toDate: Long?,
        language: String?,
    ): Cancelable {
        return getInboxCount(null, callback, fromDate, toDate, language)
    }

    /**
     * Method to get the messages count from the Inbox
     *
     * @param callback custom callback
     * @return [Cancelable] that can cancel [getInboxCount] method call
     */
    public fun getInboxCount(
        callback: GetInboxCountCallback
    ): Cancelable {
        return getInboxCount(null, callback, null, null, null)
    }

    /**
     * Set listener which will be invoked when a new inbox message is received.
     *
     * @param listener Listener to invoke
     *
     * @see removeOnNewInboxMessageGetListener
     */
    public fun setOnNewInboxMessageGetListener(listener: OnNewInboxMessageGetListener)

    /** Removes the listener set by [setOnNewInboxMessageGetListener]. */
    public fun removeOnNewInboxMessageGetListener()

    /**
     * Method to set a JW Token for user
     *
     * @param token JW Token for user
     *
     * @see InboxCenter
     */
    public fun setJwToken(token: String?)

    /**
     * Method to retrieve a JW Token for user
     *
     * @return Returns set JW Token for user
     *
     * @see InboxCenter
     */
    public fun getJwToken(): String?

    /**
     * Mark the message as read.
     *
     * @param jwToken See [InboxCenter]
     * @param inboxMessage The [InboxMessage] message object
     * @param callback Callback which indicates whether marking as read was successful or not
     *
     * @return [Cancelable] that can cancel [readMessage] method call
     */
    public fun readMessage(
        jwToken: String? = null,
        inboxMessage: InboxMessage,
        callback: ReadInboxMessageCallback
    ): Cancelable


    /**
     * Mark the message as read.
     *
     * @param jwToken See [InboxCenter]
     * @param inboxData Data of the inbox message
     * @param callback Callback which indicates whether marking as read was successful or not
     *
     * @return [Cancelable] that can cancel [readMessage] method call
     */
    public fun readMessage(
        jwToken: String? = null,
        inboxData: HashMap<String, String>,
        callback: ReadInboxMessageCallback
    ): Cancelable


    /**
     * Mark the message as read.
     *
     * @param inboxMessage The [InboxMessage] message object
     * @param callback Callback which indicates whether marking as read was successful or not
     *
     * @return [Cancelable] that can cancel [readMessage] method call
     */
    public fun readMessage(
        inboxMessage: InboxMessage,
        callback: ReadInboxMessageCallback
    ): Cancelable {
        return readMessage(null, inboxMessage, callback)
    }


    /**
     * Mark the message as read.
     *
     * @param inboxData Data of the inbox message
     * @param callback Callback which indicates whether marking as read was successful or not
     *
     * @return [Cancelable] that can cancel [readMessage] method call
     */
    public fun readMessage(
        inboxData: HashMap<String, String>,
        callback: ReadInboxMessageCallback
    ): Cancelable {
        return readMessage(null, inboxData, callback)
    }


    /**
     * Mark the message as read.
     *
     * @param jwToken See [InboxCenter]
     * @param inboxMessage The [InboxMessage] message object
     *
     * @return [LocpushResult] that denotes success or failure
     */
    public suspend fun readMessage(
        jwToken: String? = null,
        inboxMessage: InboxMessage
    ): LocpushResult<Unit>


    /**
     * Mark the message as read.
     *
     * @param jwToken See [InboxCenter]
     * @param inboxData Data of the inbox message
     *
     * @return [LocpushResult] that denotes success or failure
     */
    public suspend fun readMessage(
        jwToken: String? = null,
        inboxData: HashMap<String, String>
    ): LocpushResult<Unit>


    /**
     * Mark the message as read.
     *
     * @param inboxMessage The [InboxMessage] message object
     *
     * @return [LocpushResult] that denotes success or failure
     */
    public suspend fun readMessage(
        inboxMessage: InboxMessage
    ): LocpushResult<Unit> {
        return readMessage(null, inboxMessage)
    }


    /**
     * Mark the message as read.
     *
     * @param inboxData Data of the inbox message
     *
     * @return [LocpushResult] that denotes success or failure
     */
    public suspend fun readMessage(
        inboxData: HashMap<String, String>
    ): LocpushResult<Unit> {
        return readMessage(null, inboxData)
    }


    /**
     * Mark the message as unread.
     *
     * @param jwToken See [InboxCenter]
     * @param inboxMessage The [InboxMessage] message object
     * @param callback Callback which indicates whether marking as unread was successful or not
     *
     * @return [Cancelable] that can cancel [markMessageAsUnread] method call
     */
    public fun markMessageAsUnread(
        jwToken: String? = null,
        inboxMessage: InboxMessage,
        callback: MarkMessageAsUnreadCallback
    ): Cancelable


    /**
     * Mark the message as unread.
     *
     * @param jwToken See [InboxCenter]
     * @param inboxData Data of the inbox message
     * @param callback Callback which indicates whether marking as unread was successful or not
     *
     * @return [Cancelable] that can cancel [markMessageAsUnread] method call
     */
    public fun markMessageAsUnread(
        jwToken: String? = null,
        inboxData: HashMap<String, String>,
        callback: MarkMessageAsUnreadCallback
    ): Cancelable

    /**
     * Mark the message as unread.
     *
     * @param inboxMessage The [InboxMessage] message object
     * @param callback Callback which indicates whether marking as unread was successful or not
     *
     * @return [Cancelable] that can cancel [markMessageAsUnread] method call
     */
    public fun markMessageAsUnread(
        inboxMessage: InboxMessage,
        callback: MarkMessageAsUnreadCallback
    ): Cancelable {
        return markMessageAsUnread(null, inboxMessage, callback)
    }


    /**
     * Mark the message as unread.
     *
     * @param inboxData Data of the inbox message
     * @param callback Callback which indicates whether marking as unread was successful or not
     *
     * @return [Cancelable] that can cancel [markMessageAsUnread] method call
     */
    public fun markMessageAsUnread(
        inboxData: HashMap<String, String>,
        callback: MarkMessageAsUnreadCallback
    ): Cancelable {
        return markMessageAsUnread(null, inboxData, callback)
    }


    /**
     * Mark the message as unread.
     *
     * @param jwToken See [InboxCenter]
     * @param inboxMessage The [InboxMessage] message object
     *
     * @return [LocpushResult] that denotes success or failure
     */
    public suspend fun markMessageAsUnread(
        jwToken: String? = null,
        inboxMessage: InboxMessage
    ): LocpushResult<Unit>


    /**
     * Mark the message as unread.
     *
     * @param jwToken See [InboxCenter]
     * @param inboxData Data of the inbox message
     *
     * @return [LocpushResult] that denotes success or failure
     */
    public suspend fun markMessageAsUnread(
        jwToken: String? = null,
        inboxData: HashMap<String, String>
    ): LocpushResult<Unit>


    /**
     * Mark the message as unread.
     *
     * @param inboxMessage The [InboxMessage] message object
     *
     * @return [LocpushResult] that denotes success or failure
     */
    public suspend fun markMessageAsUnread(
        inboxMessage: InboxMessage
    ): LocpushResult<Unit> {
        return markMessageAsUnread(null, inboxMessage)
    }


    /**
     * Mark the message as unread.
     *
     * @param inboxData Data of the inbox message
     *
     * @return [LocpushResult] that denotes success or failure
     */
    public suspend fun markMessageAsUnread(
        inboxData: HashMap<String, String>
    ): LocpushResult<Unit> {
        return markMessageAsUnread(null, inboxData)
    }


    /**
     * Delete inbox message.
     *
     * @param jwToken See [InboxCenter]
     * @param inboxMessage The [InboxMessage] message object
     * @param callback Callback which indicates whether delete was successful or not
     *
     * @return [Cancelable] that can cancel [deleteMessage] method call
     */
    public fun deleteMessage(
        jwToken: String? = null,
        inboxMessage: InboxMessage,
        callback: DeleteInboxMessageCallback
    ): Cancelable


    /**
     * Delete inbox message.
     *
     * @param inboxMessage The [InboxMessage] message object
     * @param callback Callback which indicates whether delete was successful or not
     *
     * @return [Cancelable] that can cancel [deleteMessage] method call
     */
    public fun deleteMessage(
        inboxMessage: InboxMessage,
        callback: DeleteInboxMessageCallback
    ): Cancelable {
        return deleteMessage(null, inboxMessage, callback)
    }


    /**
     * Delete inbox message.
     *
     * @param jwToken See [InboxCenter]
     * @param inboxData Data of the inbox message
     * @param callback Callback which indicates whether delete was successful or not
     *
     * @return [Cancelable] that can cancel [deleteMessage] method call
     */
    public fun deleteMessage(
        jwToken: String? = null,
        inboxData: HashMap<String, String>,
        callback: DeleteInboxMessageCallback
    ): Cancelable


    /**
     * Delete inbox message.
     *
     * @param inboxData Data of the inbox message
     * @param callback Callback which indicates whether delete was successful or not
     *
     * @return [Cancelable] that can cancel [deleteMessage] method call
     */
    public fun deleteMessage(
        inboxData: HashMap<String, String>,
        callback: DeleteInboxMessageCallback
    ): Cancelable {
        return deleteMessage(null, inboxData, callback)
    }


    /**
     * Delete inbox message.
     *
     * @param jwToken See [InboxCenter]
     * @param inboxMessage The [InboxMessage] message object
     *
     * @return [LocpushResult] that denotes success or failure
     */
    public suspend fun deleteMessage(
        jwToken: String? = null,
        inboxMessage: InboxMessage
    ): LocpushResult<Unit>


    /**
     * Delete inbox message.
     *
     * @param jwToken See [InboxCenter]
     * @param inboxData Data of the inbox message
     *
     * @return [LocpushResult] that denotes success or failure
     */
    public suspend fun deleteMessage(
        jwToken: String? = null,
        inboxData: HashMap<String, String>
    ): LocpushResult<Unit>


    /**
     * Delete inbox message.
     *
     * @param inboxMessage The [InboxMessage] message object
     *
     * @return [LocpushResult] that denotes success or failure
     */
    public suspend fun deleteMessage(
        inboxMessage: InboxMessage
    ): LocpushResult<Unit> {
        return deleteMessage(null, inboxMessage)
    }


    /**
     * Delete inbox message.
     *
     * @param inboxData Data of the inbox message
     *
     * @return [LocpushResult] that denotes success or failure
     */
    public suspend fun deleteMessage(
        inboxData: HashMap<String, String>
    ): LocpushResult<Unit> {
        return deleteMessage(null, inboxData)
    }

    
    /**
     * Delete ALL inbox messages.
     *
     * @param jwToken See [InboxCenter]
     * @param callback Callback which indicates whether delete was successful or not
     *
     * @return [Cancelable] that can cancel [deleteAllMessages] method call
     */
    public fun deleteAllMessages(
        jwToken: String? = null,
        callback: DeleteInboxMessageCallback
    ): Cancelable

    /**
     * Delete ALL inbox messages.
     *
     * @param callback Callback which indicates whether delete was successful or not
     *
     * @return [Cancelable] that can cancel [deleteAllMessages] method call
     */
    public fun deleteAllMessages(
        callback: DeleteInboxMessageCallback
    ): Cancelable {
        return deleteAllMessages(null, callback)
    }

    /**
     * Delete ALL inbox messages.
     *
     * @param jwToken See [InboxCenter]
     *
     * @return [LocpushResult] that denotes success or failure
     */
    public suspend fun deleteAllMessages(
        jwToken: String? = null
    ): LocpushResult<Unit>

    /**
     * Delete ALL inbox messages.
     *
     * @return [LocpushResult] that denotes success or failure
     */
    public suspend fun deleteAllMessages(
    ): LocpushResult<Unit> {
        return deleteAllMessages(null)
    }


    /**
     * Listener for new inbox messages
     *
     * @see LocpushResult
     */
    public fun interface OnNewInboxMessageGetListener {

        /**
         * Invoked when a new inbox message is received
         *
         * @see LocpushResult
         *
         * @param result Object with data retrieved from request.
         */
        public fun onNewInboxMessageGet(result: LocpushResult<GetInboxResponse>)
    }

    /**
     * The get inbox callback interface
     * (extends [LocpushCallback] which will invoke success or failure call)
     *
     * @see [LocpushCallback]
     * @see LocpushResult
     */
    public fun interface GetInboxCallback :
        LocpushCallback<GetInboxResponse>

    /**
     * The get inbox count callback interface
     * (extends [LocpushCallback] which will invoke success or failure call)
     *
     * @see [LocpushCallback]
     */
    public fun interface GetInboxCountCallback :
        LocpushCallback<GetInboxCountResponse>

    /**
     * The delete inbox callback interface
     * (extends [LocpushCallback] which will invoke success or failure call)
     *
     * @see [LocpushCallback]
     */
    public fun interface DeleteInboxMessageCallback :
        LocpushCallback<Unit>

    /**
     * The read inbox callback interface
     * (extends [LocpushCallback] which will invoke success or failure call)
     *
     * @see [LocpushCallback]
     */
    public fun interface ReadInboxMessageCallback :
        LocpushCallback<Unit>

    /**
     * The unread inbox callback interface
     * (extends [LocpushCallback] which will invoke success or failure call)
     *
     * @see [LocpushCallback]
     */
    public fun interface MarkMessageAsUnreadCallback :
        LocpushCallback<Unit>


    /**
     * Method to get the messages from the Inbox
     *
     * @param jwToken See [InboxCenter]
     * @param limit How many messages to display up to -> [MAX_LIMIT]
     * @param offset the offset to begin with -> [DEFAULT_OFFSET]
     * @param filter Show read/unread/both -> [InboxCenter.Filter]
     * @param fromDate Show only inbox messages starting from this date
     * @param toDate Show only inbox messages up to this date
     * @param language The language of the inbox messages to be displayed
     *
     * @return [LocpushResult]
     */
    public suspend fun getInbox(
        jwToken: String? = null,
        limit: Int = MAX_LIMIT,
        offset: Int = DEFAULT_OFFSET,
        filter: Filter = Filter.DEFAULT,
        fromDate: Long?,
        toDate: Long?,
        language: String?
    ): LocpushResult<GetInboxResponse>

    /**
     * Method to get the messages from the Inbox
     *
     * @param jwToken See [InboxCenter]
     * @param limit How many messages to display up to -> [MAX_LIMIT]
     * @param offset the offset to begin with -> [DEFAULT_OFFSET]
     * @param filter Show read/unread/both -> [InboxCenter.Filter]
     *
     * @return [LocpushResult]
     */
    public suspend fun getInbox(
        jwToken: String? = null,
        limit: Int = MAX_LIMIT,
        offset: Int = DEFAULT_OFFSET,
        filter: Filter = Filter.DEFAULT
    ): LocpushResult<GetInboxResponse> {
        return getInbox(jwToken, limit, offset, filter, null, null, null)
    }

    /**
     * Method to get the messages from the Inbox
     *
     * @param jwToken See [InboxCenter]
     * @param limit How many messages to display up to -> [MAX_LIMIT]
     * @param offset the offset to begin with -> [DEFAULT_OFFSET]
     *
     * @return [LocpushResult]
     */
    public suspend fun getInbox(
        jwToken: String? = null,
        limit: Int = MAX_LIMIT,
        offset: Int = DEFAULT_OFFSET,
    ): LocpushResult<GetInboxResponse> {
        return getInbox(jwToken, limit, offset, Filter.DEFAULT, null, null, null)
    }

    /**
     * Method to get the messages from the Inbox
     *
     * @param jwToken See [InboxCenter]
     *
     * @return [LocpushResult]
     */
    public suspend fun getInbox(
        jwToken: String?,
    ): LocpushResult<GetInboxResponse> {
        return getInbox(jwToken, MAX_LIMIT, DEFAULT_OFFSET, Filter.DEFAULT, null, null, null)
    }

    /**
     * Method to get the messages from the Inbox
     *
     * @param language The language of the inbox messages to be retrieved
     *
     * @return [LocpushResult]
     */
    public suspend fun getInboxByLanguage(
       language: String?
    ): LocpushResult<GetInboxResponse> {
        return getInbox(null, MAX_LIMIT, DEFAULT_OFFSET, Filter.DEFAULT, null, null, language)
    }

    /**
     * Method to get the messages from the Inbox
     *
     * @param limit How many messages to display up to -> [MAX_LIMIT]
     * @param offset the offset to begin with -> [DEFAULT_OFFSET]
     * @param filter Show read/unread/both -> [InboxCenter.Filter]
     * @param fromDate  Show only inbox messages starting from this date
     * @param toDate Show only inbox messages up to this date
     *
     * @return [LocpushResult]
     */
    public suspend fun getInbox(
        limit: Int = MAX_LIMIT,
        offset: Int = DEFAULT_OFFSET,
        filter: Filter = Filter.DEFAULT,
        fromDate: Long?,
        toDate: Long?,
        language: String?
    ): LocpushResult<GetInboxResponse> {
        return getInbox(null, limit, offset, filter, fromDate, toDate, language)
    }

    /**
     * Method to get the messages from the Inbox
     *
     * @param limit How many messages to display up to -> [MAX_LIMIT]
     * @param offset the offset to begin with -> [DEFAULT_OFFSET]
     * @param filter Show read/unread/both -> [InboxCenter.Filter]
     * @param fromDate  Show only inbox messages starting from this date
     * @param toDate Show only inbox messages up to this date
     *
     * @return [LocpushResult]
     */
    public suspend fun getInbox(
        limit: Int = MAX_LIMIT,
        offset: Int = DEFAULT_OFFSET,
        filter: Filter = Filter.DEFAULT,
        fromDate: Long?,
        toDate: Long?
    ): LocpushResult<GetInboxResponse> {
        return getInbox(null, limit, offset, filter, fromDate, toDate, null)
    }

    /**
     * Method to get the messages from the Inbox
     *
     * @param limit How many messages to display up to -> [MAX_LIMIT]
     * @param offset the offset to begin with -> [DEFAULT_OFFSET]
     * @param filter Show read/unread/both -> [InboxCenter.Filter]
     * @param language The language of the inbox messages to be retrieved
     *
     * @return [LocpushResult]
     */
    public suspend fun getInbox(
        limit: Int = MAX_LIMIT,
        offset: Int = DEFAULT_OFFSET,
        filter: Filter = Filter.DEFAULT,
        language: String?
    ): LocpushResult<GetInboxResponse> {
        return getInbox(null, limit, offset, filter, null, null, language)
    }

    /**
     * Method to get the messages from the Inbox
     *
     * @param limit How many messages to display up to -> [MAX_LIMIT]
     * @param offset the offset to begin with -> [DEFAULT_OFFSET]
     * @param filter Show read/unread/both -> [InboxCenter.Filter]
     *
     * @return [LocpushResult]
     */
    public suspend fun getInbox(
        limit: Int = MAX_LIMIT,
        offset: Int = DEFAULT_OFFSET,
        filter: Filter = Filter.DEFAULT
    ): LocpushResult<GetInboxResponse> {
        return getInbox(null, limit, offset, filter, null, null, null)
    }

    /**
     * Method to get the messages from the Inbox
     *
     * @param limit How many messages to display up to -> [MAX_LIMIT]
     * @param offset the offset to begin with -> [DEFAULT_OFFSET]
     * @param language The language of the inbox messages to be retrieved
     *
     * @return [LocpushResult]
     */
    public suspend fun getInbox(
        limit: Int = MAX_LIMIT,
        offset: Int = DEFAULT_OFFSET,
        language: String?
    ): LocpushResult<GetInboxResponse> {
        return getInbox(null, limit, offset, Filter.DEFAULT, null, null, language)
    }

    /**
     * Method to get the messages from the Inbox
     *
     * @param limit How many messages to display up to -> [MAX_LIMIT]
     * @param offset the offset to begin with -> [DEFAULT_OFFSET]
     *
     * @return [LocpushResult]
     */
    public suspend fun getInbox(
        limit: Int = MAX_LIMIT,
        offset: Int = DEFAULT_OFFSET,
    ): LocpushResult<GetInboxResponse> {
        return getInbox(null, limit, offset, Filter.DEFAULT, null, null, null)
    }

    /**
     * Method to get the messages from the Inbox
     *
     * @param limit How many messages to display up to -> [MAX_LIMIT]
     * @param language The language of the inbox messages to be retrieved
     *
     * @return [LocpushResult]
     */
    public suspend fun getInbox(
        limit: Int,
        language: String?
    ): LocpushResult<GetInboxResponse>

    /**
     * Method to get the messages from the Inbox
     *
     * @param limit How many messages to display up to -> [MAX_LIMIT]
     *
     * @return [LocpushResult]
     */
    public suspend fun getInbox(
        limit: Int,
    ): LocpushResult<GetInboxResponse> {
        return getInbox(limit, null)
    }

    /**
     * Method to get the messages from the Inbox
     *
     * @param filter Show read/unread/both
     * @param language The language of the inbox messages to be retrieved
     *
     * @return [LocpushResult]
     */
    public suspend fun getInbox(
        filter: Filter = Filter.DEFAULT,
        language: String?
    ): LocpushResult<GetInboxResponse> {
        return getInbox(null, MAX_LIMIT, DEFAULT_OFFSET, filter, null, null, language)
    }

    /**
     * Method to get the messages from the Inbox
     *
     * @param filter Show read/unread/both -> [InboxCenter.Filter]
     *
     * @return [LocpushResult]
     */
    public suspend fun getInbox(
        filter: Filter = Filter.DEFAULT,
    ): LocpushResult<GetInboxResponse> {
        return getInbox(null, MAX_LIMIT, DEFAULT_OFFSET, filter, null, null, null)
    }

    /**
     * Method to get the messages from the Inbox
     *
     * @return [LocpushResult]
     */
    public suspend fun getInbox(): LocpushResult<GetInboxResponse> {
        return getInbox(null, MAX_LIMIT, DEFAULT_OFFSET, Filter.DEFAULT, null, null, null)
    }

    /**
     * Method to get the messages count from the Inbox
     *
     * @param jwToken See [InboxCenter]
     * @param fromDate Show only inbox messages starting from this date
     * @param toDate Show only inbox messages up to this date
     * @param language The language of the inbox messages to be counted
     * 
     * @return [LocpushResult]
     */
    public suspend fun getInboxCount(
        jwToken: String? = null,
        fromDate: Long?,
        toDate: Long?,
        language: String?
    ): LocpushResult<GetInboxCountResponse>

    /**
     * Method to get the messages count from the Inbox
     *
     * @param jwToken See [InboxCenter]
     *
     * @param language The language of the inbox messages to be counted
     *
     * @return [LocpushResult]
     */
    public suspend fun getInboxCount(
        jwToken: String? = null,
        language: String?
    ): LocpushResult<GetInboxCountResponse> {
        return getInboxCount(jwToken, null, null, language)
    }

    /**
     * Method to get the messages count from the Inbox
     *
     * @param jwToken See [InboxCenter]
     *
     * @return [LocpushResult]
     */
    public suspend fun getInboxCount(
        jwToken: String? = null,
    ): LocpushResult<GetInboxCountResponse> {
        return getInboxCount(jwToken, null, null, null)
    }
    
    /**
     * Method to get the messages count from the Inbox
     *
     * @param language The language of the inbox messages to be counted
     *
     * @return [LocpushResult]
     */
    public suspend fun getInboxCountByLanguage(
        language: String?
    ): LocpushResult<GetInboxCountResponse> {
        return getInboxCount(null, null, null, language)
    }
    
    /**
     * Method to get the messages count from the Inbox
     *
     *
     * @param fromDate Show only inbox messages starting from this date
     * @param toDate Show only inbox messages up to this date
     * @param language The language of the inbox messages to be counted
     *
     * @return [LocpushResult]
     */
    public suspend fun getInboxCount(
        fromDate: Long?,
        toDate: Long?,
        language: String?
    ): LocpushResult<GetInboxCountResponse> {
        return getInboxCount(null, fromDate, toDate, language)
    }
    
    /**
     * Method to get the messages count from the Inbox
     *
     *
     * @param fromDate Show only inbox messages starting from this date
     * @param toDate Show only inbox messages up to this date
     *
     * @return [LocpushResult]
     */
    public suspend fun getInboxCount(
        fromDate: Long?,
        toDate: Long?
    ): LocpushResult<GetInboxCountResponse> {
        return getInboxCount(null, fromDate, toDate, null)
    }

    /**
     * Method to get all messages count from the Inbox
     *
     *
     * 
     * @return [LocpushResult]
     */
    public suspend fun getInboxCount(): LocpushResult<GetInboxCountResponse> {
        return getInboxCount(null, null, null, null)
    }
}
