package com.landevan.locpush

import com.landevan.locpush.model.DeleteInboxMessage
import com.landevan.locpush.model.GetBanner
import com.landevan.locpush.model.GetInbox
import com.landevan.locpush.model.GetInboxCount
import com.landevan.locpush.model.MarkInboxMessageAsUnread
import com.landevan.locpush.model.ReadInboxMessage
import com.landevan.locpush.model.response.GetBannerResponse
import com.landevan.locpush.model.response.GetInboxCountResponse
import com.landevan.locpush.model.response.GetInboxResponse
import com.landevan.locpush.model.response.LocpushResponse
import logging.LocpushLog
import retrofit2.Call
import retrofit2.Response

/**
 * Remote repository that requires secure endpoints.
 */
internal class RemoteRepositorySecure(private val mLocpushApiSecure: LocpushApiSecure) {

    /**
     * Calls the method on Locpush API.
     */
    fun getBannerBySecureAssociation(getBanner: GetBanner, callback: Callback<GetBannerResponse>): Call<LocpushResponse<GetBannerResponse>> {

        // The areas field of GetBanner is sent as the tags parameter. This only builds the Call;
        // no request goes out until enqueue.
        val call = mLocpushApiSecure.getBannersBySecureAssociation(
            getBanner.language,
            getBanner.areas,
            getBanner.limit,
            getBanner.offset
        )

        // enqueue returns at once. The outcome arrives later through exactly one of onResponse or
        // onFailure, and the same Call is returned so the caller can cancel it.
        call.enqueue(object : retrofit2.Callback<LocpushResponse<GetBannerResponse>> {

            override fun onResponse(call: Call<LocpushResponse<GetBannerResponse>>, response: Response<LocpushResponse<GetBannerResponse>>) {
                // The status is checked before the body because a non-2xx response leaves body()
                // null and carries its payload in the error body. Utils.extractThrowable builds
                // the error from that response.
                if (!response.raw().isSuccessful) {
                    callback.onFailure(Utils.extractThrowable(response))
                    return
                }

                val responseBody: LocpushResponse<GetBannerResponse>? = response.body()

                // A 2xx response can still have no body, for example a 204 or 205, which Retrofit
                // leaves null.
                if (responseBody == null) {
                    callback.onFailure(NullPointerException("Locpush: Body is null (getBannerBySecureAssociation)"))
                    return
                }

                // The envelope can parse while its data field is absent. That case is reported as
                // a failure, so onSuccess never receives null.
                val data: GetBannerResponse? = responseBody.data
                if (data != null) {
                    callback.onSuccess(data)
                } else {
                    callback.onFailure(NullPointerException("Locpush: the data are null (getBannerBySecureAssociation)"))
                }
            }

            // Only failures with no HTTP response, such as I/O errors or cancellation, are logged
            // here. HTTP error statuses reach the caller without being logged.
            override fun onFailure(call: Call<LocpushResponse<GetBannerResponse>>, t: Throwable) {
                LocpushLog.error("getBannerBySecureAssociation", t)
                callback.onFailure(t)
            }
        })

        return call
    }

    /**
     * Calls the method on Locpush API.
     */
    @Throws(Throwable::class)
    internal suspend fun getBannerBySecureAssociation(data: GetBanner): GetBannerResponse {

        // Any error thrown by this call propagates to the caller unchanged. Only a missing data
        // field is turned into an exception here.
        val response = mLocpushApiSecure.getBannersBySecureAssociationKt(
            data.language,
            data.areas,
            data.limit,
            data.offset
        )
        val bannerResponse = response.data
        return bannerResponse ?: throw NullPointerException("Couldn't parse the data from the server.")
    }

