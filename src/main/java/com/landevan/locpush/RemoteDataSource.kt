/*
 * Turns the app's inbox, banner, association and device-info requests into service calls and wraps
 * each answer in LocpushResult.Success. Each method builds its body with the uuid and application
 * id read fresh from repositories at call time. A method either sends it through
 * remoteRepository.call, which throws when the answer reports failure, or reads the answer through
 * remoteRepository.get or secureRepository. Most inbox operations come in three forms: by device
 * uuid, by an association string, and by secure association, where the uuid is cleared and only
 * the secure repository's own identity is used. None of these methods returns LocpushResult.Error;
 * failures leave as exceptions for the caller to wrap.
 */
package com.landevan.locpush

import com.landevan.locpush.model.CreateSecureAssociation
import com.landevan.locpush.model.DeleteInboxMessage
import com.landevan.locpush.model.GetBanner
import com.landevan.locpush.model.GetInbox
import com.landevan.locpush.model.GetInboxCount
import com.landevan.locpush.model.MarkInboxMessageAsUnread
import com.landevan.locpush.model.ReadInboxMessage
import com.landevan.locpush.model.response.GetBannerResponse
import com.landevan.locpush.model.response.GetInboxCountResponse
import com.landevan.locpush.model.response.GetInboxResponse
import com.landevan.locpush.model.response.LocpushResult

/**
 * The push service as the library sees it: the device endpoints, the secure (jwt) endpoints, the
 * request bodies and the local event store. The *Block functions are the suspend calls that
 * RequestHandler wraps into LocpushResult.
 */
