/*
 * Sends the device requests to LocpushApi in two styles: Retrofit callbacks for the older callers,
 * and suspend calls for RemoteDataSource. enqueue reports a Completable for requests whose answer
 * carries no data. enqueueData hands the parsed body to a Callback. call and get run a suspend
 * block on the api; only call checks the answer's success flag. UserAgentInterceptor and
 * NetworkModule set up the client and the Retrofit instance that produce this api.
 */
package com.landevan.locpush

import android.content.Context
import com.landevan.locpush.model.CreateSecureAssociation
import com.landevan.locpush.model.DeleteInboxMessage
import com.landevan.locpush.model.Event
import com.landevan.locpush.model.GetInbox
import com.landevan.locpush.model.GetInboxCount
import com.landevan.locpush.model.MarkInboxMessageAsUnread
import com.landevan.locpush.model.Metadata
import com.landevan.locpush.model.ReadInboxMessage
import com.landevan.locpush.model.RegisterDevice
import com.landevan.locpush.model.UpdateDeviceInfo
import com.landevan.locpush.model.add_inbox_message.AddToInbox
import com.landevan.locpush.model.response.GetInboxCountResponse
import com.landevan.locpush.model.response.GetInboxResponse
import com.landevan.locpush.model.response.LocpushResponse
import com.landevan.locpush.model.response.RegisterResponse
import java.util.concurrent.ExecutorService
import logging.LocpushLog
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Callback-style calls of the device (1.0.0.alpha) endpoints. */
class RemoteRepository(private val api: LocpushApi) {