    /**
     * Calls the method on Locpush API.
     */
    fun getInboxByCampaignId(getInbox: GetInbox, callback: Callback<GetInboxResponse>): Call<LocpushResponse<GetInboxResponse>> {

        // The GetInbox object is passed whole, whereas the banner request is split into separate
        // values.
        val call = mLocpushApiSecure.getInboxByCampaignId(getInbox)

        call.enqueue(object : retrofit2.Callback<LocpushResponse<GetInboxResponse>> {

            override fun onResponse(call: Call<LocpushResponse<GetInboxResponse>>, response: Response<LocpushResponse<GetInboxResponse>>) {
                // Same order as the banner request: status, then body, then data. Each branch
                // reports once and returns.
                if (!response.raw().isSuccessful) {
                    callback.onFailure(Utils.extractThrowable(response))
                    return
                }

                val responseBody: LocpushResponse<GetInboxResponse>? = response.body()

                if (responseBody == null) {
                    callback.onFailure(NullPointerException("Locpush: Body is null (getInboxByCampaignId)"))
                    return
                }

                val data: GetInboxResponse? = responseBody.data
                if (data != null) {
                    callback.onSuccess(data)
                } else {
                    callback.onFailure(NullPointerException("Locpush: the data are null (getInboxByCampaignId)"))
                }
            }

            override fun onFailure(call: Call<LocpushResponse<GetInboxResponse>>, t: Throwable) {
                LocpushLog.error("getInboxByCampaignId", t)
                callback.onFailure(t)
            }
        })

        return call
    }

    /**
     * Calls the method on Locpush API.
     */
    @Throws(Throwable::class)
    internal suspend fun getInboxByCampaignId(data: GetInbox): GetInboxResponse {

        // As with banners, a null data field becomes a NullPointerException, and other errors come
        // from the API call itself.
        val response = mLocpushApiSecure.getInboxByCampaignIdKt(data)
        val inboxResponse = response.data
        return inboxResponse ?: throw NullPointerException("Couldn't parse the data from the server.")
    }

    /**
     * Calls the method on Locpush API.
     */
    fun getInboxBySecureAssociation(getInbox: GetInbox, callback: Callback<GetInboxResponse>): Call<LocpushResponse<GetInboxResponse>> {

        val call = mLocpushApiSecure.getInboxBySecureAssociation(getInbox)

        call.enqueue(object : retrofit2.Callback<LocpushResponse<GetInboxResponse>> {

            override fun onResponse(call: Call<LocpushResponse<GetInboxResponse>>, response: Response<LocpushResponse<GetInboxResponse>>) {
                // Same status, body and data checks as getInboxByCampaignId, against the
                // secure-association endpoint.
                if (!response.raw().isSuccessful) {
                    callback.onFailure(Utils.extractThrowable(response))
                    return
                }

                val responseBody: LocpushResponse<GetInboxResponse>? = response.body()

                if (responseBody == null) {
                    callback.onFailure(NullPointerException("Locpush: Body is null (getInboxBySecureAssociation)"))
                    return
                }

                val data: GetInboxResponse? = responseBody.data
                if (data != null) {
                    callback.onSuccess(data)
                } else {
                    callback.onFailure(NullPointerException("Locpush: the data are null (getInboxBySecureAssociation)"))
                }
            }

            override fun onFailure(call: Call<LocpushResponse<GetInboxResponse>>, t: Throwable) {
                LocpushLog.error("getInboxBySecureAssociation", t)
                callback.onFailure(t)
            }
        })

        return call
    }

    /**
     * Calls the method on Locpush API.
     */
    @Throws(Throwable::class)
    internal suspend fun getInboxBySecureAssociation(data: GetInbox): GetInboxResponse {

        // A null data field throws here rather than returning an empty response.
        val response = mLocpushApiSecure.getInboxBySecureAssociationKt(data)
        val inboxResponse = response.data
        return inboxResponse ?: throw NullPointerException("Couldn't parse the data from the server.")
    }