class RemoteDataSource internal constructor(
    val remoteRepository: RemoteRepository,
    internal val secureRepository: RemoteRepositorySecure,
    val repositories: Repositories,
    val localDataSource: LocpushDbHelper
) {
    /**
     * Another name for repositories.
     */
    val requestFactory: Repositories
        get() = repositories
    /**
     * Another name for secureRepository.
     */
    internal val api: RemoteRepositorySecure
        get() = secureRepository

    /**
     * Read on each access. When no uuid is stored yet, the requests carry an empty string instead
     * of failing.
     */
    private val uuid: String
        get() = repositories.preferencesRepository.uuid ?: ""
    /**
     * Read on each access, so a change in the assets repository reaches the next request.
     */
    private val applicationId: Int
        get() = repositories.assetsRepository.applicationId

    /**
     * Result returned by every method whose answer carries no data.
     */
    private fun done(): LocpushResult<Unit> = LocpushResult.Success(Unit)

    suspend fun associateUuidWithJwtBlock(jwt: String): LocpushResult<Unit> {
        // Goes through call, so an answer reporting failure throws a LocpushError before done() is
        // reached.
        remoteRepository.call { associateUuidWithJwtKt(CreateSecureAssociation(uuid, jwt, false)) }
        return done()
    }

    suspend fun associateUuidWithCredentialsBlock(credentials: Credentials): LocpushResult<Unit> {
        // Sends the credentials as they are; unlike CoreRepository's path, this one does not put
        // the uuid on them.
        remoteRepository.call { associateUuidWithCredentialsKt(credentials) }
        return done()
    }

    suspend fun clearAssociationsBlock(): LocpushResult<Unit> {
        // Uses the same endpoint as associateUuidWithJwtBlock, with a null jwt and true as the
        // third argument.
        remoteRepository.call { associateUuidWithJwtKt(CreateSecureAssociation(uuid, null, true)) }
        return done()
    }

    /**
     * Null language and areas become empty strings, while limit and offset stay nullable. The
     * answer skips call, so its success flag is not checked here.
     */
    suspend fun getBannerBySecureAssociationBlock(language: String?, areas: String?, limit: Int?, offset: Int?): LocpushResult<GetBannerResponse> =
        LocpushResult.Success(secureRepository.getBannerBySecureAssociation(GetBanner(language ?: "", areas ?: "", limit, offset)))

    suspend fun deleteAllInboxMessagesByAssociationBlock(association: String): LocpushResult<Unit> {
        // The body carries the application id and the association but no uuid.
        val body = DeleteInboxMessage().apply { setApplicationId(applicationId); setAssociateId(association) }
        remoteRepository.call { deleteAllInboxMessagesByAssociationKt(body) }
        return done()
    }

    suspend fun deleteAllInboxMessagesBySecureAssociationBlock(): LocpushResult<Unit> {
        // Only the application id is set; the secure repository supplies the rest.
        secureRepository.deleteAllInboxMessagesBySecureAssociation(DeleteInboxMessage().apply { setApplicationId(applicationId) })
        return done()
    }

    suspend fun deleteAllInboxMessagesBlock(): LocpushResult<Unit> {
        // The body names only the device uuid.
        val body = DeleteInboxMessage().apply { setUuid(uuid) }
        remoteRepository.call { deleteAllInboxMessagesKt(body) }
        return done()
    }

    suspend fun deleteInboxMessageByAssociationBlock(messageId: Int, campaignId: Int, association: String): LocpushResult<Unit> {
        // The factory's body has its uuid cleared, so only the association identifies the target.
        val body = repositories.createDeleteInboxMessage(messageId, campaignId).apply { setUuid(null); setAssociateId(association) }
        remoteRepository.call { deleteInboxMessageByAssociationKt(body) }
        return done()
    }

    suspend fun deleteInboxMessageBySecureAssociationBlock(messageId: Int, campaignId: Int): LocpushResult<Unit> {
        // The uuid is cleared and no association is set.
        secureRepository.deleteInboxMessageBySecureAssociation(repositories.createDeleteInboxMessage(messageId, campaignId).apply { setUuid(null) })
        return done()
    }

    suspend fun deleteInboxMessageBlock(messageId: Int, campaignId: Int): LocpushResult<Unit> {
        val body = repositories.createDeleteInboxMessage(messageId, campaignId)
        remoteRepository.call { deleteInboxMessageKt(body) }
        return done()
    }

    suspend fun getInboxByAssociationBlock(association: String, limit: Int, offset: Int, filter: Int, from: Long?, to: Long?, language: String?): LocpushResult<GetInboxResponse> {
        val body = repositories.createGetInboxByAssociation(association, limit, offset, filter, from, to, language)
        // get does not check the success flag, so any answer comes back wrapped in Success.
        return LocpushResult.Success(remoteRepository.get { getInboxByAssociationKt(body) })
    }

    /**
     * The body comes from Repositories' static factory, not from the repositories instance.
     */
    suspend fun getInboxBySecureAssociationBlock(limit: Int, offset: Int, filter: Int, from: Long?, to: Long?, language: String?): LocpushResult<GetInboxResponse> =
        LocpushResult.Success(secureRepository.getInboxBySecureAssociation(Repositories.createSecureGetInbox(limit, offset, filter, from, to, language)))

    suspend fun getInboxBlock(limit: Int, offset: Int, filter: Int, from: Long?, to: Long?, language: String?): LocpushResult<GetInboxResponse> {
        val body = repositories.createGetInbox(limit, offset, filter, from, to, language)
        // As in the association form, the answer is wrapped without checking its success flag.
        return LocpushResult.Success(remoteRepository.get { getInboxKt(body) })
    }

    suspend fun getInboxCountByAssociationBlock(association: String, from: Long?, to: Long?, language: String?): LocpushResult<GetInboxCountResponse> {
        // The uuid is null here; the application id and the association select the messages.
        val body = GetInboxCount(null, applicationId, association, from, to, language)
        return LocpushResult.Success(remoteRepository.get { getInboxCountByAssociationKt(body) })
    }

    /**
     * Neither a uuid nor an association; the secure repository supplies the identity.
     */
    suspend fun getInboxCountBySecureAssociationBlock(from: Long?, to: Long?, language: String?): LocpushResult<GetInboxCountResponse> =
        LocpushResult.Success(secureRepository.getInboxCountBySecureAssociation(GetInboxCount(null, applicationId, null, from, to, language)))

    suspend fun getInboxCountBlock(from: Long?, to: Long?, language: String?): LocpushResult<GetInboxCountResponse> {
        // The uuid and the application id select the messages.
        val body = GetInboxCount(uuid, applicationId, null, from, to, language)
        return LocpushResult.Success(remoteRepository.get { getInboxCountKt(body) })
    }

    suspend fun markInboxMessageAsUnreadByAssociationBlock(messageId: Int, campaignId: Int, association: String): LocpushResult<Unit> {
        // The association goes in through setAssociatedValue, where the read and delete bodies use
        // setAssociateId.
        val body = repositories.createMarkInboxMessageAsUnread(messageId, campaignId).apply { setUuid(null); setAssociatedValue(association) }
        remoteRepository.call { markInboxMessageAsUnreadByAssociationKt(body) }
        return done()
    }

    suspend fun markInboxMessageAsUnreadBySecureAssociationBlock(messageId: Int, campaignId: Int): LocpushResult<Unit> {
        // The uuid is cleared and no association is set.
        secureRepository.markInboxMessageAsUnreadBySecureAssociation(repositories.createMarkInboxMessageAsUnread(messageId, campaignId).apply { setUuid(null) })
        return done()
    }

    suspend fun markInboxMessageAsUnreadBlock(messageId: Int, campaignId: Int): LocpushResult<Unit> {
        val body = repositories.createMarkInboxMessageAsUnread(messageId, campaignId)
        remoteRepository.call { markInboxMessageAsUnreadKt(body) }
        return done()
    }

    suspend fun readInboxMessageByAssociationBlock(messageId: Int, campaignId: Int, association: String): LocpushResult<Unit> {
        // The uuid is cleared; only the association is sent.
        val body = repositories.createReadInboxMessage(messageId, campaignId).apply { setUuid(null); setAssociateId(association) }
        remoteRepository.call { readInboxMessageByAssociationKt(body) }
        return done()
    }

    suspend fun readInboxMessageBySecureAssociationBlock(messageId: Int, campaignId: Int): LocpushResult<Unit> {
        // The uuid is cleared and no association is set.
        secureRepository.readInboxMessageBySecureAssociation(repositories.createReadInboxMessage(messageId, campaignId).apply { setUuid(null) })
        return done()
    }

    suspend fun readInboxMessageBlock(messageId: Int, campaignId: Int): LocpushResult<Unit> {
        val body = repositories.createReadInboxMessage(messageId, campaignId)
        remoteRepository.call { readInboxMessageKt(body) }
        return done()
    }

    suspend fun updateDeviceInfoBlock(params: DeviceInfoParams): LocpushResult<Unit> {
        // Nothing is stored locally here, unlike UpdateDeviceInfoCallback, which writes the
        // language and the idle state after success.
        val body = repositories.createUpdateDeviceInfo(params)
        remoteRepository.call { updateDeviceInfoKt(body) }
        return done()
    }

    suspend fun getInboxByCampaignIdBlock(campaignId: Int, language: String?): LocpushResult<GetInboxResponse> {
        // The body holds only the campaign id and the language; no uuid or application id is set.
        val body = GetInbox().apply { setCampaignId(campaignId); setLanguage(language) }
        return LocpushResult.Success(secureRepository.getInboxByCampaignId(body))
    }
}
