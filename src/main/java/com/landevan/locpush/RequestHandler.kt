package com.landevan.locpush

import com.landevan.locpush.model.response.GetBannerResponse
import com.landevan.locpush.model.response.GetInboxCountResponse
import com.landevan.locpush.model.response.GetInboxResponse
import com.landevan.locpush.model.response.LocpushResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.associateUuidWithJwt(jwt: String): LocpushResult<Unit> = wrapper {
    // Each handler runs its block inside wrapper. A result the block returns, success or not,
    // passes through unchanged, while any Throwable it throws is converted by exceptionResult on
    // Dispatchers.IO. The suppression on wrapper silences the IDE's blocking-call inspection for
    // that conversion.
    this.associateUuidWithJwtBlock(jwt)
}

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.associateUuidWithCredentials(credentials: Credentials): LocpushResult<Unit> = wrapper {
    // Caught errors are not rethrown by wrapper, so callers see failures only through the returned
    // LocpushResult.
    this.associateUuidWithCredentialsBlock(credentials = credentials)
}

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.clearAssociations(): LocpushResult<Unit> = wrapper {
    this.clearAssociationsBlock()
}

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.getBannerBySecureAssociation(language: String?, tags: String?, limit: Int?, offset: Int?): LocpushResult<GetBannerResponse> = wrapper {
    // All four filters are nullable and forwarded as given, and this handler adds no defaults.
    this.getBannerBySecureAssociationBlock(language, tags, limit, offset)
}

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.deleteAllInboxMessagesByAssociation(associationId: String): LocpushResult<Unit> = wrapper {
    // This variant takes the association ID explicitly. The secure-association and plain variants
    // below take no ID.
    this.deleteAllInboxMessagesByAssociationBlock(associationId)
}

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.deleteAllInboxMessagesBySecureAssociation(): LocpushResult<Unit> = wrapper {
    this.deleteAllInboxMessagesBySecureAssociationBlock()
}

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.deleteAllInboxMessages(): LocpushResult<Unit> = wrapper {
    this.deleteAllInboxMessagesBlock()
}

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.deleteInboxMessageByAssociation(messageUid: Int, campaignId: Int, associationId: String): LocpushResult<Unit> = wrapper {
    // messageUid and campaignId together identify the message, and the association ID is passed
    // alongside them.
    this.deleteInboxMessageByAssociationBlock(messageUid, campaignId, associationId)
}

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.deleteInboxMessageBySecureAssociation(messageUid: Int, campaignId: Int): LocpushResult<Unit> = wrapper {
    this.deleteInboxMessageBySecureAssociationBlock(messageUid, campaignId)
}

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.deleteInboxMessage(messageUid: Int, campaignId: Int): LocpushResult<Unit> = wrapper {
    this.deleteInboxMessageBlock(messageUid, campaignId)
}

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.getInboxByAssociation(associationUid: String, campaignId: Int, limit: Int, offset: Int, readStatus: Long?, readAt: Long?, tags: String?): LocpushResult<GetInboxResponse> = wrapper {
    // limit and offset are required here, while readStatus, readAt and tags are nullable and
    // forwarded unchanged.
    this.getInboxByAssociationBlock(associationUid, campaignId, limit, offset, readStatus, readAt, tags)
}

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.getInboxBySecureAssociation(campaignId: Int, limit: Int, offset: Int, readStatus: Long?, readAt: Long?, tags: String?): LocpushResult<GetInboxResponse> = wrapper {
    this.getInboxBySecureAssociationBlock(campaignId, limit, offset, readStatus, readAt, tags)
}

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.getInbox(campaignId: Int, limit: Int, offset: Int, readStatus: Long?, readAt: Long?, tags: String?): LocpushResult<GetInboxResponse> = wrapper {
    this.getInboxBlock(campaignId, limit, offset, readStatus, readAt, tags)
}

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.getInboxCountByAssociation(associationUid: String, readStatus: Long?, readAt: Long?, tags: String?): LocpushResult<GetInboxCountResponse> = wrapper {
    // The count variants take the same read and tag filters as the inbox listing but no paging
    // values.
    this.getInboxCountByAssociationBlock(associationUid, readStatus, readAt, tags)
}

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.getInboxCountBySecureAssociation(readStatus: Long?, readAt: Long?, tags: String?): LocpushResult<GetInboxCountResponse> = wrapper {
    this.getInboxCountBySecureAssociationBlock(readStatus, readAt, tags)
}

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.getInboxCount(readStatus: Long?, readAt: Long?, tags: String?): LocpushResult<GetInboxCountResponse> = wrapper {
    this.getInboxCountBlock(readStatus, readAt, tags)
}

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.markInboxMessageAsUnreadByAssociation(messageUid: Int, campaignId: Int, associationUid: String): LocpushResult<Unit> = wrapper {
    // The read, unread and delete handlers return Unit on success, so only the result type carries
    // an error.
    this.markInboxMessageAsUnreadByAssociationBlock(messageUid, campaignId, associationUid)
}

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.markInboxMessageAsUnreadBySecureAssociation(messageUid: Int, campaignId: Int): LocpushResult<Unit> = wrapper {
    this.markInboxMessageAsUnreadBySecureAssociationBlock(messageUid, campaignId)
}

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.markInboxMessageAsUnread(messageUid: Int, campaignId: Int): LocpushResult<Unit> = wrapper {
    this.markInboxMessageAsUnreadBlock(messageUid, campaignId)
}

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.readInboxMessageByAssociation(messageUid: Int, campaignId: Int, associationUid: String): LocpushResult<Unit> = wrapper {
    this.readInboxMessageByAssociationBlock(messageUid, campaignId, associationUid)
}

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.readInboxMessageBySecureAssociation(messageUid: Int, campaignId: Int): LocpushResult<Unit> = wrapper {
    this.readInboxMessageBySecureAssociationBlock(messageUid, campaignId)
}

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.readInboxMessage(messageUid: Int, campaignId: Int): LocpushResult<Unit> = wrapper {
    this.readInboxMessageBlock(messageUid, campaignId)
}

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.updateDeviceInfo(params: DeviceInfoParams): LocpushResult<Unit> = wrapper(block = { this.updateDeviceInfoBlock(params) })

/**
 * A handler for Locpush API.
 * Gives the ability to handle errors that occur within the request to Locpush. The result of such a request is [LocpushResult].
 */
suspend fun RemoteDataSource.getInboxByCampaignId(campaignId: Int, readStatus: String?): LocpushResult<GetInboxResponse> = wrapper {
    // Here readStatus is a String?, unlike the Long? used by the other inbox and count handlers.
    this.getInboxByCampaignIdBlock(campaignId, readStatus)
}

/**
 * Executes the given [block] and returns [LocpushResult]. A thrown error is turned into a result on [Dispatchers.IO].
 */
@Suppress("BlockingMethodInNonBlockingContext") internal suspend fun <T> wrapper(block: suspend () -> LocpushResult<T>): LocpushResult<T> = try { block() } catch (t: Throwable) { withContext(Dispatchers.IO) { Utils.createResultFromThrowable(t) } }