    /**
     * Calls the method on Locpush API.
     */
    fun getInboxCountBySecureAssociation(getInboxCount: GetInboxCount, callback: Callback<GetInboxCountResponse>): Call<LocpushResponse<GetInboxCountResponse>> {

        val call = mLocpushApiSecure.getInboxCountBySecureAssociation(getInboxCount)

        call.enqueue(object : retrofit2.Callback<LocpushResponse<GetInboxCountResponse>> {

            override fun onResponse(call: Call<LocpushResponse<GetInboxCountResponse>>, response: Response<LocpushResponse<GetInboxCountResponse>>) {
                // The count request follows the same three-step check, so onSuccess only ever gets
                // a non-null GetInboxCountResponse.
                if (!response.raw().isSuccessful) {
                    callback.onFailure(Utils.extractThrowable(response))
                    return
                }

                val responseBody: LocpushResponse<GetInboxCountResponse>? = response.body()

                if (responseBody == null) {
                    callback.onFailure(NullPointerException("Locpush: Body is null (getInboxCountBySecureAssociation)"))
                    return
                }

                val data: GetInboxCountResponse? = responseBody.data
                if (data != null) {
                    callback.onSuccess(data)
                } else {
                    callback.onFailure(NullPointerException("Locpush: the data are null (getInboxCountBySecureAssociation)"))
                }
            }

            override fun onFailure(call: Call<LocpushResponse<GetInboxCountResponse>>, t: Throwable) {
                LocpushLog.error("getInboxCountBySecureAssociation", t)
                callback.onFailure(t)
            }
        })

        return call
    }

    /**
     * Calls the method on Locpush API.
     */
    @Throws(Throwable::class)
    internal suspend fun getInboxCountBySecureAssociation(data: GetInboxCount): GetInboxCountResponse {

        val response = mLocpushApiSecure.getInboxCountBySecureAssociationKt(data)
        val inboxCountResponse = response.data
        // A count response without data throws instead of defaulting to zero.
        return inboxCountResponse ?: throw NullPointerException("Couldn't parse the data from the server.")
    }

    /**
     * Calls the method on Locpush API.
     */
    fun readInboxMessageBySecureAssociation(readInboxMessage: ReadInboxMessage, completable: Completable): Call<LocpushResponse<Any>> {

        val call: Call<LocpushResponse<Any>> = mLocpushApiSecure.readInboxMessageBySecureAssociation(readInboxMessage)

        call.enqueue(object : retrofit2.Callback<LocpushResponse<Any>> {

            override fun onResponse(call: Call<LocpushResponse<Any>>, response: Response<LocpushResponse<Any>>) {
                if (!response.raw().isSuccessful) {
                    completable.onError(Utils.extractThrowable(response))
                    return
                }

                val responseBody: LocpushResponse<Any>? = response.body()

                if (responseBody == null) {
                    completable.onError(NullPointerException("Locpush: Body is null (readInboxMessageBySecureAssociation)"))
                    return
                }

                // Success only needs a non-null body. The data field is never read, so a response
                // without data still completes.
                completable.onComplete()
            }

            override fun onFailure(call: Call<LocpushResponse<Any>>, t: Throwable) {
                LocpushLog.error("readInboxMessageBySecureAssociation", t)
                completable.onError(t)
            }
        })

        return call
    }

    /**
     * Calls the method on Locpush API.
     */
    @Throws(Throwable::class)
    internal suspend fun readInboxMessageBySecureAssociation(data: ReadInboxMessage) {
        // The response is discarded. Returning normally means success, and any error thrown by the
        // call reaches the caller.
        mLocpushApiSecure.readInboxMessageBySecureAssociationKt(data)
    }

    /**
     * Calls the method on Locpush API.
     */
    fun markInboxMessageAsUnreadBySecureAssociation(markInboxMessageAsUnread: MarkInboxMessageAsUnread, completable: Completable): Call<LocpushResponse<Any>> {

        val call: Call<LocpushResponse<Any>> = mLocpushApiSecure.markInboxMessageAsUnreadBySecureAssociation(markInboxMessageAsUnread)

        call.enqueue(object : retrofit2.Callback<LocpushResponse<Any>> {

            override fun onResponse(call: Call<LocpushResponse<Any>>, response: Response<LocpushResponse<Any>>) {
                if (!response.raw().isSuccessful) {
                    completable.onError(Utils.extractThrowable(response))
                    return
                }

                val responseBody: LocpushResponse<Any>? = response.body()

                if (responseBody == null) {
                    completable.onError(NullPointerException("Locpush: Body is null (markInboxMessageAsUnreadBySecureAssociation)"))
                    return
                }

                // As with reading, completion depends only on a 2xx status and a non-null body.
                completable.onComplete()
            }

            override fun onFailure(call: Call<LocpushResponse<Any>>, t: Throwable) {
                LocpushLog.error("markInboxMessageAsUnreadBySecureAssociation", t)
                completable.onError(t)
            }
        })

        return call
    }