    /**
     * A non-2xx response goes through Utils.extractThrowable. A 2xx LocpushResponse with success
     * false becomes LocpushError(code, description). Anything else, including a null body,
     * completes. A null completable just drops the outcome. The call is returned so that it can be
     * cancelled.
     */
    private fun <T> enqueue(name: String, call: Call<T>, completable: Completable?): Call<T> {
        call.enqueue(object : retrofit2.Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (!response.isSuccessful) {
                    completable?.onError(Utils.extractThrowable(response))
                    return
                }
                val body = response.body()
                // A body of any other type, or a null body, skips this check and counts as
                // success.
                if (body is LocpushResponse<*> && !body.success) {
                    completable?.onError(LocpushError(body.code, body.description))
                    return
                }
                completable?.onComplete()
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Transport failures, such as no connection or a cancel, are logged under the
                // request's name before being reported.
                LocpushLog.error(name, t)
                completable?.onError(t)
            }
        })
        return call
    }

    /**
     * Unlike enqueue, this does not read a success flag: any 2xx body goes to onSuccess, and only
     * a null body becomes a failure.
     */
    private fun <T> enqueueData(name: String, call: Call<T>, callback: Callback<T>): Call<T> {
        call.enqueue(object : retrofit2.Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (!response.isSuccessful) {
                    callback.onFailure(Utils.extractThrowable(response))
                    return
                }
                val body = response.body()
                // Example: an empty 2xx answer to getInbox gives the message "Locpush: Body is
                // null (getInbox)".
                if (body == null) callback.onFailure(NullPointerException("Locpush: Body is null ($name)"))
                else callback.onSuccess(body)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                LocpushLog.error(name, t)
                callback.onFailure(t)
            }
        })
        return call
    }

    fun registerDevice(body: RegisterDevice, callback: Callback<RegisterResponse>) =
        enqueueData("registerDevice", api.registerDevice(body), callback)

    fun updateDeviceInfo(body: UpdateDeviceInfo, completable: Completable?) =
        enqueue("updateDeviceInfo", api.updateDeviceInfo(body), completable)

    fun associateUuidWithCredentials(body: Credentials, completable: Completable?) =
        enqueue("associateUuidWithCredentials", api.associateUuidWithCredentials(body), completable)

    internal fun associateUuidJwt(body: CreateSecureAssociation, completable: Completable?) =
        enqueue("associateUuidWithJwt", api.associateUuidWithJwt(body), completable)

    /**
     * Same endpoint as associateUuidJwt; only the body tells the two apart.
     */
    internal fun clearAssociations(body: CreateSecureAssociation, completable: Completable?) =
        enqueue("clearAssociations", api.associateUuidWithJwt(body), completable)

    fun uploadEvents(events: List<Event>, completable: Completable?) =
        enqueue("uploadEvents", api.uploadEvents(events), completable)

    fun uploadMetadata(metadata: Metadata, completable: Completable?) =
        enqueue("uploadMetadata", api.uploadMetadata(metadata), completable)

    fun addToInbox(body: AddToInbox, completable: Completable?) =
        enqueue("addToInbox", api.addToInbox(body), completable)

    fun readInboxMessage(body: ReadInboxMessage, completable: Completable?) =
        enqueue("readInboxMessage", api.readInboxMessage(body), completable)

    fun readInboxMessageByAssociation(body: ReadInboxMessage, completable: Completable?) =
        enqueue("readInboxMessageByAssociation", api.readInboxMessageByAssociation(body), completable)

    fun markInboxMessageAsUnread(body: MarkInboxMessageAsUnread, completable: Completable?) =
        enqueue("markInboxMessageAsUnread", api.markInboxMessageAsUnread(body), completable)

    fun markInboxMessageAsUnreadByAssociation(body: MarkInboxMessageAsUnread, completable: Completable?) =
        enqueue("markInboxMessageAsUnreadByAssociation", api.markInboxMessageAsUnreadByAssociation(body), completable)

    fun deleteInboxMessage(body: DeleteInboxMessage, completable: Completable?) =
        enqueue("deleteInboxMessage", api.deleteInboxMessage(body), completable)

    fun deleteInboxMessageByAssociation(body: DeleteInboxMessage, completable: Completable?) =
        enqueue("deleteInboxMessageByAssociation", api.deleteInboxMessageByAssociation(body), completable)

    /**
     * Logged under "deleteAllInboxMessages", although the method's name differs.
     */
    fun deleteAlInboxMessages(body: DeleteInboxMessage, completable: Completable?) =
        enqueue("deleteAllInboxMessages", api.deleteAllInboxMessages(body), completable)

    fun deleteAllInboxMessagesByAssociation(body: DeleteInboxMessage, completable: Completable?) =
        enqueue("deleteAllInboxMessagesByAssociation", api.deleteAllInboxMessagesByAssociation(body), completable)

    fun getInbox(body: GetInbox, callback: Callback<GetInboxResponse>) =
        enqueueData("getInbox", api.getInbox(body), callback)

    fun getInboxByAssociation(body: GetInbox, callback: Callback<GetInboxResponse>) =
        enqueueData("getInboxByAssociation", api.getInboxByAssociation(body), callback)

    internal fun getInboxCount(body: GetInboxCount, callback: Callback<GetInboxCountResponse>) =
        enqueueData("getInboxCount", api.getInboxCount(body), callback)

    internal fun getInboxCountByAssociation(body: GetInboxCount, callback: Callback<GetInboxCountResponse>) =
        enqueueData("getInboxCountByAssociation", api.getInboxCountByAssociation(body), callback)

    /**
     * execute() runs the request on the calling thread and blocks it. A non-2xx answer yields a
     * null body, and an I/O error is thrown. The caller owns the returned body and must close it.
     */
    fun downloadAsset(url: String): ResponseBody? = api.downloadAsset(url).execute().body()

    /** Runs one of LocpushApi's suspend (*Kt) calls; a response that is not a success throws. */
    suspend fun call(block: suspend LocpushApi.() -> LocpushResponse<Any>) {
        // The block runs with the api as its receiver, for example { readInboxMessageKt(body) }.
        val response = api.block()
        // An answer whose success flag is false throws, so the *Block callers reach done() only on
        // success.
        if (!response.success) throw LocpushError(response.code, response.description)
    }

    /**
     * Returns the answer as it is, with no success check.
     */
    suspend fun <T> get(block: suspend LocpushApi.() -> T): T = api.block()
}

/** Puts the library's user agent on each request. */
class UserAgentInterceptor(private val userAgent: String) : Interceptor {
    /**
     * header() replaces any User-Agent already set, so "X" is sent as "Locpush (X)".
     */
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", "Locpush ($userAgent)").build())
}

/** Makes the Retrofit of the push service from its base url. */
class NetworkModule(
    val processor: ExecutorService,
    val preferences: ExecutorService,
    private val baseUrl: String,
    val connection: String,
    val context: Context
) {
    /**
     * Retrofit rejects a base url without a trailing "/", so one is added when missing; a url that
     * already ends in "/" is left as it is.
     */
    fun provideRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