    /**
     * The response is discarded. Returning without an exception is the only success signal.
     */
    @Throws(Throwable::class)
    internal suspend fun markInboxMessageAsUnreadBySecureAssociation(data: MarkInboxMessageAsUnread) {
        mLocpushApiSecure.markInboxMessageAsUnreadBySecureAssociationKt(data)
    }

    /**
     * Calls the method on Locpush API.
     */
    fun deleteInboxMessageBySecureAssociation(deleteInboxMessage: DeleteInboxMessage, completable: Completable): Call<LocpushResponse<Any>> {

        val call: Call<LocpushResponse<Any>> = mLocpushApiSecure.deleteInboxMessageBySecureAssociation(deleteInboxMessage)

        call.enqueue(object : retrofit2.Callback<LocpushResponse<Any>> {

            override fun onResponse(call: Call<LocpushResponse<Any>>, response: Response<LocpushResponse<Any>>) {
                if (!response.raw().isSuccessful) {
                    completable.onError(Utils.extractThrowable(response))
                    return
                }

                val responseBody: LocpushResponse<Any>? = response.body()

                if (responseBody == null) {
                    completable.onError(NullPointerException("Locpush: Body is null (deleteInboxMessageBySecureAssociation)"))
                    return
                }

                // A deletion that returns a body with no data still counts as complete.
                completable.onComplete()
            }

            override fun onFailure(call: Call<LocpushResponse<Any>>, t: Throwable) {
                LocpushLog.error("deleteInboxMessageBySecureAssociation", t)
                completable.onError(t)
            }
        })

        return call
    }

    /**
     * The response is discarded, and errors are thrown to the caller.
     */
    @Throws(Throwable::class)
    internal suspend fun deleteInboxMessageBySecureAssociation(data: DeleteInboxMessage) {
        mLocpushApiSecure.deleteInboxMessageBySecureAssociationKt(data)
    }

    /**
     * Calls the method on Locpush API.
     */
    fun deleteAllInboxMessagesBySecureAssociation(deleteAllInboxMessages: DeleteInboxMessage, completable: Completable): Call<LocpushResponse<Any>> {

        // The same request type as the single-message delete is used here.
        val call: Call<LocpushResponse<Any>> = mLocpushApiSecure.deleteAllInboxMessagesBySecureAssociation(deleteAllInboxMessages)

        call.enqueue(object : retrofit2.Callback<LocpushResponse<Any>> {

            override fun onResponse(call: Call<LocpushResponse<Any>>, response: Response<LocpushResponse<Any>>) {
                if (!response.raw().isSuccessful) {
                    completable.onError(Utils.extractThrowable(response))
                    return
                }

                val responseBody: LocpushResponse<Any>? = response.body()

                if (responseBody == null) {
                    completable.onError(NullPointerException("Locpush: Body is null (deleteAllInboxMessagesBySecureAssociation)"))
                    return
                }

                // Completion needs only a 2xx status and a non-null body, as with the other inbox
                // actions.
                completable.onComplete()
            }

            override fun onFailure(call: Call<LocpushResponse<Any>>, t: Throwable) {
                LocpushLog.error("deleteAllInboxMessagesBySecureAssociation", t)
                completable.onError(t)
            }
        })

        return call
    }

    /**
     * The response is discarded. Returning normally means the request succeeded.
     */
    @Throws(Throwable::class)
    internal suspend fun deleteAllInboxMessagesBySecureAssociation(data: DeleteInboxMessage) {
        mLocpushApiSecure.deleteAllInboxMessagesBySecureAssociationKt(data)
    }
}
